/*
 * Defines the catalog of analytics event names and tab, scene and screen labels. It builds event
 * payloads stamped with a lazily created session id, the logged-in user's id, code and sex, the
 * current tab and a millisecond timestamp, and it works out which RecyclerView items count as
 * exposed. Tab and scene state lives in SPUtils preferences: setCurrentTab and the save*SceneId
 * methods write keys that getCurrentSelectTab, buildCurrentEvent and getCurrentSceneId read back,
 * so a tab must be stored before payloads carry it. The shared instance from getInstance also
 * holds the session id and the scroll-speed state.
 */
package com.app.business.base.module.utils.posthog;

import android.app.Application;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.base.business.network.entity.user.LoginEntity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import analytics.EventPayload;
import androidx.annotation.NonNull;
import app.core.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 接口调用示例：
 * PostHogUtil.getInstance().reportEvent(PostHogUtil.PostHogEvent.EVENT_OPEN_APP, PostHogUtil.buildCurrentEvent());
 */
public class PostHogUtil {

    /**
     * Millisecond time of the previous isScrollingSlowly call; 0 means no call yet, so the first
     * call skips the speed calculation.
     */
    public long lastScrollTime = 0L;
    /**
     * Last computed scroll speed in pixels per millisecond; it keeps its value between calls, so a
     * call that skips the calculation returns a verdict from the stored speed, initially 0, which
     * counts as slow.
     */
    public float scrollSpeed = 0.0f;
    /**
     * Log tag used by the scene-id saves and the linear exposure logging.
     */
    public static final String TAG = "PostHogUtil";
    /**
     * Filled lazily by getSessionId with a random UUID; a null or empty value makes the next read
     * generate a new one, and every payload built afterwards carries it.
     */
    public String sessionId;
    /**
     * Replaced with a fresh map on each buildUserInfo call.
     */
    public Map<String, Object> userInfo;
    // 判断item可见是否是 70% 可见
    public static final float EXPOSURE_THRESHOLD = 0.7f;

    /**
     * Each constant carries the event name that is sent as a string; EVENT_COMMUNITY_FOLLOW_EXPOSE
     * and EVENT_COMMUNITY_DYNAMIC_EXPOSE both carry "find_list_exposure", so the name alone
     * doesn't tell those two apart.
     */
    public enum PostHogEvent {
        //启动
        EVENT_OPEN_APP("app_launch"),
        //APP退出后台
        EVENT_EXIT_BACK("app_background"),

        //点击tabbar
        EVENT_TAB_BAR_CLICK("tabbar_click"),

        /*会话列表*/
        //会话列表曝光 首页-列表曝光
        EVENT_FRIEND_LIST_EXPOSE("home_list_exposure"),
        //会话列表点击 首页-点击事件
        EVENT_FRIEND_LIST_CLICK("home_list_event_click"),

        /*用户信息详情*/
        //用户信息详情页面曝光 详情页-曝光
        EVENT_DETAIL_EXPOSE("user_details_exposure"),
        //用户信息详情-头像大图点击 详情页-Banner大图
        EVENT_DETAIL_PHOTO_CLICK("user_details_banner_enlargement"),
        //用户信息详情-头像小图点击 详情页-banner小图
        EVENT_DETAIL_PHOTO_SMALL("user_details_banner_reduction"),
        //用户信息详情-头像横滑点击 详情页-Banner栏滑动点击
        EVENT_DETAIL_PHOTO_SCROLL("user_details_banner_slide"),
        //用户信息详情-语音签名点击 详情页-语音签名
        EVENT_DETAIL_VOICE_CLICK("UserDetails_AudioSign_Click"),

        //用户信息详情-用户空间曝光 用户详情--我的空间曝光
        EVENT_DETAIL_SPACE_EXPOSE("UserDetails_Space_Exposure"),
        //用户信息详情-用户空间大图点击 用户详情--空间相册放大
        EVENT_DETAIL_PHOTO_EXPOSE("UserDetails_SpaceAlbum_Enlargement"),
        //用户信息详情-用户空间小图点击 用户详情--空间相册缩小
        EVENT_DETAIL_PHOTO_SMALL_CLICK("UserDetails_SpaceAlbum_Reduction"),
        //用户信息详情-用户空间横滑点击 用户详情--空间相册滑动
        EVENT_DETAIL_PHOTO_SCROLL_CLICK("UserDetails_SpaceAlbum_Slide"),

