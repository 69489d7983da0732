// Stand-in for NERtc's NERtcVideoFaceDetectPositionInfo (com.netease.yunxin:nertc, not served
// here): the rectangle of a face found in a video frame.
package com.netease.lava.nertc.sdk;

public class NERtcVideoFaceDetectPositionInfo {
    public int x;
    public int y;
    public int width;
    public int height;
}
