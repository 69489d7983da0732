/*
 * Maps three group names to their group classes; ARouter loads a group's paths from that class
 * only when a route in that group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$BaseModule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("business", ARouter$$Group$$business.class);
    routes.put("moduleConnection", ARouter$$Group$$moduleConnection.class);
  }
}