        //用户信息详情-用户动态tab选择 用户详情--动态Tab点击
        EVENT_DETAIL_TAB_CLICK_OR_SCROLL("UserDetails_DynamicTab_Click"),

        //用户信息详情-用户动态曝光 用户详情--我的动态曝光
        EVENT_DETAIL_DYNAMIC_EXPOSE("UserDetails_Dynamic_Exposure"),
        //用户信息详情-用户动态大图点击 用户详情--动态相册放大
        EVENT_DETAIL_DYNAMIC_PHOTO_CLICK("UserDetails_DynamicAlbum_Enlargement"),
        //用户信息详情-用户动态小图点击 用户详情--动态相册缩小
        EVENT_DETAIL_DYNAMIC_PHOTO_SMALL_CLICK("UserDetails_DynamicAlbum_Reduction"),
        //用户信息详情-用户动态横滑点击 用户详情--动态相册滑动
        EVENT_DETAIL_DYNAMIC_PHOTO_CHANGE_CLICK("UserDetails_DynamicAlbum_Slide"),

        /*消息*/
        //消息-全部列表曝光 消息-AllList曝光
        EVENT_ALL_MESSAGE_LIST_EXPOSE("Message_AllList_Exposure"),
        //消息-全部列表点击 消息-AllList-点击事件
        EVENT_ALL_MESSAGE_LIST_CLICK("Message_AllList_Click"),

        //消息-通话列表曝光 消息-CallList 曝光
        EVENT_CALL_LIST_EXPOSE("Message_CallList_Exposure"),
        //消息-通话列表头像点击 消息-CallList-头像和名称点击
        EVENT_CALL_LIST_AVATAR_CLICK("Message_CallList_Avatar_Click"),
        //消息-通话列表电话点击 消息-CallList-点击电话Icon
        EVENT_CALL_LIST_CALL_CLICK("Message_CallList_Call_Click"),

        //消息-访问列表曝光 消息-VisitList曝光
        EVENT_VISITOR_LIST_EXPOSE("Message_VisitList_Exposure"),
        //消息-访问列表点击 消息-VisitList-点击事件
        EVENT_VISITOR_LIST_CLICK("Message_VisitList_Click"),

        //消息-私聊图片放大 消息-会话相册放大
        EVENT_PRIVATE_MESSAGE_PHOTO_CLICK("Message_ConversationAlbum_Enlargement"),
        //消息-私聊图片点击缩小 消息-会话相册缩小
        EVENT_PRIVATE_MESSAGE_PHOTO_SMALL_CLICK("Message_ConversationAlbum_Reduction"),
        //消息-私聊图片滑动点击 消息-查看会话相册滑动
        EVENT_PRIVATE_MESSAGE_PHOTO_SCROLL_CLICK("Message_ConversationCheckAlbum_Slide"),
        //消息-私聊图片点击全部 消息-查看会话相册
        EVENT_PRIVATE_MESSAGE_PHOTO_EXPOSE("Message_ConversationCheckAlbum_Click"),

        /*发现*/
        //发现-关注列表曝光 发现-列表曝光
        EVENT_COMMUNITY_FOLLOW_EXPOSE("find_list_exposure"),
        //发现-关注列表图片点击-大图 动态页面-关注-相册放大
        EVENT_COMMUNITY_FOLLOW_PHOTO_CLICK("Dynamic_AttentionAlbum_Enlargement"),
        //发现-关注列表图片点击-小图 动态页面-关注-相册缩小
        EVENT_COMMUNITY_FOLLOW_PHOTO_SMALL_CLICK("Dynamic_AttentionAlbum_Reduction"),
        //发现-关注列表图片横滑-点击 动态页面-关注相册滑动
        EVENT_COMMUNITY_FOLLOW_PHOTO_CHANGE_CLICK("Dynamic_AttentionAlbum_Slide"),
        //发现-关注列表头像点击 动态页面-关注-头像点击
        EVENT_COMMUNITY_FOLLOW_AVATAR_CLICK("Dynamic_Attention_Avatar_Click"),
        //发现-关注列表私聊按钮点击 动态页面-关注-私聊点击
        EVENT_COMMUNITY_FOLLOW_ACCUSE_CLICK("Dynamic_Attention_Chat_Click"),

