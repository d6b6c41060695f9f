/*
 * Bean for a term's structure. chapters stays as raw fastjson JSON, so callers walk it by key, as
 * the example does through lessons and units down to a videoId.
 */
package net.evtenia.icourse163.sdk.model;

import com.alibaba.fastjson.JSONArray;

/**
 * 开课结构，chapters 为章、课时、单元的原始树
 */
public class TermCourse {

    private Long id;
    private String courseName;
    private JSONArray chapters;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public JSONArray getChapters() {
        return chapters;
    }

    public void setChapters(JSONArray chapters) {
        this.chapters = chapters;
    }
}
