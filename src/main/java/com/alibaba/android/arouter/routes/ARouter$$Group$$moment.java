/*
 * Adds the five routes of the "moment" group, two activities and three fragments, to the atlas
 * map. Three of them declare parameter maps from extra name to integer type code, the other two
 * pass null, and all five use priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelleria.happy.moment.MomentDetailsActivity;
import com.pelleria.happy.moment.MomentItemByUserFragment;
import com.pelleria.happy.moment.MomentItemFragment;
import com.pelleria.happy.moment.MomentPushActivity;

import java.util.HashMap;
import java.util.Map;

import app.config.MomentFragment;

public class ARouter$$Group$$moment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MomentDetailsActivity declares four extras: "commentId" and "replyNickName" with code 8,
    // "isReplyComment" with code 0 and "moment" with code 9.
    atlas.put("/moment/MomentDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, MomentDetailsActivity.class, "/moment/momentdetailsactivity", "moment", new HashMap<String, Integer>() {{put("commentId", 8); put("replyNickName", 8); put("isReplyComment", 0); put("moment", 9); }}, -1, Integer.MIN_VALUE));
    // MomentFragment comes from the app.config package, while the other targets in this group come
    // from com.pelleria.happy.moment.
    atlas.put("/moment/MomentFragment", RouteMeta.build(RouteType.FRAGMENT, MomentFragment.class, "/moment/momentfragment", "moment", null, -1, Integer.MIN_VALUE));
    atlas.put("/moment/MomentItemByUserFragment", RouteMeta.build(RouteType.FRAGMENT, MomentItemByUserFragment.class, "/moment/momentitembyuserfragment", "moment", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, Integer.MIN_VALUE));
    // Here "type" carries code 9, not the 3 that "type" has in the home, main and mine groups, so
    // any change to how this extra is passed means checking this code. "userId" keeps code 8, as
    // in the MomentItemByUserFragment entry above.
    atlas.put("/moment/MomentItemFragment", RouteMeta.build(RouteType.FRAGMENT, MomentItemFragment.class, "/moment/momentitemfragment", "moment", new HashMap<String, Integer>() {{put("isHaveHeader", 0); put("type", 9); put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/moment/MomentPushActivity", RouteMeta.build(RouteType.ACTIVITY, MomentPushActivity.class, "/moment/momentpushactivity", "moment", null, -1, Integer.MIN_VALUE));
  }
}
