// Stand-in for the NetEase IM UIKit (chatkit-ui): UIKitConstant, the chat page's time-label rule. A
// row shows its time when the gap to the row above is at least MESSAGE_TIMESTAMP_MARGIN ms; the top
// row when it is at least MESSAGE_TIMESTAMP_MARGIN_HEADER ms old. 0 shows every row's time.
package com.netease.yunxin.kit.chatkit.ui;

public class UIKitConstant {
    public static long MESSAGE_TIMESTAMP_MARGIN = 5 * 60 * 1000L;
    public static long MESSAGE_TIMESTAMP_MARGIN_HEADER = 5 * 60 * 1000L;
}
