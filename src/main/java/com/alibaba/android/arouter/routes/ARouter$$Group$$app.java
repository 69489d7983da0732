/*
 * Fills the router's route table with the one provider of the "app" group: loadInto adds a single
 * RouteMeta under its path key and returns.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelleria.happy.chat.AppServicesImpl;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/app/appServices", RouteMeta.build(RouteType.PROVIDER, AppServicesImpl.class, "/app/appservices", "app", null, -1, Integer.MIN_VALUE));
  }
}
