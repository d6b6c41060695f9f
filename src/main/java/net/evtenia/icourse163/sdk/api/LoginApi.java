/*
 * Account calls: login with registration, logout, checking encrypted content and unbinding an
 * account. loginAndReg sends no timestamp signature, only appId, the nm flag and the AES-encrypted
 * JSON of the login parameters. The other three use the usual nonce and signature map. logout goes
 * by doGet, while CheckEncrypt and unbind go through HttpUtils.getForm. Each reply is parsed
 * straight into SdkResult, and the last two rewrite a code of 0 to 200 so callers can test for one
 * success value.
 */
package net.evtenia.icourse163.sdk.api;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

import net.evtenia.icourse163.sdk.callback.SdkResult;
import net.evtenia.icourse163.sdk.config.SdkConfiguration;
import net.evtenia.icourse163.sdk.model.LoginRequestParam;
import net.evtenia.icourse163.sdk.util.AESUtils;
import net.evtenia.icourse163.sdk.util.HttpUtils;
import net.evtenia.icourse163.sdk.util.ParamUtil;
import net.evtenia.icourse163.sdk.util.SignatureUtil;

public class LoginApi {

    /**
     * 登陆并注册
     * @param nm  nm 标志，原样作为请求参数传递
     * @param loginRequestParam  登录参数，序列化后经 AES 加密传递
     * */
    public SdkResult loginAndReg(boolean nm, LoginRequestParam loginRequestParam){
        // The parameter object is serialized to JSON first and then encrypted with the configured
        // AES key, so the server receives it only as the single "value" string.
        String param = JSON.toJSONString(loginRequestParam);
        String value = AESUtils.encrypt2Str(param, SdkConfiguration.getAesKey());
        String url = SdkConfiguration.getServerHost() + "/api/account/login2site.do?";
        HashMap<String, String> params = new HashMap<>();
        params.put("appId", SdkConfiguration.getAppId());
        params.put("nm", String.valueOf(nm));
        params.put("value", value);
        HttpUtils httpUtils = HttpUtils.getInstance();
        String str = httpUtils.doGet(url, params);
        // The reply is bound to SdkResult as it stands; unlike the other API classes there is no
        // code check and no 成功 message.
        return JSON.parseObject(str, SdkResult.class);
    }

    /**
     * 注销接口
     * @param openUid  用户编号
     * */
    public SdkResult logout(String openUid){
        String url = SdkConfiguration.getServerHost()+"/open/logout?";
        long curTimestamp = System.currentTimeMillis();
        long nonce = SignatureUtil.getNonce(curTimestamp);
        String sign = SignatureUtil.signature(nonce, curTimestamp);
        HashMap<String, String> params = ParamUtil.buildParam(sign, nonce, curTimestamp);
        // openUid is put as given, so a null argument is stored in the map as null rather than as
        // the text "null".
        params.put("openUid",openUid);
        HttpUtils httpUtils = HttpUtils.getInstance();
        String str = httpUtils.doGet(url, params);
        // As in loginAndReg, the server's code and message reach the caller unchanged.
        return JSON.parseObject(str, SdkResult.class);
    }

    /**
     * 校验加密内容，返回码 0 统一转换为 200
     * @param encryptContent  加密内容
     * */
    public SdkResult CheckEncrypt(String encryptContent){
        long curTimestamp = System.currentTimeMillis();
        long nonce = SignatureUtil.getNonce(curTimestamp);
        String sign = SignatureUtil.signature(nonce, curTimestamp);
        // Unlike the GET endpoints, this URL has no trailing "?", and the request is made with
        // getForm.
        String url = SdkConfiguration.getServerHost()+"/mm-open-api/open/decrypt";
        HashMap<String, String> params = ParamUtil.buildParam(sign, nonce, curTimestamp);
        params.put("encryptContent",encryptContent);
        HttpUtils httpUtils = HttpUtils.getInstance();
        String str = httpUtils.getForm(url, params);
        SdkResult sdkResult = JSON.parseObject(str, SdkResult.class);
        // Integer.equals(0) turns a server code 0 into 200, matching the success code of the other
        // SDK methods; any other code passes through unchanged.
        if(sdkResult.getCode().equals(0)){
            sdkResult.setCode(200);
        }
        return sdkResult;
    }

    /**
     * 解除账号绑定，返回码 0 统一转换为 200
     * @param encryptLoginId  登录ID，发送前经 AES 加密
     * */
    public SdkResult unbind(String encryptLoginId){
        long curTimestamp = System.currentTimeMillis();
        long nonce = SignatureUtil.getNonce(curTimestamp);
        String sign = SignatureUtil.signature(nonce, curTimestamp);
        String url = SdkConfiguration.getServerHost()+"/mm-open-api/open/account/unbind";
        HashMap<String, String> params = ParamUtil.buildParam(sign, nonce, curTimestamp);
        // The argument is AES-encrypted here with the configured key, so the value sent is the
        // encrypted form of whatever the caller passes.
        params.put("encryptLoginId", AESUtils.encrypt2Str(encryptLoginId, SdkConfiguration.getAesKey()));
        HttpUtils httpUtils = HttpUtils.getInstance();
        String str = httpUtils.getForm(url, params);
        SdkResult sdkResult = JSON.parseObject(str, SdkResult.class);
        // Same 0-to-200 rewrite as CheckEncrypt.
        if(sdkResult.getCode().equals(0)){
            sdkResult.setCode(200);
        }
        return sdkResult;
    }
}
