/*
 * Fills the atlas map with the eleven activity routes of the "user" group. Each key is the
 * mixed-case path, and each RouteMeta gets that path lower-cased, the "user" group, priority -1
 * and extra Integer.MIN_VALUE. Six entries declare a parameter map from extra name to integer type
 * code, while the four Login* activities and InformationActivity pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelleria.happy.user.ReportActivity;
import com.pelleria.happy.user.UserGiftListActivity;
import com.pelleria.happy.user.UserInfoActivity;
import com.pelleria.happy.user.login.BindPhoneActivity;
import com.pelleria.happy.user.login.InformationActivity;
import com.pelleria.happy.user.login.InformationCompleteActivity;
import com.pelleria.happy.user.login.LoginActivity;
import com.pelleria.happy.user.login.LoginOtherActivity;
import com.pelleria.happy.user.login.LoginWithPwdActivity;
import com.pelleria.happy.user.login.LoginWithSMSActivity;
import com.pelleria.happy.user.rank.RankActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three extras are declared: "openId" and "nickName" with code 8 and "type" with code 3.
    atlas.put("/user/BindPhoneActivity", RouteMeta.build(RouteType.ACTIVITY, BindPhoneActivity.class, "/user/bindphoneactivity", "user", new HashMap<String, Integer>() {{put("openId", 8); put("nickName", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/InformationActivity", RouteMeta.build(RouteType.ACTIVITY, InformationActivity.class, "/user/informationactivity", "user", null, -1, Integer.MIN_VALUE));
    // "isMale" is declared with code 0, the code also used for "isSayHi" and "isReplyComment" in
    // other groups.
    atlas.put("/user/InformationCompleteActivity", RouteMeta.build(RouteType.ACTIVITY, InformationCompleteActivity.class, "/user/informationcompleteactivity", "user", new HashMap<String, Integer>() {{put("isMale", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/loginactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/LoginOtherActivity", RouteMeta.build(RouteType.ACTIVITY, LoginOtherActivity.class, "/user/loginotheractivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/LoginWithPwdActivity", RouteMeta.build(RouteType.ACTIVITY, LoginWithPwdActivity.class, "/user/loginwithpwdactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/LoginWithSMSActivity", RouteMeta.build(RouteType.ACTIVITY, LoginWithSMSActivity.class, "/user/loginwithsmsactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/user/RankActivity", RouteMeta.build(RouteType.ACTIVITY, RankActivity.class, "/user/rankactivity", "user", new HashMap<String, Integer>() {{put("index", 3); }}, -1, Integer.MIN_VALUE));
    // Unlike the home, main and mine groups, "type" here is declared with code 8, the same code as
    // "targetId" and "message"; each route sets its own code for an extra, whatever the name.
    atlas.put("/user/ReportActivity", RouteMeta.build(RouteType.ACTIVITY, ReportActivity.class, "/user/reportactivity", "user", new HashMap<String, Integer>() {{put("targetId", 8); put("type", 8); put("message", 8); }}, -1, Integer.MIN_VALUE));
    // UserGiftListActivity and UserInfoActivity each take one extra, "userId" with code 8.
    atlas.put("/user/UserGiftListActivity", RouteMeta.build(RouteType.ACTIVITY, UserGiftListActivity.class, "/user/usergiftlistactivity", "user", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/user/UserInfoActivity", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/user/userinfoactivity", "user", new HashMap<String, Integer>() {{put("userId", 8); }}, -1, Integer.MIN_VALUE));
  }
}