        //动态列表曝光 发现-列表曝光
        EVENT_COMMUNITY_DYNAMIC_EXPOSE("find_list_exposure"),
        //动态的图片点击-大图 发现-相册放大
        EVENT_COMMUNITY_DYNAMIC_PHOTO_CLICK("find_list_album_enlargement"),
        //动态的图片点击-小图 发现-相册缩小
        EVENT_COMMUNITY_DYNAMIC_PHOTO_SMALL_CLICK("find_list_album_reduction"),
        //动态的图片横滑-点击 发现-列表相册滑动
        EVENT_COMMUNITY_DYNAMIC_PHOTO_CHANGE_CLICK("Dynamic_MainAlbum_Slide"),
        //动态列表头像点击 发现-列表事件
        EVENT_COMMUNITY_DYNAMIC_AVATAR_CLICK("find_list_event_click"),
        //动态列表私聊按钮点击 动态页面-主页-私聊点击
        EVENT_COMMUNITY_DYNAMIC_ACCUSE_CLICK("Dynamic_Main_Chat_Click"),

        //话题详情曝光 动态页面-话题-曝光
        EVENT_DYNAMIC_TOPIC_EXPOSE("Dynamic_Topic_Exposure"),
        //话题详情图片点击 动态页面-话题-放大
        EVENT_DYNAMIC_TOPIC_PHOTO_CLICK("Dynamic_Topic_Enlargement"),
        //话题详情图片点击-小图 动态页面-话题-缩小
        EVENT_DYNAMIC_TOPIC_PHOTO_SMALL_CLICK("Dynamic_Topic_Reduction"),
        //话题详情图片横滑-点击 动态页面-话题-滑动
        EVENT_DYNAMIC_TOPIC_PHOTO_CHANGE_CLICK("Dynamic_Topic_Slide"),
        //话题详情头像点击 动态页面-话题-头像
        EVENT_DYNAMIC_TOPIC_AVATAR_CLICK("Dynamic_Topic_Avatar_Click"),
        //话题详情聊天按钮点击 动态页面-话题-聊天-点击
        EVENT_DYNAMIC_TOPIC_ACCUSE_CLICK("Dynamic_Topic_Chat_Click"),

        //发现列表曝光 动态页面-发现-曝光
        EVENT_COMMUNITY_DISCOVER_EXPOSE("Dynamic_Find_Recommend_Exposure"),
        //发现标签点击 动态页面-发现-用户点击
        EVENT_COMMUNITY_DISCOVER_CLICK("Dynamic_Find_Recommend_Click"),
        //发现刷新点击 动态页面-发现-切换
        EVENT_COMMUNITY_DISCOVER_CHANGE_CLICK("Dynamic_Find_Recommend_Change"),

        //短视频详情曝光 动态页面-视频-曝光
        EVENT_COMMUNITY_DYNAMIC_VIDEO_EXPOSE("Dynamic_Find_Video_Exposure"),
        //短视频详情点击 动态页面-视频-详情-点击
        EVENT_COMMUNITY_DYNAMIC_VIDEO_CLICK("Dynamic_Find_Video_Click"),

        //语音动态曝光 动态页面-语音-曝光
        EVENT_COMMUNITY_DYNAMIC_VOICE_EXPOSE("Dynamic_Find_Voice_Exposure"),
        //语音动态点击 动态页面-语音-点击
        EVENT_COMMUNITY_DYNAMIC_VOICE_CLICK("Dynamic_Find_Voice_Click"),


