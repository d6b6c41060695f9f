/*
 * Queries MOOC data: the classrooms opened under a term, and the statistics of one classroom. Both
 * methods sign the request from one timestamp and add a single ID parameter to the ParamUtil map.
 * They send it with HttpUtils.doGet and return an SdkResult whose data is filled only when the
 * reply code is the number 200. On any other code, the server's code and result message are copied
 * instead.
 */
package net.evtenia.icourse163.sdk.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import net.evtenia.icourse163.sdk.callback.SdkResult;
import net.evtenia.icourse163.sdk.config.SdkConfiguration;
import net.evtenia.icourse163.sdk.model.MOOCCourse;
import net.evtenia.icourse163.sdk.util.HttpUtils;
import net.evtenia.icourse163.sdk.util.ParamUtil;
import net.evtenia.icourse163.sdk.util.SignatureUtil;

public class MOOCApi {

    /**
     * 根据mooc开课id查询课程班列表
     * 参数列表
     * termId
     * */
    public SdkResult<List<MOOCCourse>> getTermMOOCClassroom(Long termId){
        String url = SdkConfiguration.getServerHost() + "/open/term/classroom?";
        long curTimestamp = System.currentTimeMillis();
        long nonce = SignatureUtil.getNonce(curTimestamp);
        String sign = SignatureUtil.signature(nonce, curTimestamp);
        HashMap<String, String> paramMap = ParamUtil.buildParam(sign, nonce, curTimestamp);
        // String.valueOf sends a null termId as the text "null".
        paramMap.put("termId", String.valueOf(termId));
        HttpUtils httpUtils = HttpUtils.getInstance();
        String result = httpUtils.doGet(url, paramMap);
        JSONObject jsonObject = JSON.parseObject(result);
        SdkResult<List<MOOCCourse>> sdkResult = new SdkResult<>();
        if(jsonObject.get("code").equals(200)){
            String object = JSON.parseObject(result).getString("result");
            // Here result is a bare JSON array, so each element becomes a MOOCCourse, and an empty
            // array gives an empty list.
            List<MOOCCourse> moocCourses = JSON.parseArray(object, MOOCCourse.class);
            sdkResult.setCode(200);
            sdkResult.setResult("成功");
            sdkResult.setData(moocCourses);
        }else{
            JSONObject object = JSON.parseObject(result);
            sdkResult.setCode(object.getInteger("code"));
            sdkResult.setResult(object.getString("result"));
        }
        return sdkResult;
    }

    /**
     * 根据mooc课程班编号查询统计信息
     * 参数列表
     * classroomId   课程班ID
     * */
    public SdkResult<MOOCCourse> getMOOCClassroomStatistic(Long classroomId){
        String url = SdkConfiguration.getServerHost() + "/open/classroom/statistic?";
        long curTimestamp = System.currentTimeMillis();
        long nonce = SignatureUtil.getNonce(curTimestamp);
        String sign = SignatureUtil.signature(nonce, curTimestamp);
        HashMap<String, String> paramMap = ParamUtil.buildParam(sign, nonce, curTimestamp);
        paramMap.put("classroomId", String.valueOf(classroomId));
        HttpUtils httpUtils = HttpUtils.getInstance();
        String result = httpUtils.doGet(url, paramMap);
        JSONObject jsonObject = JSON.parseObject(result);
        SdkResult<MOOCCourse> sdkResult = new SdkResult<>();
        if(jsonObject.get("code").equals(200)){
            String object = JSON.parseObject(result).getString("result");
            // The statistics reply is one object, mapped onto the same MOOCCourse type used for
            // the classroom list.
            MOOCCourse moocCourse = JSON.parseObject(object, MOOCCourse.class);
            sdkResult.setCode(200);
            sdkResult.setResult("成功");
            sdkResult.setData(moocCourse);
        }else{
            // On this path data stays unset, so callers need to check the code before reading it.
            JSONObject object = JSON.parseObject(result);
            sdkResult.setCode(object.getInteger("code"));
            sdkResult.setResult(object.getString("result"));
        }
        return sdkResult;
    }
}
