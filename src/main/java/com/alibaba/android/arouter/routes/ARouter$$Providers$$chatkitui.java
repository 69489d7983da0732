/*
 * Adds one provider entry that maps the chat-message service interface name to
 * ChatMsgServicesImpl, under path /chatServices/chatMsgServices, whose group chatServices is
 * registered by the chatkitui root in this package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.netease.yunxin.kit.chatkit.ui.ChatMsgServicesImpl;

import java.util.Map;

public class ARouter$$Providers$$chatkitui implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.netease.yunxin.kit.common.ui.ChatMsgServices", RouteMeta.build(RouteType.PROVIDER, ChatMsgServicesImpl.class, "/chatServices/chatMsgServices", "chatServices", null, -1, Integer.MIN_VALUE));
  }
}
