/*
 * Adds one provider entry that maps the AppServices interface name to AppServicesImpl, so an
 * ARouter lookup by that interface type resolves to path /app/appServices in group app.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.pelleria.happy.chat.AppServicesImpl;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.app.base.business.arouter_services.AppServices", RouteMeta.build(RouteType.PROVIDER, AppServicesImpl.class, "/app/appServices", "app", null, -1, Integer.MIN_VALUE));
  }
}
