/*
 * Wraps two signed GET calls to the course service: a paged course list and the category list.
 * Each method builds its URL from SdkConfiguration's server host and derives a nonce and signature
 * from one timestamp. ParamUtil then starts the query map, the method adds its own arguments, and
 * the map is sent through the shared HttpUtils instance. On code 200 the reply's "result" field
 * becomes the typed data with message 成功. Otherwise the server's code and result text are copied
 * and no data is set.
 */
package net.evtenia.icourse163.sdk.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.util.HashMap;
import java.util.List;

import net.evtenia.icourse163.sdk.callback.PageResult;
import net.evtenia.icourse163.sdk.callback.SdkResult;
import net.evtenia.icourse163.sdk.config.SdkConfiguration;
import net.evtenia.icourse163.sdk.model.Category;
import net.evtenia.icourse163.sdk.model.Course;
import net.evtenia.icourse163.sdk.util.HttpUtils;
import net.evtenia.icourse163.sdk.util.ParamUtil;
import net.evtenia.icourse163.sdk.util.SignatureUtil;

public class CourseApi {

    /**
     * 获取所有课程信息
     *
     * pageIndex = 页数
     * pageSize = 每页大小
     * */
    public SdkResult<PageResult<Course>> getCoursePage(Integer pageSize, Integer pageIndex, Boolean isNeedAppId) {
        String url = SdkConfiguration.getServerHost() + "/mm-open-api/open/courses/permission?";
        // One timestamp feeds the nonce, the signature and the parameter map, so all three values
        // describe the same moment.
        long curTimestamp = System.currentTimeMillis();
        long nonce = SignatureUtil.getNonce(curTimestamp);
        String signature = SignatureUtil.signature(nonce, curTimestamp);
        HashMap<String, String> paramMap = ParamUtil.buildParam(signature, nonce, curTimestamp);
        // String.valueOf turns each boxed argument into text, and a null argument is sent as the
        // literal "null". For pageSize 20, pageIndex 1 and isNeedAppId true, the map gains "20",
        // "1" and "true".
        paramMap.put("pageSize", String.valueOf(pageSize));
        paramMap.put("pageIndex", String.valueOf(pageIndex));
        paramMap.put("isNeedAppId",String.valueOf(isNeedAppId));
        HttpUtils httpUtils = HttpUtils.getInstance();
        String result = httpUtils.doGet(url, paramMap);
        System.out.println(result);
        JSONObject jsonObject = JSON.parseObject(result);
        SdkResult<PageResult<Course>> sdkResult = new SdkResult<>();
        // The code is compared with Integer 200, so only a numeric 200 counts as success; a code
        // sent as the string "200" falls to the else branch.
        if (jsonObject.get("code").equals(200)) {
            String body = JSON.parseObject(result).getString("result");
            // The anonymous TypeReference keeps the generic type, so the page's items become
            // Course objects instead of plain JSON maps.
            PageResult<Course> courses = JSON.parseObject(body, new TypeReference<PageResult<Course>>() {
            });
            sdkResult.setCode(200);
            sdkResult.setResult("成功");
            sdkResult.setData(courses);
        } else {
            JSONObject object = JSON.parseObject(result);
            sdkResult.setCode(object.getInteger("code"));
            sdkResult.setResult(object.getString("result"));
        }
        return sdkResult;
    }

    /**
     * 获取分类信息
     * */
    public SdkResult<List<Category>> getCategory() {
        String url = SdkConfiguration.getServerHost() + "/mm-open-api/open/category/list?";
        long curTimestamp = System.currentTimeMillis();
        long nonce = SignatureUtil.getNonce(curTimestamp);
        String signature = SignatureUtil.signature(nonce, curTimestamp);
        HashMap<String, String> paramMap = ParamUtil.buildParam(signature, nonce, curTimestamp);
        HttpUtils httpUtils = HttpUtils.getInstance();
        String result = httpUtils.doGet(url, paramMap);
        JSONObject jsonObject = JSON.parseObject(result);
        SdkResult<List<Category>> sdkResult = new SdkResult<>();
        // Same success test as the course page, but here "result" holds a JSON array, which is
        // parsed element by element into Category.
        if (jsonObject.get("code").equals(200)) {
            String body = JSON.parseObject(result).getString("result");
            List<Category> categories = JSON.parseArray(body,Category.class);
            sdkResult.setCode(200);
            sdkResult.setResult("成功");
            sdkResult.setData(categories);
        } else {
            JSONObject object = JSON.parseObject(result);
            sdkResult.setCode(object.getInteger("code"));
            sdkResult.setResult(object.getString("result"));
        }
        return sdkResult;
    }
}
