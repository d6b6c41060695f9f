/*
 * Bean of the fields that loginAndReg sends to sign a user in; in the test, the account then
 * appears in the user list. Callers fill only what they have. The example sets appId from
 * SdkConfiguration, a loginId, a nickname and the current time, while the test sets only appId and
 * loginId.
 */
package net.evtenia.icourse163.sdk.model;

/**
 * 登录注册参数
 */
public class LoginRequestParam {

    private String appId;
    /**
     * The caller's own account id. Unbind later takes this value, while logout takes the openUid
     * that login returns.
     */
    private String loginId;
    private String nickName;
    private String realName;
    private String email;
    private String studentNo;
    private String schoolName;
    private Integer schoolRole;
    /**
     * Milliseconds since the epoch in the example, taken from System.currentTimeMillis.
     */
    private Long timestamp;
    private Long nonce;
    private String notifyUrl;
    private String errorUrl;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getStudentNo() {
        return studentNo;
    }

    public void setStudentNo(String studentNo) {
        this.studentNo = studentNo;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public Integer getSchoolRole() {
        return schoolRole;
    }

    public void setSchoolRole(Integer schoolRole) {
        this.schoolRole = schoolRole;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public Long getNonce() {
        return nonce;
    }

    public void setNonce(Long nonce) {
        this.nonce = nonce;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getErrorUrl() {
        return errorUrl;
    }

    public void setErrorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
    }
}
