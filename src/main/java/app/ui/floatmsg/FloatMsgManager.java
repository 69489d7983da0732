package app.ui.floatmsg;

import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.app.business.base.module.ResourceIds;
import com.app.business.base.module.utils.floatmsgdialog.FloatMsgBean;
import com.app.business.base.module.utils.floatmsgdialog.MsgFloatView;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SPUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.v2.V2NIMError;
import com.netease.nimlib.sdk.v2.V2NIMFailureCallback;
import com.netease.nimlib.sdk.v2.V2NIMSuccessCallback;
import com.netease.nimlib.sdk.v2.conversation.V2NIMConversationService;
import com.netease.nimlib.sdk.v2.conversation.enums.V2NIMConversationType;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.nimlib.sdk.v2.message.enums.V2NIMMessageType;
import com.netease.nimlib.sdk.v2.user.V2NIMUser;
import com.netease.nimlib.sdk.v2.user.V2NIMUserService;
import com.netease.yunxin.kit.chatkit.ui.fun.page.FunChatP2PActivity;
import com.belvafen.call.page.CallKitActivity;

import app.core.UserSession;
import app.util.ActivityHelper;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;

/**
 * 聊天消息悬浮管理器
 */
public class FloatMsgManager {
    public static final long DISMISS_DELAY_MS = 5000;
    public static FloatMsgManager instance;
    public final Set<String> shownMessageIds = new HashSet<>();
    public Queue<V2NIMMessage> pendingMessages = new LinkedList<>();
    public Handler handler = new Handler();
    public FloatPopupWindow popupWindow;
    /**
     * When true, shouldSkip rejects every message that reaches that check and empties the queue.
     */
    public static boolean paused = false;

    public static FloatMsgManager getInstance() {
        if (instance == null) {
            synchronized (FloatMsgManager.class) {
                instance = new FloatMsgManager();
            }
        }
        return instance;
    }

    /**
     * Only cancels work posted on this handler; the delayed unread query and the show step are
     * posted elsewhere and still run.
     */
    public void release() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    // 供外部调用：处理新消息
    public void onNewMessage(V2NIMMessage message) {
        // Flow: filter and de-duplicate, queue, look up the sender locally with a cloud fallback,
        // wait 500 ms, read the unread count, then show. The setting is stored per user id and
        // defaults to on; turning it off drops anything still queued.
        boolean is_float_popup_window = SPUtils.getInstance().getBoolean("is_msg_float_dialog" + UserSession.INSTANCE.getUserId(), true);
        if (!is_float_popup_window) {
            pendingMessages.clear();
            return;
        }
        // Skip runs before the id is recorded, so a message rejected now is not marked as shown.
        if (shouldSkip(message)) return;
        if (shownMessageIds.contains(message.getMessageClientId())) {
            return;
        }
        // Each message id is shown at most once for the life of this instance.
        shownMessageIds.add(message.getMessageClientId());
        enqueue(message);
        processNext();
    }

    public final FloatPopupWindow createPopup(final FragmentActivity activity, String url, String name, int imageResId, String content, CharSequence extra, boolean isPinned, int unreadCount) {
        final FloatPopupWindow currentPopup = new FloatPopupWindow(activity, ResourceIds.LayoutIds.popup_float_msg);
        View contentView = currentPopup.getContentView();

        // 初始化控件
        MsgFloatView msgView = contentView.findViewById(ResourceIds.ViewIds.msg_float_view);
        BlurView blurView = contentView.findViewById(ResourceIds.ViewIds.blur_view);

        // 设置模糊效果（Android 12+）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            BlurTarget blurTarget = activity.getWindow().getDecorView()
                    .findViewById(ResourceIds.ViewIds.blur_target);
            if (blurTarget != null) {
                blurView.setupWith(blurTarget)
                        .setBlurRadius(15f)
                        .setBlurAutoUpdate(true);
            }
        }

        // 设置点击关闭
        msgView.setOnClickListener(v -> dismissPopup(currentPopup, v));

