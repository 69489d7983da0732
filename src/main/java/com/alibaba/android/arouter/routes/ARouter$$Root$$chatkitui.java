/*
 * Maps the group name chatServices to its group class, the same group named by the ChatMsgServices
 * provider route in this package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$chatkitui implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("chatServices", ARouter$$Group$$chatServices.class);
  }
}
