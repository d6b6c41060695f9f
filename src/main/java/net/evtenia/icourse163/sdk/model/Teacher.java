/*
 * Bean for one entry of the teacher info page: a string openUid as its id, display and real names,
 * an Integer type code, a picture URL and a description text.
 */
package net.evtenia.icourse163.sdk.model;

/**
 * 教师信息
 */
public class Teacher {

    private String openUid;
    private String name;
    private String realName;
    private Integer type;
    private String largeFaceUrl;
    private String lectorDesc;

    public String getOpenUid() {
        return openUid;
    }

    public void setOpenUid(String openUid) {
        this.openUid = openUid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getLargeFaceUrl() {
        return largeFaceUrl;
    }

    public void setLargeFaceUrl(String largeFaceUrl) {
        this.largeFaceUrl = largeFaceUrl;
    }

    public String getLectorDesc() {
        return lectorDesc;
    }

    public void setLectorDesc(String lectorDesc) {
        this.lectorDesc = lectorDesc;
    }
}
