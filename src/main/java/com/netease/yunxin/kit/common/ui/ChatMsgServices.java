/*
 * Declares a routed provider, found by its path constant, that sends a message to a session and
 * reports back through an integer callback.
 */
package com.netease.yunxin.kit.common.ui;

import com.alibaba.android.arouter.facade.template.IProvider;

import callback.Callback2;

public interface ChatMsgServices extends IProvider {
  String CHAT_CHAT_MSG_SERVICES = "/chatServices/chatMsgServices";

  String sendMsg(String sessionId, String sessionType, Callback2<Integer> callback);
}
