/*
 * Adds the "base" group's one activity route to the atlas map passed in, so VideoVerify2Activity
 * can be found under its path key once this group is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.app.business.base.module.VideoVerify2Activity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/base/VideoVerify2Activity", RouteMeta.build(RouteType.ACTIVITY, VideoVerify2Activity.class, "/base/videoverify2activity", "base", null, -1, Integer.MIN_VALUE));
  }
}
