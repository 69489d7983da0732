/*
 * Registers one provider route, BaseModuleServiceImpl under
 * "/business/baseModuleBusinessServices", in the atlas map given to loadInto; the class reads and
 * keeps nothing else.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.business.base.module.services_impl.BaseModuleServiceImpl;

import java.util.Map;

public class ARouter$$Group$$business implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps mixed case while the path argument is its lower-case form; Map keys compare
    // exactly, so a get must use the mixed-case key.
    atlas.put("/business/baseModuleBusinessServices", RouteMeta.build(RouteType.PROVIDER, BaseModuleServiceImpl.class, "/business/basemodulebusinessservices", "business", null, -1, Integer.MIN_VALUE));
  }
}
