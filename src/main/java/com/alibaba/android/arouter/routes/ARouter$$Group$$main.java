/*
 * Registers the "main" group's two activities in the atlas map, each with a one-entry map that
 * RouteMeta.build receives as its map of parameter names to type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelleria.happy.main.MainActivity;
import com.pelleria.happy.main.TouristModeActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainactivity", "main", new HashMap<String, Integer>() {{put("event", 8); }}, -1, Integer.MIN_VALUE));
    // TouristModeActivity's "type" uses code 3, unlike the code 8 given to MainActivity's "event"
    // on the line above.
    atlas.put("/main/TouristModeActivity", RouteMeta.build(RouteType.ACTIVITY, TouristModeActivity.class, "/main/touristmodeactivity", "main", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
  }
}