        /*耗时类埋点*/
        /*会话列表*/
        //会话列表曝光 首页-列表曝光耗时
        EVENT_FRIEND_LIST_EXPOSE_TIME("home_list_exposure_time"),
        //用户信息详情-用户动态耗时 用户详情-我的动态耗时
        EVENT_DETAIL_DYNAMIC_EXPOSE_TIME("UserDetails_Dynamic_Exposure_Time"),
        /*消息*/
        //消息-全部列表曝光耗时 消息-AllList-展示时长
        EVENT_ALL_MESSAGE_LIST_EXPOSE_TIME("Message_AllList_Exposure_Time"),
        //消息-活跃滑动列表曝光耗时 消息-活跃-展示时长
        EVENT_ACTIVE_MESSAGE_LIST_EXPOSE_TIME("Message_Active_Exposure_Time"),
        //消息-未接滑动列表曝光耗时 消息-未读列表-展示时长
        EVENT_UNREAD_MESSAGE_LIST_EXPOSE_TIME("Message_UnreadList_Exposure_Time"),
        //消息-通话列表曝光耗时 消息-CallList-展示时长
        EVENT_CALL_LIST_EXPOSE_TIME("Message_CallList_Exposure_Time"),
        //消息-访问列表曝光耗时 消息-VisitList-展示时长
        EVENT_VISITOR_LIST_EXPOSE_TIME("Message_VisitList_Exposure_Time"),
        /*发现*/
        //发现-关注列表耗时 动态页面-关注-停留时间
        EVENT_COMMUNITY_FOLLOW_EXPOSE_TIME("Dynamic_Attention_Exposure_Time"),
        //发现-动态列表耗时 发现-列表停留时间
        EVENT_COMMUNITY_DYNAMIC_EXPOSE_TIME("find_list_exposure_time"),
        //发现-话题耗时 动态页面-话题-停留时间
        EVENT_DYNAMIC_TOPIC_EXPOSE_TIME("Dynamic_Topic_Exposure_Time"),
        //发现-短视频耗时 动态页面-视频-停留时间
        EVENT_COMMUNITY_DYNAMIC_VIDEO_EXPOSE_TIME("Dynamic_Find_Video_Exposure_Time"),
        //发现-语音动态耗时 动态页面-语音-停留时间
        EVENT_COMMUNITY_DYNAMIC_VOICE_EXPOSE_TIME("Dynamic_Find_Voice_Exposure_Time"),
        /*用户详情页-耗时*/
        EVENT_DETAIL_EXPOSE_TIME("user_details_exposure_time"),

        //副业模块

        /*搜索列表*/
        EVENT_SEARCH_LIST_EXPOSE("search_list_exposure"),//搜索列表-曝光
        EVENT_SEARCH_LIST_EXPOSE_TIME("search_list_exposure_time"),//搜索列表-曝光耗时
        EVENT_SEARCH_LIST_CLICK("search_list_event_click"),//搜索列表-点击事件

        /*弹窗*/
        EVENT_CALL_END_LIST_EXPOSE("call_end_list_exposure"),//挂断弹窗列表-曝光
        EVENT_CALL_END_LIST_EXPOSE_TIME("call_end_list_exposure_time"),//挂断弹窗列表-曝光耗时
        EVENT_CALL_END_LIST_CLICK("call_end_list_event_click"),//挂断弹窗列表-点击事件

        /*用户详情*/
        EVENT_USER_INFO_VOICE_PLAY("user_details_voice_sign_click"),//用户详情-语音签名播放
        EVENT_VISIT_LIST_EXPOSE("visit_list_exposure"),//访问历史列表-曝光
        EVENT_VISIT_LIST_EXPOSE_TIME("visit_list_exposure_time"),//访问历史列表-曝光耗时

        //用户详情动态
        EVENT_USER_DETAILS_DYN_EXPOSE("user_details_dyn_exposure"),//用户动态-动态曝光
        EVENT_USER_DETAILS_DYN_EXPOSE_TIME("user_details_dyn_exposure_time"),//用户动态-动态曝光耗时
        EVENT_USER_DETAILS_DYN_ALBUM_ENLARGEMENT("user_details_dyn_album_enlargement"),//用户动态-相册放大点击次数
        EVENT_USER_DETAILS_DYN_ALBUM_REDUCTION("user_details_dyn_album_reduction");//用户动态-相册缩小点击次数

        /**
         * Name given in the constructor; it is also what toString returns.
         */
        public final String eventName;

        PostHogEvent(String s) {
            this.eventName = s;
        }

        /**
         * Returning eventName means string concatenation and logging show the event name, not the
         * Java constant name.
         */
        @Override
        @NonNull
        public String toString() {
            return this.eventName;
        }
    }

    /**
     * Values stored under the "currentSelectTab" preference by setCurrentTab and matched by
     * getCurrentSceneId's switch; TAB_HOME is also the default when nothing is stored.
     */
    public static class TabId {
        public static final String TAB_NONE = "none"; /*无tab*/
        public static final String TAB_HOME = "home";
        public static final String TAB_FIND = "find";
        public static final String TAB_MESSAGE = "message";
        public static final String TAB_MINE = "mine";
    }

