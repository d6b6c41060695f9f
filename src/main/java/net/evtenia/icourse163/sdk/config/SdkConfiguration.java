/*
 * Holds the SDK's server host and app credentials in static fields, so one setting applies to
 * every caller that shares this class; each setter replaces the value and each getter returns the
 * latest one.
 */
package net.evtenia.icourse163.sdk.config;

/**
 * SDK 系统配置
 */
public class SdkConfiguration {

    private static String SERVER_HOST = "https://www.icourse163.org";

    private static String APP_ID="";

    private static String APP_SECRET="";

    private static String AES_KEY="";

    public static String getServerHost() {
        return SERVER_HOST;
    }

    public static void setServerHost(String host) {
        SERVER_HOST = host;
    }

    /**
     * ParamUtil.buildParam reads this on every call, so setAppId must run before any parameters
     * are built.
     */
    public static String getAppId() {
        return APP_ID;
    }

    public static void setAppId(String appId) {
        APP_ID = appId;
    }

    public static String getAppSecret() {
        return APP_SECRET;
    }

    public static void setAppSecret(String appSecret) {
        APP_SECRET = appSecret;
    }

    public static String getAesKey() {
        return AES_KEY;
    }

    public static void setAesKey(String aesKey) {
        AES_KEY = aesKey;
    }

}
