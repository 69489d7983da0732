/*
 * Registers the voice group so that, on first use of a path in that group, ARouter calls
 * ARouter$$Group$$voice.loadInto to add the fragment route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$modulevoicesquare implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Key "voice" matches the group of /voice/WelvoRaFragment in ARouter$$Group$$voice.
    routes.put("voice", ARouter$$Group$$voice.class);
  }
}