    /**
     * NO_SCENE equals the "-1" default that getCurrentSceneId returns when no scene id was saved
     * for a tab.
     */
    public static class SceneId {
        public static final String NO_SCENE = "-1";
        public static final String COMMUNITY_DYNAMIC = "community_dynamic";
        public static final String COMMUNITY_FOLLOW = "community_follow";
        public static final String COMMUNITY_FIND = "community_find";
        public static final String MSG_LIST = "msg_list";
        public static final String MSG_CALL_LOG = "msg_call_log";
        public static final String MSG_VISITOR = "msg_visitor";
        public static final String PAGE_SIZE = "10";

        /*副业*/
        public static final String VISIT_HISTORY = "访问历史";
        public static String PAGE_HOMEPAGE = "个人主页";
    }

    public static class ElementType2 {
        public static String ITEM = "item";//列表
        public static String CHAT = "chat";//用户-私聊
        public static String VOICE = "voice";//用户-语音
        public static String VIDEO = "video";//用户-视频
        public static String AVATAR = "avatar";//用户-头像
    }

    public static class ScreenName {
        public static final String MSG_LIST_ALL = "msg_list_all";
        public static final String MSG_LIST_ACTIVE = "msg_list_active";
        public static final String MSG_LIST_UNANSWERED = "msg_list_unanswered";
        public final static String COMMUNITY_FIND_RECOMMEND = "community_find_recommend";//发现-关注，用户列表
        public static String COMMUNITY_FIND_VIDEO_LIST = "community_find_video_list";//发现-视频列表
        public final static String COMMUNITY_FIND_VOICE_LIST = "community_find_voice_list";//发现-语音列表
        public final static String USER_DETAILS_SPACE = "user_details_space";
        public final static String USER_DETAILS_DYNAMIC = "user_details_dynamic";
        public final static String USER_DETAILS_RELATION = "user_details_relation";
        public final static String USER_DETAILS_HONOR = "user_details_honor";
        public final static String USER_DETAILS_GIFT = "user_details_gift";
        public final static String WHO_VIEWED_ME = "谁看过我";//谁看过我
        public final static String ME_VIEWED_WHO = "我看过谁";//Tab
        public final static String DYNAMIC = "动态";//Tab
    }

    public PostHogUtil() {
    }

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, on the first
     * getInstance call, and JVM class initialization makes that creation happen once even across
     * threads.
     */
    public static final class InstanceHolder {
        public static final PostHogUtil INSTANCE = new PostHogUtil();

        public static PostHogUtil get() {
            return INSTANCE;
        }
    }

    // 缓存事件对象的 Map
    public Map<String, CachePostHogRecord> pendingRecords = new ConcurrentHashMap<>();

    /**
     * Payload building reads the session id through this instance; an object made with the public
     * constructor has its own sessionId and scroll fields, separate from this one.
     */
    public static PostHogUtil getInstance() {
        return PostHogUtil.InstanceHolder.get();
    }


    /**
     * 启动时调用
     */
    public void init(Application context) {

    }

    /**
     * 判断 item 是否可见 || 露光.
     * 判断条件: 可见面积 >= 70%
     *
     * @param targetView item view
     * @return true: 可见; false: 不可见
     */
    public boolean isViewVisible(View targetView) {
        // Example: a 200px-tall item with 150px on screen gives 0.75, which passes; 130px gives
        // 0.65, which fails. A ratio of exactly 0.7 passes because only values below the threshold
        // are rejected.
        float percentageVisible = getVisibleRatio(targetView);
        return !(percentageVisible < PostHogUtil.EXPOSURE_THRESHOLD);
    }

    /**
     * 获取 view 的可见占比
     *
     * @param view 目标 view
     * @return 可见占比(0~1)
     */
    public float getVisibleRatio(View view) {
        // Only heights are compared, so an item clipped sideways still scores by its vertical
        // share.
        Rect rect = new Rect();
        // getGlobalVisibleRect fills rect with the on-screen part of the view and returns false
        // when none of it is visible, such as when the item is scrolled fully off.
        boolean isVisible = view.getGlobalVisibleRect(rect);
        if (!isVisible) {
            // 如果该 View 完全不可见，返回 0.0f 表示不可见
            return 0.0f;
        }
        // The visible rect's height is at most the view's height, so the result stays between 0
        // and 1.
        int visibleHeight = rect.height();
        // 获取 View 的高度
        int viewHeight = view.getHeight();

        // 避免除以零的错误
        if (viewHeight == 0) {
            // A zero-height view, such as one not laid out yet, reports 0 instead of dividing by
            // zero, so it never counts as exposed.
            return 0.0f;
        }
        // ✅ 返回可见区域的高度占比 (0.0f ~ 1.0f)
        return (float) visibleHeight / (float) viewHeight;
    }

