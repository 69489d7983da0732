/*
 * Fills ARouter's provider index with two service implementations, each keyed by the fully
 * qualified name of its service interface so a lookup by interface type finds the route. Each
 * RouteMeta carries the implementing class, its path and group, no parameter types, priority -1
 * and the Integer.MIN_VALUE extra value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.app.business.base.module.services_impl.BaseModuleServiceImpl;
import com.app.business.base.module.services_impl.ImBusinessConnectionServicesImpl;

import java.util.Map;

public class ARouter$$Providers$$BaseModule implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.app.base.business.arouter_services.BusinessServices", RouteMeta.build(RouteType.PROVIDER, BaseModuleServiceImpl.class, "/business/baseModuleBusinessServices", "business", null, -1, Integer.MIN_VALUE));
    providers.put("com.app.base.business.ImBusinessConnectionServices", RouteMeta.build(RouteType.PROVIDER, ImBusinessConnectionServicesImpl.class, "/moduleConnection/ImBusinessConnectionServices", "moduleConnection", null, -1, Integer.MIN_VALUE));
  }
}
