/*
 * Registers one fragment route in ARouter's "voice" group; when the router first resolves a path
 * in that group, loadInto adds the route's metadata to the atlas map, keyed by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import voice.square.WelvoRaHostFragment;

public class ARouter$$Group$$voice implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/voice/WelvoRaFragment", RouteMeta.build(RouteType.FRAGMENT, WelvoRaHostFragment.class, "/voice/voicesquarefragment", "voice", null, -1, Integer.MIN_VALUE));
  }
}