    /**
     * 是否需要报告
     */
    public boolean canReport(String tabId, PostHogEvent event, EventPayload eventPayload) {
        return false;
    }

    public void reportEvent(final PostHogEvent event, final EventPayload eventPayload) {
    }

    //标准生成函数
    public static EventPayload buildCurrentEvent() {
        //tab_id 为当前tab名称 ,如none/home/mine/find/message
        String tabNameString = getCurrentSelectTab();
        // The tab comes from the stored preference, so a payload built before any setCurrentTab
        // call says "home".
        return buildEvent(tabNameString);
    }

    //标准生成函数
    public static EventPayload buildEvent(String tabName) {
        EventPayload eventPayload = new EventPayload();
        // The session id is read from the shared instance, so all payloads built while the process
        // lives share it until the field is cleared.
        eventPayload.session_id = getInstance().getSessionId();
        eventPayload.uid = UserSession.INSTANCE.getUserId();

        // user_code and sex are copied only when a login entity with user info exists; otherwise
        // this method leaves them unset, while uid is copied from UserSession in every case.
        if (UserSession.INSTANCE.getLoginEntity() != null && UserSession.INSTANCE.getLoginEntity().getUserInfo() != null) {
            eventPayload.user_code = UserSession.INSTANCE.getLoginEntity().getUserInfo().getUserCode();// 用户loginCode 可能不存在
            eventPayload.sex = UserSession.INSTANCE.getLoginEntity().getUserInfo().getSex();      // 用户性别 可能不存在
        }
        eventPayload.tab_id = tabName;// 当前tab
        // Epoch milliseconds as a decimal string, taken when the payload is built rather than when
        // it is reported.
        eventPayload.timestamp = String.valueOf(System.currentTimeMillis());
        return eventPayload;
    }

    @NonNull
    public static String getCurrentSelectTab() {
        // SPUtils is a SharedPreferences wrapper; the default means a fresh install, or one where
        // no tab was ever stored, reads "home".
        return SPUtils.getInstance().getString("currentSelectTab", TabId.TAB_HOME);
    }

    public final String generateUuid() {
        // A random UUID string, 36 characters including hyphens.
        return UUID.randomUUID().toString();
    }

    public Map<String, Object> buildUserInfo(String uid, String userCode, String sex) {
        // Each call replaces the userInfo field with a new map, so a map returned earlier is not
        // updated by later calls.
        userInfo = new HashMap<>();
        userInfo.put("uid",
                uid);
        userInfo.put("user_code", userCode);
        userInfo.put("sex", sex);
        return userInfo;
    }

    public void onLogin(LoginEntity loginEntity) {

    }

    /**
     * 记录app退出后上报
     */
    public void reportAppExit() {
        // Builds the payload with the tab selected at the moment of exit and passes it with the
        // background event to reportEvent.
        EventPayload eventPayload = buildCurrentEvent();
        reportEvent(PostHogEvent.EVENT_EXIT_BACK, eventPayload);
    }

    public void reportAppOpen() {
        // Same payload rule as reportAppExit, sent with the launch event.
        EventPayload eventPayload = buildCurrentEvent();
        reportEvent(PostHogEvent.EVENT_OPEN_APP, eventPayload);
    }

    public final void resetToHome() {
        // Stores "home" first so buildCurrentEvent reads it; tab_id is then set to home explicitly
        // as well, and the payload goes out as a launch event rather than a tab click.
        setCurrentTab(0);
        EventPayload eventPayload = buildCurrentEvent();
        eventPayload.tab_id = TabId.TAB_HOME;
        reportEvent(PostHogEvent.EVENT_OPEN_APP, eventPayload);
    }

    /**
     * 获取登录后uid
     */
    public String getLoginUid() {
        // Returns null when no "loginUid" preference exists.
        return SPUtils.getInstance().getString("loginUid", null);
    }

