package com.app.base.business.network.entity.user;

import java.io.Serializable;

/**
 * 文件信息（图片、语音、视频），duration 单位秒
 */
public class FileInfo implements Serializable {
    private String url;
    private long duration;
    private String createTime;
    private String timbre;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTimbre() {
        return timbre;
    }

    public void setTimbre(String timbre) {
        this.timbre = timbre;
    }
}
