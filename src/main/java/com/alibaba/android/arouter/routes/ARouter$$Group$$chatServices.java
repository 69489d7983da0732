/*
 * Registers the chat message provider, ChatMsgServicesImpl, under "/chatServices/chatMsgServices"
 * in the atlas map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.netease.yunxin.kit.chatkit.ui.ChatMsgServicesImpl;

import java.util.Map;

public class ARouter$$Group$$chatServices implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument is "chatservices", all lower case, while the key's first segment is
    // "chatServices".
    atlas.put("/chatServices/chatMsgServices", RouteMeta.build(RouteType.PROVIDER, ChatMsgServicesImpl.class, "/chatservices/chatmsgservices", "chatservices", null, -1, Integer.MIN_VALUE));
  }
}
