/*
 * Bean for one entry of the user info page. openUid is the id that login returns and logout takes.
 * loginId is the caller's own account id, which the test collects to see whether login added an
 * account and unbind removed it.
 */
package net.evtenia.icourse163.sdk.model;

/**
 * 用户信息
 */
public class User {

    private String openUid;
    private String loginId;
    private String nickName;
    private String realName;
    private String email;
    private String studentNo;

    public String getOpenUid() {
        return openUid;
    }

    public void setOpenUid(String openUid) {
        this.openUid = openUid;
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
}
