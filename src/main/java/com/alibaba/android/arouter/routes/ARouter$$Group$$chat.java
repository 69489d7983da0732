/*
 * Loads the four routes of the "chat" group, three activities and one fragment, into the atlas
 * map. Each put uses the mixed-case path as key and a RouteMeta carrying the lower-cased path, the
 * "chat" group, no parameter map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelleria.happy.im.InteractionMsgActivity;
import com.pelleria.happy.im.OfficialActivity;
import com.pelleria.happy.im.SessionFragment;
import com.pelleria.happy.im.VisibleLookListActivity;

import java.util.Map;

public class ARouter$$Group$$chat implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/chat/InteractionMsgActivity", RouteMeta.build(RouteType.ACTIVITY, InteractionMsgActivity.class, "/chat/interactionmsgactivity", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/OfficialActivity", RouteMeta.build(RouteType.ACTIVITY, OfficialActivity.class, "/chat/officialactivity", "chat", null, -1, Integer.MIN_VALUE));
    // SessionFragment is registered as RouteType.FRAGMENT, the only target in this group that is
    // not an activity.
    atlas.put("/chat/SessionFragment", RouteMeta.build(RouteType.FRAGMENT, SessionFragment.class, "/chat/sessionfragment", "chat", null, -1, Integer.MIN_VALUE));
    atlas.put("/chat/VisibleLookListActivity", RouteMeta.build(RouteType.ACTIVITY, VisibleLookListActivity.class, "/chat/visiblelooklistactivity", "chat", null, -1, Integer.MIN_VALUE));
  }
}
