/*
 * Adds the "home" group's three routes, one fragment and two activities, to the atlas map; only
 * MateActivity declares a parameter map, and the others pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelleria.happy.home.HomeFragment;
import com.pelleria.happy.home.MateActivity;
import com.pelleria.happy.home.search.SearchActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/homefragment", "home", null, -1, Integer.MIN_VALUE));
    // The double-brace HashMap is an anonymous subclass filled in its initializer, so every
    // loadInto call builds a fresh map holding one entry, "type" with code 3.
    atlas.put("/home/MateActivity", RouteMeta.build(RouteType.ACTIVITY, MateActivity.class, "/home/mateactivity", "home", new HashMap<String, Integer>() {{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/home/searchactivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
