/*
 * Builds the shared request parameter map of appId, signature, nonce and timestamp; appId is read
 * from SdkConfiguration at call time, so it must be set first.
 */
package net.evtenia.icourse163.sdk.util;

import java.util.HashMap;

import net.evtenia.icourse163.sdk.config.SdkConfiguration;

public class ParamUtil {
    
    /**
     * 组装参数
     */
    public static HashMap<String, String> buildParam(String signature, Long nonce, Long timestamp) {
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("appId", SdkConfiguration.getAppId());
        paramMap.put("signature", signature);
        // String.valueOf on a null Long yields the text "null" rather than throwing.
        paramMap.put("nonce", String.valueOf(nonce));
        paramMap.put("timestamp", String.valueOf(timestamp));
        return paramMap;
    }
}
