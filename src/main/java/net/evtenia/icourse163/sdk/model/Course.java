/*
 * Mutable data holder for one course record, in which each private field has a plain getter and
 * setter with no checks or conversion. Every field uses a wrapper or reference type, so a value
 * that was never set reads back as null rather than zero. Besides its scalar values it nests a
 * School object and a list of Teacher objects.
 */
package net.evtenia.icourse163.sdk.model;

import java.util.List;

public class Course {

    private Long id;
    private String name;
    /**
     * Both time bounds are boxed Long values, stored and returned exactly as given, with nothing
     * here enforcing any order between them.
     */
    private Long ctStartTime;
    private Long ctEndTime;
    private String ctImgUrl;
    private Integer enrollCount;
    /**
     * Kept as raw text; no code in this class parses or checks it.
     */
    private String jsonContent;
    private String description;
    private String bgKnowledge;
    private String outline;
    private String requirements;
    private String faq;
    private Long categoryId;
    /**
     * Nested School object, which stays null until setSchoolInfo is called.
     */
    private School schoolInfo;
    private List<Teacher> ctLectorAdo;
    private String ctUrl;
    /**
     * Unlike id, which is a Long, this identifier is held as a String.
     */
    private String ctId;
    private Integer ctMode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getCtStartTime() {
        return ctStartTime;
    }

    public void setCtStartTime(Long ctStartTime) {
        this.ctStartTime = ctStartTime;
    }

    public Long getCtEndTime() {
        return ctEndTime;
    }

    public void setCtEndTime(Long ctEndTime) {
        this.ctEndTime = ctEndTime;
    }

    public String getCtImgUrl() {
        return ctImgUrl;
    }

    public void setCtImgUrl(String ctImgUrl) {
        this.ctImgUrl = ctImgUrl;
    }

    public Integer getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(Integer enrollCount) {
        this.enrollCount = enrollCount;
    }

    public String getJsonContent() {
        return jsonContent;
    }

    public void setJsonContent(String jsonContent) {
        this.jsonContent = jsonContent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBgKnowledge() {
        return bgKnowledge;
    }

    public void setBgKnowledge(String bgKnowledge) {
        this.bgKnowledge = bgKnowledge;
    }

    public String getOutline() {
        return outline;
    }

    public void setOutline(String outline) {
        this.outline = outline;
    }

    public String getRequirements() {
        return requirements;
    }

    public void setRequirements(String requirements) {
        this.requirements = requirements;
    }

    public String getFaq() {
        return faq;
    }

    public void setFaq(String faq) {
        this.faq = faq;
    }

    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public School getSchoolInfo() {
        return schoolInfo;
    }

    public void setSchoolInfo(School schoolInfo) {
        this.schoolInfo = schoolInfo;
    }

    public List<Teacher> getCtLectorAdo() {
        return ctLectorAdo;
    }

    /**
     * Stores the list reference it receives, and the getter hands back that same list, so changes
     * made through either side show up in this object.
     */
    public void setCtLectorAdo(List<Teacher> ctLectorAdo) {
        this.ctLectorAdo = ctLectorAdo;
    }

    public String getCtUrl() {
        return ctUrl;
    }

    public void setCtUrl(String ctUrl) {
        this.ctUrl = ctUrl;
    }

    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    /**
     * Returns null when setCtMode was never called, so unboxing the result straight into an int
     * would throw NullPointerException.
     */
    public Integer getCtMode() {
        return ctMode;
    }

    public void setCtMode(Integer ctMode) {
        this.ctMode = ctMode;
    }
}
