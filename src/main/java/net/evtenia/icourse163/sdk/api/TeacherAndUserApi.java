/*
 * Pages through teacher and user accounts. Both methods sign the request from one timestamp, add
 * pageSize and pageIndex to the ParamUtil map, call HttpUtils.doGet and wrap the JSON reply in an
 * SdkResult. Unlike the course and term calls, the rows are read from a top-level "list" field,
 * not from "result". On failure, the server's code and "result" text are copied instead.
 */
package net.evtenia.icourse163.sdk.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import net.evtenia.icourse163.sdk.callback.SdkResult;
import net.evtenia.icourse163.sdk.config.SdkConfiguration;
import net.evtenia.icourse163.sdk.model.Teacher;
import net.evtenia.icourse163.sdk.model.User;
import net.evtenia.icourse163.sdk.util.HttpUtils;
import net.evtenia.icourse163.sdk.util.ParamUtil;
import net.evtenia.icourse163.sdk.util.SignatureUtil;

public class TeacherAndUserApi {

    /** 分页查询教师信息
     * @param pageSize  页记录数
     * @param pageIndex 页码
     * */
    public SdkResult<List<Teacher>> getTeacherInfoPage(Integer pageSize,Integer pageIndex){
        String url = SdkConfiguration.getServerHost() + "/mm-open-api/open/account/pageTeacherInfo?";
        long curTimestamp = System.currentTimeMillis();
        long nonce = SignatureUtil.getNonce(curTimestamp);
        String sign = SignatureUtil.signature(nonce, curTimestamp);
        HashMap<String, String> params = ParamUtil.buildParam(sign, nonce, curTimestamp);
        // A pageSize of 50 and pageIndex of 2 are sent as "50" and "2", while null values go out
        // as "null".
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        HttpUtils httpUtils = HttpUtils.getInstance();
        String str = httpUtils.doGet(url, params);
        JSONObject jsonObject = JSON.parseObject(str);
        SdkResult<List<Teacher>> sdkResult = new SdkResult<>();
        // Success requires code to be the number 200; a string "200" does not match.
        if(jsonObject.get("code").equals(200)){
            // The array is taken from the top-level "list" key; getString returns null when the
            // reply has no such key.
            String object = JSON.parseObject(str).getString("list");
            List<Teacher> teachers = JSON.parseArray(object, Teacher.class);
            sdkResult.setCode(200);
            sdkResult.setResult("成功");
            sdkResult.setData(teachers);
        }else{
            JSONObject object = JSON.parseObject(str);
            sdkResult.setCode(object.getInteger("code"));
            sdkResult.setResult(object.getString("result"));
        }
        return sdkResult;
    }


    /** 分页查询用户信息
     * @param pageSize  页记录数
     * @param pageIndex 页码
     * */
    public SdkResult getUserInfoPage(Integer pageSize,Integer pageIndex){
        String url = SdkConfiguration.getServerHost() + "/mm-open-api/open/account/pageUserInfo?";
        long curTimestamp = System.currentTimeMillis();
        long nonce = SignatureUtil.getNonce(curTimestamp);
        String sign = SignatureUtil.signature(nonce, curTimestamp);
        HashMap<String, String> params = ParamUtil.buildParam(sign, nonce, curTimestamp);
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        HttpUtils httpUtils = HttpUtils.getInstance();
        String str = httpUtils.doGet(url, params);
        JSONObject jsonObject = JSON.parseObject(str);
        // The declared type is raw SdkResult, but data holds a List<User>, so callers must cast it
        // to read it typed.
        SdkResult<List<User>> sdkResult = new SdkResult<>();
        if(jsonObject.get("code").equals(200)){
            String object = JSON.parseObject(str).getString("list");
            // Same top-level "list" layout as the teacher page, here mapped onto User.
            List<User> userList = JSON.parseArray(object, User.class);
            sdkResult.setCode(200);
            sdkResult.setResult("成功");
            sdkResult.setData(userList);
        }else{
            // On failure the server's code and message are copied and data is left empty.
            JSONObject object = JSON.parseObject(str);
            sdkResult.setCode(object.getInteger("code"));
            sdkResult.setResult(object.getString("result"));
        }
        return sdkResult;
    }

}