    //当前sceneId
    public String getCurrentSceneId() {
        // Each main tab keeps its own scene id key, so reading after a tab switch yields the scene
        // last saved for that tab: home reads the Session key, find the Sayu key and message the
        // Moment key, each defaulting to "-1".
        String currentSelectTab = getCurrentSelectTab();
        String currentSceneId;
        switch (currentSelectTab) {
            case TabId.TAB_HOME:
                currentSceneId = SPUtils.getInstance().getString("currentSceneIdBySession", "-1");
                break;
            case TabId.TAB_FIND:
                currentSceneId = SPUtils.getInstance().getString("currentSceneIdBySayu", "-1");
                break;
            case TabId.TAB_MESSAGE:
                currentSceneId = SPUtils.getInstance().getString("currentSceneIdByMoment", "-1");
                break;
            case TabId.TAB_MINE:
                // The mine tab yields an empty string, not "-1".
                currentSceneId = "";
                break;
            default:
                // Reached for any stored tab other than the four above, for example "none"; it
                // reads a separate general key.
                currentSceneId = SPUtils.getInstance().getString("currentSceneId", "-1");
        }
        return currentSceneId;
    }

    //保存首页tab当前的sceneId
    public void saveSessionSceneId(String sceneId) {
        // Writes the key getCurrentSceneId reads while the home tab is selected, replacing any
        // earlier value.
        LogUtils.dTag(TAG, "saveSceneId=" + sceneId);
        SPUtils.getInstance().put("currentSceneIdBySession", sceneId);
    }

    //保存发现tab当前的sceneId
    public void saveSayuSceneId(String sceneId) {
        // Writes the key getCurrentSceneId reads while the find tab is selected.
        LogUtils.dTag(TAG, "saveSceneId=" + sceneId);
        SPUtils.getInstance().put("currentSceneIdBySayu", sceneId);
    }

    //保存消息tab当前的sceneId
    public void saveMomentSceneId(String sceneId) {
        // Writes the key getCurrentSceneId reads while the message tab is selected.
        LogUtils.dTag(TAG, "saveSceneId=" + sceneId);
        SPUtils.getInstance().put("currentSceneIdByMoment", sceneId);
    }

    public boolean shouldTrackTab(String tab) {
        return false;
    }

    public final String getSessionId() {
        // TextUtils.isEmpty covers both null and "", so clearing the field to either starts a new
        // session id on the next read.
        if (TextUtils.isEmpty(this.sessionId)) {
            this.sessionId = generateUuid();
        }
        return this.sessionId;
    }

    public void onPageStart() {

    }

    public void onPageStop() {

    }

    public void setCurrentTab(int count) {
        String currentTab;
        // Maps a tab index to a tab name: 1 find, 2 message, 3 mine, and 0 or any other value
        // home; for example setCurrentTab(5) stores "home".
        switch (count) {
            case 1:
                currentTab = TabId.TAB_FIND;
                break;
            case 2:
                currentTab = TabId.TAB_MESSAGE;
                break;
            case 3:
                currentTab = TabId.TAB_MINE;
                break;
            case 0:
            default:
                currentTab = TabId.TAB_HOME;
                break;
        }
        //当前选中的tab
        SPUtils.getInstance().put("currentSelectTab", currentTab);
    }

    public void reportTabSwitch(PostHogEvent preEvent, PostHogEvent nextEvent, EventPayload eventPayload, String nextTab) {

    }

    public List<Integer> getUnknownLayoutPositions(RecyclerView.LayoutManager layoutManager) {
        return new ArrayList<>();
    }

    public List<Integer> getGridVisiblePositions(GridLayoutManager layoutManager, RecyclerView recyclerView, float percentage, boolean checkVisibility) {
        // Unlike the linear variant, every item in the range must reach the threshold when
        // checkVisibility is true, so a half-shown first row is left out.
        int temp = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        List<Integer> exposedPositions = new ArrayList<>();

        for (int i = temp; i <= last; i++) {
            // findViewByPosition returns null for positions that have no attached view, and those
            // positions are skipped.
            View view = layoutManager.findViewByPosition(i);
            if (view != null) {
                if (checkVisibility) {
                    if (getVisibleRatio(view) < percentage) continue;
                }
                exposedPositions.add(i);
            }
        }

        return exposedPositions;
    }

