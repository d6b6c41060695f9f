/*
 * Covers course-term calls: a filtered page of terms, one term's structure, and the playback
 * authorization for a video. Every method signs the request the same way, with one timestamp for
 * the nonce, the signature and the ParamUtil base map. It then adds its own query values and calls
 * HttpUtils.doGet. A reply with code 200 has its "result" content deserialized into the method's
 * data type with message 成功. Any other reply keeps the server's code and result text and leaves
 * data unset.
 */
package net.evtenia.icourse163.sdk.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import net.evtenia.icourse163.sdk.callback.SdkResult;
import net.evtenia.icourse163.sdk.config.SdkConfiguration;
import net.evtenia.icourse163.sdk.model.Term;
import net.evtenia.icourse163.sdk.model.TermCourse;
import net.evtenia.icourse163.sdk.model.VideoSign;
import net.evtenia.icourse163.sdk.util.HttpUtils;
import net.evtenia.icourse163.sdk.util.ParamUtil;
import net.evtenia.icourse163.sdk.util.SignatureUtil;

public class CourseTermApi {

    /**
     * 获取开课分页列表
     *
     * 参数列表
     * pageIndex, 页码数
     * pageSize, 页大小
     * progress, 开课进度状态
     * publishStatus 课程发布状态
     * */
    public SdkResult getSpocTermPage(Integer pageSize, Integer pageIndex, Integer progress, Integer publishStatus){
        String url = SdkConfiguration.getServerHost()+"/open/terms?";
        long curTimestamp = System.currentTimeMillis();
        long nonce = SignatureUtil.getNonce(curTimestamp);
        String sign = SignatureUtil.signature(nonce, curTimestamp);
        HashMap<String,String> params = ParamUtil.buildParam(sign, nonce, curTimestamp);
        // Every filter is put unconditionally, so a null progress or publishStatus is sent as the
        // text "null" rather than left out.
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("progress", String.valueOf(progress));
        params.put("publishStatus", String.valueOf(publishStatus));

        HttpUtils httpUtils = HttpUtils.getInstance();
        String str = httpUtils.doGet(url,params);
        JSONObject jsonObject = JSON.parseObject(str);
        // The declared return type is raw SdkResult, but the data stored is a List<Term>, so
        // callers must cast it or use it untyped.
        SdkResult<List<Term>> sdkResult = new SdkResult<>();
        // Only a numeric code equal to 200 passes this test; the same check guards each method in
        // this class.
        if(jsonObject.get("code").equals(200)){
            String object = JSON.parseObject(str).getString("result");
            // The term array sits one level deeper than in the other calls: result is an object
            // whose "list" field holds it. For {"code":200,"result":{"list":[...]}} the array's
            // items become Term objects, and any other fields inside result are dropped.
            String list = JSON.parseObject(object).getString("list");
            List<Term> terms = JSON.parseArray(list, Term.class);
            sdkResult.setCode(200);
            sdkResult.setResult("成功");
            sdkResult.setData(terms);
        }else{
            JSONObject object = JSON.parseObject(str);
            sdkResult.setCode(object.getInteger("code"));
            sdkResult.setResult(object.getString("result"));
        }
        return sdkResult;
    }

    /**
     * 获取开课结构
     * 参数列表
     * termId 开课ID
     * */
    public SdkResult<TermCourse> getTermStructure(Long termId){
        String url = SdkConfiguration.getServerHost() + "/mm-open-api/open/term/structure?";
        long curTimestamp = System.currentTimeMillis();
        long nonce = SignatureUtil.getNonce(curTimestamp);
        String sign = SignatureUtil.signature(nonce, curTimestamp);
        HashMap<String, String> params = ParamUtil.buildParam(sign, nonce, curTimestamp);
        // A termId of 1024 is sent as "1024", while a null Long becomes "null".
        params.put("termId", String.valueOf(termId));
        HttpUtils httpUtils = HttpUtils.getInstance();
        String result = httpUtils.doGet(url, params);
        JSONObject jsonObject = JSON.parseObject(result);
        SdkResult<TermCourse> sdkResult = new SdkResult<>();
        if(jsonObject.get("code").equals(200)){
            String object = JSON.parseObject(result).getString("result");
            // Here result is read as a single object mapped onto TermCourse, not as an array.
            TermCourse termCourse = JSON.parseObject(object, TermCourse.class);
            sdkResult.setCode(200);
            sdkResult.setResult("成功");
            sdkResult.setData(termCourse);
        }else{
            JSONObject object = JSON.parseObject(result);
            sdkResult.setCode(object.getInteger("code"));
            sdkResult.setResult(object.getString("result"));
        }
        return sdkResult;
    }

    /**
     * 获取视频授权
     * 参数列表
     * videoId 视频ID
     * */
    public SdkResult<VideoSign> getSignByVideoId(Long videoId){
        String url = SdkConfiguration.getServerHost() + "/mm-open-api/open/video/videoSign?";
        long curTimestamp = System.currentTimeMillis();
        long nonce = SignatureUtil.getNonce(curTimestamp);
        String sign = SignatureUtil.signature(nonce, curTimestamp);
        HashMap<String, String> params = ParamUtil.buildParam(sign, nonce, curTimestamp);
        // The video ID is the only value added beyond the signed base parameters.
        params.put("videoId", String.valueOf(videoId));
        HttpUtils httpUtils = HttpUtils.getInstance();
        String result = httpUtils.doGet(url, params);
        JSONObject jsonObject = JSON.parseObject(result);
        SdkResult<VideoSign> sdkResult = new SdkResult<>();
        if(jsonObject.get("code").equals(200)){
            String object = JSON.parseObject(result).getString("result");
            // The authorization object is returned as received in VideoSign; nothing is cached, so
            // each call asks the server again.
            VideoSign videoSign = JSON.parseObject(object, VideoSign.class);
            sdkResult.setCode(200);
            sdkResult.setResult("成功");
            sdkResult.setData(videoSign);
        }else{
            JSONObject object = JSON.parseObject(result);
            sdkResult.setCode(object.getInteger("code"));
            sdkResult.setResult(object.getString("result"));
        }
        return sdkResult;
    }

}
