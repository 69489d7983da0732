package com.app.base.business.network.entity.app;

/**
 * 一键曝光：show 为是否展示入口，second 为距下次可曝光的秒数（0 及以下表示可曝光）
 */
public class ExposureInfo {
    private boolean show;
    private int second;

    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
