/*
 * Fills the atlas map with the twenty-nine routes of the "mine" group: twenty-eight activities and
 * MineFragment, the only fragment. Each put keys a RouteMeta by its mixed-case path, passes the
 * lower-cased path and the "mine" group, and uses priority -1 and extra Integer.MIN_VALUE
 * throughout. Entries whose targets take extras carry a map from each extra's name to an integer
 * type code; the rest pass null. Map.put replaces an existing value, so a second put under one of
 * these keys, here or from another group writing to the same map, would overwrite the earlier
 * RouteMeta.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelleria.happy.mine.AccountSecurityActivity;
import com.pelleria.happy.mine.AddCustomQuickReplyMsgActivity;
import com.pelleria.happy.mine.AddCustomQuickReplyMsgActivity2;
import com.pelleria.happy.mine.AuthFaceActivity;
import com.pelleria.happy.mine.AuthorityManagerActivity;
import com.pelleria.happy.mine.BackWorkingManagerActivity;
import com.pelleria.happy.mine.EditMineActivity;
import com.pelleria.happy.mine.EditNickNameActivity;
import com.pelleria.happy.mine.EditPhotoActivity;
import com.pelleria.happy.mine.EditSignActivity;
import com.pelleria.happy.mine.MineFragment;
import com.pelleria.happy.mine.MineMomentActivity;
import com.pelleria.happy.mine.NoticeManagerActivity;
import com.pelleria.happy.mine.PasswordSetActivity;
import com.pelleria.happy.mine.PasswordUpdateActivity;
import com.pelleria.happy.mine.PrivateSetActivity;
import com.pelleria.happy.mine.RealNameAuthActivity;
import com.pelleria.happy.mine.RealNameAuthResultActivity;
import com.pelleria.happy.mine.RecordVoiceActivity;
import com.pelleria.happy.mine.SayHiImageSetActivity;
import com.pelleria.happy.mine.SayHiListActivity;
import com.pelleria.happy.mine.SayHiSetMenuActivity;
import com.pelleria.happy.mine.SayHiTextAddActivity;
import com.pelleria.happy.mine.SayHiTextSetActivity;
import com.pelleria.happy.mine.SayHiVoiceSetActivity;
import com.pelleria.happy.mine.SettingActivity;
import com.pelleria.happy.mine.UpdatePhoneActivity;
import com.pelleria.happy.mine.YoungPwdActivity;
import com.pelleria.happy.mine.YoungStartActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/AccountSecurityActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSecurityActivity.class, "/mine/accountsecurityactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/AddCustomQuickReplyMsgActivity", RouteMeta.build(RouteType.ACTIVITY, AddCustomQuickReplyMsgActivity.class, "/mine/addcustomquickreplymsgactivity", "mine", null, -1, Integer.MIN_VALUE));
    // "isSayHi" is the only extra, with code 0; the key ends in "2", which keeps it distinct from
    // the entry above, and that entry takes no parameter map.
    atlas.put("/mine/AddCustomQuickReplyMsgActivity2", RouteMeta.build(RouteType.ACTIVITY, AddCustomQuickReplyMsgActivity2.class, "/mine/addcustomquickreplymsgactivity2", "mine", new HashMap<String, Integer>() {{put("isSayHi", 0); }}, -1, Integer.MIN_VALUE));
    // Two extras, "name" and "card", share code 8; the order of puts inside the initializer does
    // not matter to a HashMap.
    atlas.put("/mine/AuthFaceActivity", RouteMeta.build(RouteType.ACTIVITY, AuthFaceActivity.class, "/mine/authfaceactivity", "mine", new HashMap<String, Integer>() {{put("name", 8); put("card", 8); }}, -1, Integer.MIN_VALUE));
    // The key drops the "Activity" suffix that the class name has, so callers must use
    // "/mine/AuthorityManager", not a path built from the class name.
    atlas.put("/mine/AuthorityManager", RouteMeta.build(RouteType.ACTIVITY, AuthorityManagerActivity.class, "/mine/authoritymanager", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/BackWorkingManagerActivity", RouteMeta.build(RouteType.ACTIVITY, BackWorkingManagerActivity.class, "/mine/backworkingmanageractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/EditMineActivity", RouteMeta.build(RouteType.ACTIVITY, EditMineActivity.class, "/mine/editmineactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/EditNickNameActivity", RouteMeta.build(RouteType.ACTIVITY, EditNickNameActivity.class, "/mine/editnicknameactivity", "mine", new HashMap<String, Integer>() {{put("nickname", 8); }}, -1, Integer.MIN_VALUE));
    // "mUserInfoEntity" takes code 9, a different code from the 8 used for the single extras on
    // the neighbouring edit routes.
    atlas.put("/mine/EditPhotoActivity", RouteMeta.build(RouteType.ACTIVITY, EditPhotoActivity.class, "/mine/editphotoactivity", "mine", new HashMap<String, Integer>() {{put("mUserInfoEntity", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/EditSignActivity", RouteMeta.build(RouteType.ACTIVITY, EditSignActivity.class, "/mine/editsignactivity", "mine", new HashMap<String, Integer>() {{put("oSign", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/mine/minefragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineMomentActivity", RouteMeta.build(RouteType.ACTIVITY, MineMomentActivity.class, "/mine/minemomentactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/NoticeManagerActivity", RouteMeta.build(RouteType.ACTIVITY, NoticeManagerActivity.class, "/mine/noticemanageractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PasswordSetActivity", RouteMeta.build(RouteType.ACTIVITY, PasswordSetActivity.class, "/mine/passwordsetactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PasswordUpdateActivity", RouteMeta.build(RouteType.ACTIVITY, PasswordUpdateActivity.class, "/mine/passwordupdateactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PrivateSetActivity", RouteMeta.build(RouteType.ACTIVITY, PrivateSetActivity.class, "/mine/privatesetactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/RealNameAuthActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthActivity.class, "/mine/realnameauthactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The key says RealNameAuthSuccessActivity while the class is RealNameAuthResultActivity, so a
    // lookup by this key reaches the Result class. Its three extras are "idCard" and "name" with
    // code 8 and "type" with code 3.
    atlas.put("/mine/RealNameAuthSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthResultActivity.class, "/mine/realnameauthsuccessactivity", "mine", new HashMap<String, Integer>() {{put("idCard", 8); put("name", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // "fileInfo" uses code 9, and "type" uses code 3, as every "type" extra in this group does.
    atlas.put("/mine/RecordVoiceActivity", RouteMeta.build(RouteType.ACTIVITY, RecordVoiceActivity.class, "/mine/recordvoiceactivity", "mine", new HashMap<String, Integer>() {{put("fileInfo", 9); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SayHiListActivity", RouteMeta.build(RouteType.ACTIVITY, SayHiListActivity.class, "/mine/sayhilistactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SayHiSetMenuActivity", RouteMeta.build(RouteType.ACTIVITY, SayHiSetMenuActivity.class, "/mine/sayhisetmenuactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SayHiTextAddActivity", RouteMeta.build(RouteType.ACTIVITY, SayHiTextAddActivity.class, "/mine/sayhitextaddactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The key reads SayHiTextImageActivity but the class registered is SayHiImageSetActivity; this
    // route and the two after it each take a single extra, "data", with code 9.
    atlas.put("/mine/SayHiTextImageActivity", RouteMeta.build(RouteType.ACTIVITY, SayHiImageSetActivity.class, "/mine/sayhitextimageactivity", "mine", new HashMap<String, Integer>() {{put("data", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SayHiTextSetActivity", RouteMeta.build(RouteType.ACTIVITY, SayHiTextSetActivity.class, "/mine/sayhitextsetactivity", "mine", new HashMap<String, Integer>() {{put("data", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SayHiVoiceSetActivity", RouteMeta.build(RouteType.ACTIVITY, SayHiVoiceSetActivity.class, "/mine/sayhivoicesetactivity", "mine", new HashMap<String, Integer>() {{put("data", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/settingactivity", "mine", null, -1, Integer.MIN_VALUE));
    // This is the largest parameter map in the group: "oldAreaCode", "code" and "mobile" with code
    // 8 and "type" with code 3.
    atlas.put("/mine/UpdatePhoneActivity", RouteMeta.build(RouteType.ACTIVITY, UpdatePhoneActivity.class, "/mine/updatephoneactivity", "mine", new HashMap<String, Integer>() {{put("oldAreaCode", 8); put("code", 8); put("mobile", 8); put("type", 3); }}, -1, Integer.MIN_VALUE));
    // "type" is put before "pwd" here, which has no effect because a HashMap keeps no insertion
    // order.
    atlas.put("/mine/YoungPwdActivity", RouteMeta.build(RouteType.ACTIVITY, YoungPwdActivity.class, "/mine/youngpwdactivity", "mine", new HashMap<String, Integer>() {{put("type", 3); put("pwd", 8); }}, -1, Integer.MIN_VALUE));
    // YoungStartActivity takes no extras, so its parameter map slot is null.
    atlas.put("/mine/YoungStartActivity", RouteMeta.build(RouteType.ACTIVITY, YoungStartActivity.class, "/mine/youngstartactivity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
