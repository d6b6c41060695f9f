/*
 * Bean for one term of a course, as listed by getSpocTermPage; courseId and courseName name the
 * course it belongs to.
 */
package net.evtenia.icourse163.sdk.model;

/**
 * 开课信息
 */
public class Term {

    /**
     * The example passes this id as termId to getTermStructure and getTermMOOCClassroom.
     */
    private Long id;
    private Long courseId;
    private String courseName;
    private Long startTime;
    private Long endTime;
    /**
     * An Integer state that getSpocTermPage can filter on. In the test, the value 2 keeps only
     * terms whose progress is 2.
     */
    private Integer progress;
    /**
     * A second Integer state; the test passes null for it, and the list is then not narrowed by
     * it.
     */
    private Integer publishStatus;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public Integer getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(Integer publishStatus) {
        this.publishStatus = publishStatus;
    }
}
