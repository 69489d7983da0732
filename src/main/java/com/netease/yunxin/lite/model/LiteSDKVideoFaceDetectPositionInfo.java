/*
 * Result object that native code fills in: a private constructor and setters for the face box's x,
 * y, width and height, each marked as called from native code and written straight into the
 * inherited fields.
 */
package com.netease.yunxin.lite.model;

import com.netease.lava.nertc.sdk.NERtcVideoFaceDetectPositionInfo;
import com.netease.lava.webrtc.CalledByNative;
import com.netease.yunxin.lite.annotation.Keep;

@Keep
public class LiteSDKVideoFaceDetectPositionInfo extends NERtcVideoFaceDetectPositionInfo {

  @CalledByNative
  private LiteSDKVideoFaceDetectPositionInfo() {}

  @CalledByNative
  public void setX(int x) {
    this.x = x;
  }

  @CalledByNative
  public void setY(int y) {
    this.y = y;
  }

  @CalledByNative
  public void setWidth(int width) {
    this.width = width;
  }

  @CalledByNative
  public void setHeight(int height) {
    this.height = height;
  }
}