        // 设置数据
        msgView.setMessage(
                name,
                imageResId,
                content,
                extra,
                url,
                isPinned,
                Math.min(unreadCount, 99) // 角标（限制99+）
        );
        return currentPopup;
    }

    public static void dismissPopup(final FloatPopupWindow currentPopup, View v) {
        currentPopup.dismiss();
    }

    public final void processNext() {
        if (pendingMessages == null) return;
        // One message per call; an empty queue ends here. A lookup exception is only logged, and
        // the polled message is lost.
        V2NIMMessage message = pendingMessages.poll();
        if (message == null) return;
        try {
            List<String> userIds = Collections.singletonList(message.getSenderId());
            NIMClient.getService(V2NIMUserService.class)
                    .getUserList(userIds, userResult -> onUsersLoaded(userIds, message, userResult), FloatMsgManager::onUserFetchError);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showFloat(FloatMsgBean floatMsgBean) {
        FragmentActivity activity = ActivityHelper.Companion.getInstance().getTopFragmentActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;

        // 如果正在展示，直接消失
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        popupWindow = createPopup(
                activity,
                floatMsgBean.url,
                floatMsgBean.name,
                floatMsgBean.avatarRes,
                floatMsgBean.content,
                floatMsgBean.uid,
                floatMsgBean.pinned,
                floatMsgBean.durationMs);
        popupWindow.setOnDismissListener(this::onPopupDismissed);
        View decorView = activity.getWindow().getDecorView();
        // Shown on a later pass via post; the activity may finish in between, so showPopupIfAlive
        // checks again.
        decorView.post(() -> showPopupIfAlive(activity, decorView));
    }

    // 调度展示
    public final void scheduleShow(List<String> userIds, V2NIMUser userInfo, V2NIMMessage message) {
        // 延迟查询未读数量
        ThreadUtils.getMainHandler().postDelayed(() -> queryUnreadCount(message, userInfo), 500);
    }

    // 获取未读数量
    private void queryUnreadCount(V2NIMMessage message, V2NIMUser userInfo) {
        String conversationId = message.getConversationId();
        NIMClient.getService(V2NIMConversationService.class)
                .getUnreadCountByIds(Collections.singletonList(conversationId),
                        len -> onUnreadCountLoaded(message, userInfo, len),
                        FloatMsgManager::onUnreadFetchError);
    }

    // 数据准备完成后展示
    private void onUnreadCountLoaded(V2NIMMessage message, V2NIMUser userInfo, Integer unreadMsgCount) {
        FloatMsgBean floatMsgBean = new FloatMsgBean();
        floatMsgBean.url = message.getSenderId();
        // durationMs carries the unread count, which createPopup caps at 99 for the badge; uid
        // carries the message text, passed as extra.
        floatMsgBean.durationMs = unreadMsgCount;
        floatMsgBean.pinned = false;
        floatMsgBean.name = userInfo.getAvatar();
        floatMsgBean.content = userInfo.getName();
        floatMsgBean.uid = message.getText();
        showFloat(floatMsgBean);
    }

    // 从云端获取用户信息
    public final void fetchUserFromCloud(List<String> userIds, V2NIMMessage message) {
        NIMClient.getService(V2NIMUserService.class).getUserListFromCloud(userIds, new V2NIMSuccessCallback<List<V2NIMUser>>() {
            @Override
            public void onSuccess(List<V2NIMUser> v2NIMUsers) {
                // An empty cloud result or a failure drops the message with no popup.
                if (!v2NIMUsers.isEmpty()) {
                    delegateSchedule(FloatMsgManager.this, userIds, v2NIMUsers.get(0), message);
                }
            }
        }, new V2NIMFailureCallback() {
            @Override
            public void onFailure(V2NIMError v2NIMError) {

            }
        });
    }

    public static void onUnreadFetchError(V2NIMError v2NIMError) {
    }

    public static void onUserFetchError(V2NIMError v2NIMError) {
    }

    public final boolean shouldSkip(V2NIMMessage message) {
        FragmentActivity topActivity = ActivityHelper.Companion.getInstance().getTopFragmentActivity();
        // With no top activity there is nowhere to show, so the message is skipped.
        if (topActivity == null) {
            return true;
        }
        String simpleName1 = topActivity.getClass().getSimpleName();
        String simpleName2 = FunChatP2PActivity.class.getSimpleName();
        // 如果是当前聊天页，不显示悬浮窗
        if (simpleName1.equals(simpleName2)) {
            FunChatP2PActivity p2p = (FunChatP2PActivity) topActivity;
            boolean equals = Objects.equals(p2p.conversationId, message.getSenderId());
            if (equals) {
                return true;
            }
        }
        // 如果是通话页面，不显示悬浮窗
        if (topActivity.getClass().getSimpleName().equals(CallKitActivity.class.getSimpleName())) {
            return true;
        }
        // 如果已暂停，清空队列并跳过
        if (paused) {
            if(pendingMessages!=null){
                pendingMessages.clear();
            }
            return true;
        }
        // 非点对点消息，不显示悬浮窗
        if (message.getConversationType() != V2NIMConversationType.V2NIM_CONVERSATION_TYPE_P2P) {
            return true;
        }
        // 非文本消息，不显示悬浮窗
        return isNotText(message);
    }

    public final boolean isNotText(V2NIMMessage message) {
        return message.getMessageType() != V2NIMMessageType.V2NIM_MESSAGE_TYPE_TEXT;
    }

    public final void enqueue(V2NIMMessage message) {
        pendingMessages.offer(message);
    }

    private void onPopupDismissed() {
        popupWindow = null;
    }

    private void showPopupIfAlive(FragmentActivity activity, View decorView) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            popupWindow.showWithAutoDismiss(decorView);
        }
    }

    private void onUsersLoaded(List<String> userIds, V2NIMMessage message, List<V2NIMUser> userResult) {
        // With no cached user, this falls back to the cloud query.
        if (userResult.isEmpty()) {
            fetchUserFromCloud(userIds, message);
        } else {
            scheduleShow(userIds, userResult.get(0), message);
        }
    }

    public static void delegateSchedule(FloatMsgManager manager, List<String> userIds, V2NIMUser v2NIMUsers, V2NIMMessage message) {
        manager.scheduleShow(userIds, v2NIMUsers, message);
    }
}
