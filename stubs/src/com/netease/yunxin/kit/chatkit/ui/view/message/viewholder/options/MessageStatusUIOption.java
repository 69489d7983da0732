// Stand-in for the NetEase IM UIKit (chatkit-ui): MessageStatusUIOption, whether a row shows its send status.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.options;

public class MessageStatusUIOption {
    public Boolean enableStatus;
}