    public List<Integer> getLinearVisiblePositions(LinearLayoutManager layoutManager, RecyclerView recyclerView, float percentage, boolean checkVisibility) {
        // The first and last positions come from the layout manager and the scan covers both ends
        // inclusively.
        int temp = layoutManager.findFirstVisibleItemPosition();
        int last = layoutManager.findLastVisibleItemPosition();
        Log.i(TAG, "曝光：当前静止所有显示的Item:" + temp + "-" + last);

        List<Integer> exposedPositions = new ArrayList<>();

        for (int i = temp; i <= last; i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view != null) {
                // With checking on, only the last position is measured; earlier ones, including a
                // first item mostly scrolled off the top, are added whenever their view exists.
                if (checkVisibility) {
                    // 只有最后一个条目需要判断可见占比
                    if (i == last) {
                        if (getVisibleRatio(view) < percentage) continue;
                    }
                }
                exposedPositions.add(i);
            }
        }

        return exposedPositions;
    }


    public List<Integer> getStaggeredVisiblePositions(StaggeredGridLayoutManager layoutManager, RecyclerView recyclerView, float percentage, boolean checkVisibility) {
        // Passing null lets the manager allocate one slot per span, each holding that span's first
        // or last visible position.
        int[] firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null);
        int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null);

        // Taking the smallest first and the largest last covers all spans; for example, firsts
        // [4,5] and lasts [9,10] scan positions 4 through 10, each checked on its own.
        int first = findMin(firstVisibleItemPositions);
        int last = findMax(lastVisibleItemPositions);

        LogUtils.i("曝光：当前静止所有显示的Item first:" + first + ",last:" + last);

        List<Integer> exposedPositions = new ArrayList<>();

        for (int i = first; i <= last; i++) {
            View view = layoutManager.findViewByPosition(i);
            if (view != null) {
                if (checkVisibility) {
                    if (getVisibleRatio(view) < percentage) continue;
                }

                exposedPositions.add(i);
            }
        }

        return exposedPositions;
    }

    // 找到最大值
    public final int findMax(int[] array) {
        // An empty array returns Integer.MIN_VALUE.
        int max = Integer.MIN_VALUE;
        for (int value : array) {
            max = Math.max(max, value);
        }
        return max;
    }

    // 找到最小值
    public final int findMin(int[] array) {
        // An empty array returns Integer.MAX_VALUE.
        int min = Integer.MAX_VALUE;
        for (int value : array) {
            min = Math.min(min, value);
        }
        return min;
    }

    public boolean isScrollingSlowly(int dx, int dy) {
        // A speed of exactly 1 px/ms still counts as slow, because only speeds above 1 return
        // false.
        long currentTime = System.currentTimeMillis();
        long timeDiff = currentTime - lastScrollTime;

        // The speed is the straight-line distance of dx and dy divided by the milliseconds since
        // the last call; for example, dy 48 over 16 ms gives 3 px/ms, which is not slow.
        if (lastScrollTime != 0) {
            // 计算滚动的距离
            float distance = (float) Math.sqrt(dx * dx + dy * dy);
            // Two calls in the same millisecond give timeDiff 0, so a nonzero distance becomes
            // Infinity and reads as fast.
            scrollSpeed = distance / timeDiff; // 滚动速度（像素/毫秒）
        }

        // 更新最后滚动时间
        lastScrollTime = currentTime;

        // 速度不超过 1px/ms 视为慢速
        return !(scrollSpeed > 1.0f);
    }

    public List<Integer> getExposedPositions(RecyclerView recyclerView) {
        // Defaults to applying the 70% threshold.
        return getExposedPositions(recyclerView, true);
    }

    public List<Integer> getExposedPositions(RecyclerView recyclerView, boolean checkVisibility) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Order matters: GridLayoutManager extends LinearLayoutManager, so it must be tested
        // before the linear branch, or grids would get the linear rule of measuring only the last
        // item.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return getStaggeredVisiblePositions((StaggeredGridLayoutManager) layoutManager, recyclerView, PostHogUtil.EXPOSURE_THRESHOLD, checkVisibility);
        } else if (layoutManager instanceof GridLayoutManager) {
            return getGridVisiblePositions((GridLayoutManager) layoutManager, recyclerView, PostHogUtil.EXPOSURE_THRESHOLD, checkVisibility);
        } else if (layoutManager instanceof LinearLayoutManager) {
            return getLinearVisiblePositions((LinearLayoutManager) layoutManager, recyclerView, PostHogUtil.EXPOSURE_THRESHOLD, checkVisibility);
        }

        // Any other manager, or none at all (getLayoutManager returning null), gives an empty
        // list.
        return new ArrayList<>();
    }


}
