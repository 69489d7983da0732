/*
 * Shows one incoming chat message as a floating card with avatar, name, text and unread count, and
 * turns touches on it into actions. initViews inflates the layout and caches its child views.
 * setMessage fills them and remembers the account id, avatar url and group flag, and onTouchEvent
 * later uses that state to tell a tap from a vertical swipe. A tap on a non-group message with an
 * account id opens that chat through XKitRouter before the stored listener runs; a swipe runs only
 * the listener.
 */
package com.app.business.base.module.utils.floatmsgdialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.business.base.module.ResourceIds;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

public class MsgFloatView extends FrameLayout {

    public static final String TAG = "MsgFloatView";
    public TextView countView;
    public RoundedImageView avatarView;
    public TextView nameView;
    public TextView contentView;
    public float touchDownY;
    public float touchDownX;
    /**
     * 10dp converted to pixels once; both the swipe test and the tap test compare against it.
     */
    public final int touchSlop = SizeUtils.dp2px(10.0F);
    /**
     * Set through the overridden setOnClickListener and called only from onTouchEvent, not by the
     * framework's own click handling.
     */
    public View.OnClickListener clickListener;
    public String accountId;
    public String avatarUrl;
    public View container;
    public boolean isGroupMsg;

    public MsgFloatView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public MsgFloatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutIds.MSG_FLOAT, this, true);
        container = rootView.findViewById(ResourceIds.ViewIds.CONTAINER);
        container.setVisibility(View.VISIBLE);
        avatarView = rootView.findViewById(ResourceIds.ViewIds.AVATAR);
        nameView = rootView.findViewById(ResourceIds.ViewIds.NAME);
        contentView = rootView.findViewById(ResourceIds.ViewIds.CONTENT);
        countView = rootView.findViewById(ResourceIds.ViewIds.COUNT);
    }

    /**
     * If loading with Utils.getApp() throws, retries once with the view's own context.
     */
    public final void loadAvatarRes(int avatar, RoundedImageView avatarImage) {
        try {
            ImageLoader.load2(Utils.getApp(), avatar, avatarImage);
        } catch (Exception e) {
            e.printStackTrace();
            ImageLoader.load2(avatarImage.getContext(), avatar, avatarImage);
        }
    }
    /**
     * Same fallback as loadAvatarRes, with defResId passed to the loader as the placeholder.
     */
    public final void loadAvatarUrl(String avatar, RoundedImageView avatarImage,int defResId) {
        try {
            ImageLoader.INSTANCE.showImageWithPlaceholder(Utils.getApp(), avatar, avatarImage,defResId);
        } catch (Exception e) {
            e.printStackTrace();
            ImageLoader.INSTANCE.showImageWithPlaceholder(avatarImage.getContext(), avatar, avatarImage,defResId);
        }
    }

    public void setMessage(String url, int avatarRes, String name, CharSequence content, String group, boolean dissolve, int unReadCount) {
        Log.i(TAG, "消息弹窗设置的内容url：" + url + "--name:" + name + "--content:" + content + "--uid:" + group);
        accountId = group;
        avatarUrl = url;
        isGroupMsg = dissolve;
        // A zero or negative count still shows the badge with "1", so the badge is visible after
        // every call.
        if (unReadCount <= 0) {
            countView.setVisibility(View.VISIBLE);
            countView.setText(1 + "");
        } else {
            countView.setVisibility(View.VISIBLE);
            countView.setText(unReadCount + "");
        }

        // Group messages use a local drawable id; others load the url with the default avatar as
        // placeholder.
        if (isGroupMsg) {
            loadAvatarRes(avatarRes,avatarView);
        } else {
            loadAvatarUrl(url,avatarView, ResourceIds.MipmapIds.IM_IC_DEFAULT_AVATAR_01);
        }
        nameView.setText(name);
        // A null content falls back to a fixed notice text.
        if (content != null) {
            contentView.setText(content);
        } else {
            contentView.setText("收到一条新消息");
        }
    }

    public TextView getTvContent() {
        return contentView;
    }



    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = event.getY();
                touchDownX = event.getX();
                Log.i(TAG, "y:" + touchDownY);
                return true; // 返回true以接收后续事件
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            // Cancel is handled like up, so an interrupted gesture can still count as a swipe or a
            // tap.
            case MotionEvent.ACTION_CANCEL:
                float y = event.getY();
                float x = event.getX();
                Log.i(TAG, "y:" + y);
                // Only vertical travel decides a swipe: with a 30px slop, a down at y=100 and an
                // up at y=140 gives 40 and calls the listener without navigating, whatever x did.
                if (Math.abs(y - touchDownY) > touchSlop) {
                    Log.i(TAG, "y:" + Math.abs(y - touchDownY) + "--" + touchSlop);
                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }
                    return true;
                }
                // A tap needs both axes under the slop; vertical travel exactly equal to the slop,
                // or a mostly horizontal drag, matches neither branch and falls through to the
                // superclass.
                if (Math.abs(y - touchDownY) < touchSlop && Math.abs(x - touchDownX) < touchSlop) {
                    // 处理点击事件
                    if (!isGroupMsg && !TextUtils.isEmpty(accountId)) {
                        // Navigation happens only for non-group messages with a non-empty account
                        // id, and it runs before the listener.
                        XKitRouter.withKey("imkit://chat/p2pChat.fun.page")
                                .withParam("chat_account_id", accountId)
                                .withParam("chat_avatar", avatarUrl)
                                .withContext(getContext())
                                .navigate();
                    }
                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }
                    return true;
                }
                break;
        }
        Log.i(TAG, "--------------");
        return super.onTouchEvent(event);
    }



    /**
     * Captures the listener instead of passing it to View, so clicks are reported only through the
     * swipe and tap branches of onTouchEvent.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        clickListener = l;
    }
}
