/*
 * Route-registered chat message service whose init does nothing and whose sendMsg returns an empty
 * string without calling the callback.
 */
package com.netease.yunxin.kit.chatkit.ui;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.yunxin.kit.common.ui.ChatMsgServices;

import callback.Callback2;

@Route(path = "/chatServices/chatMsgServices")
public class ChatMsgServicesImpl implements ChatMsgServices {
    @Override
    public void init(Context context) {
    }

    @Override
    public String sendMsg(String account, String message, Callback2<Integer> callback2) {
        return "";
    }
}
