// Stand-in for NetEase Yidun liveness detection's ActionType (io.github.yidun:alivedetected, not
// served here): the actions the check asks for, and its pass/error states; each has a
// one-character id and a prompt.
package com.netease.nis.alivedetected;

public enum ActionType {
    ACTION_STRAIGHT_AHEAD("0", "请正视摄像头"),
    ACTION_TURN_HEAD_TO_RIGHT("1", "请慢慢右转头"),
    ACTION_TURN_HEAD_TO_LEFT("2", "请慢慢左转头"),
    ACTION_OPEN_MOUTH("3", "请张张嘴"),
    ACTION_BLINK_EYES("4", "请眨眨眼"),
    ACTION_ERROR("5", "检测出错"),
    ACTION_PASSED("6", "动作通过");

    public final String actionID;
    public final String actionTip;

    ActionType(String actionID, String actionTip) {
        this.actionID = actionID;
        this.actionTip = actionTip;
    }
}
