/*
 * Bean for the answer of getSignByVideoId: the video's id, name, status, duration and cover image
 * URL, plus a signature string. In the test, videoId comes back equal to the requested id and the
 * signature is 40 characters long, the length of a hex SHA-1.
 */
package net.evtenia.icourse163.sdk.model;

/**
 * 视频授权信息
 */
public class VideoSign {

    private Long videoId;
    private String name;
    private Integer status;
    private Long duration;
    private String videoImgUrl;
    private String signature;

    public Long getVideoId() {
        return videoId;
    }

    public void setVideoId(Long videoId) {
        this.videoId = videoId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public void setVideoImgUrl(String videoImgUrl) {
        this.videoImgUrl = videoImgUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
