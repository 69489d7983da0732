/*
 * Registers one provider, ImBusinessConnectionServicesImpl, under
 * "/moduleConnection/ImBusinessConnectionServices" in the atlas map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.business.base.module.services_impl.ImBusinessConnectionServicesImpl;

import java.util.Map;

public class ARouter$$Group$$moduleConnection implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group argument "moduleconnection" is lower case while the key's first segment is camel
    // case, and the path argument lowers the whole key.
    atlas.put("/moduleConnection/ImBusinessConnectionServices", RouteMeta.build(RouteType.PROVIDER, ImBusinessConnectionServicesImpl.class, "/moduleconnection/imbusinessconnectionservices", "moduleconnection", null, -1, Integer.MIN_VALUE));
  }
}
