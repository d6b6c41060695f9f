/*
 * Mutable data holder for one classroom record linked to a term, in which each private field has a
 * plain getter and setter with no checks. All fields are wrapper or reference types, so any value
 * never set reads back as null. Identifiers and the creation time are Long values, counts are
 * Integer values, and names, codes and the classroom time are plain strings.
 */
package net.evtenia.icourse163.sdk.model;

public class MOOCCourse {

    private Long classroomId;
    private String classroomName;
    /**
     * Held as a String, so any leading zeros in the code are kept.
     */
    private String entranceCode;
    private Long targetId;
    private Integer enrollCount;
    private String creatorName;
    /**
     * Held as text, unlike createTime, which is a Long.
     */
    private String classroomTime;
    private Long termId;
    private Long createTime;
    private String creator;
    /**
     * This count and the ones below it are boxed Integer values, so callers must check for null
     * before doing arithmetic with them.
     */
    private Integer classroomMemberNumber;
    private String courseName;
    private Integer planNumber;
    private Integer paperNumber;

    public Long getClassroomId() {
        return classroomId;
    }

    public void setClassroomId(Long classroomId) {
        this.classroomId = classroomId;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getEntranceCode() {
        return entranceCode;
    }

    public void setEntranceCode(String entranceCode) {
        this.entranceCode = entranceCode;
    }

    public Long getTargetId() {
        return targetId;
    }

    public void setTargetId(Long targetId) {
        this.targetId = targetId;
    }

    public Integer getEnrollCount() {
        return enrollCount;
    }

    public void setEnrollCount(Integer enrollCount) {
        this.enrollCount = enrollCount;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getClassroomTime() {
        return classroomTime;
    }

    public void setClassroomTime(String classroomTime) {
        this.classroomTime = classroomTime;
    }

    public Long getTermId() {
        return termId;
    }

    public void setTermId(Long termId) {
        this.termId = termId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public Integer getClassroomMemberNumber() {
        return classroomMemberNumber;
    }

    public void setClassroomMemberNumber(Integer classroomMemberNumber) {
        this.classroomMemberNumber = classroomMemberNumber;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Integer getPlanNumber() {
        return planNumber;
    }

    public void setPlanNumber(Integer planNumber) {
        this.planNumber = planNumber;
    }

    public Integer getPaperNumber() {
        return paperNumber;
    }

    /**
     * Like every setter here, this stores the value as given, including null or a negative number.
     */
    public void setPaperNumber(Integer paperNumber) {
        this.paperNumber = paperNumber;
    }
}
