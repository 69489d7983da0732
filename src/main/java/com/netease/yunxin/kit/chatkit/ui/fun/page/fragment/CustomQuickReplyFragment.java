/*
 * Shows one user's saved custom quick replies (text, image, video and voice) in a pull-to-refresh
 * list and sends a tapped reply to a single target user. The target user id travels in the
 * fragment arguments and is read in initView. loadData fetches the list on each resume and on
 * every pull, tags each bean with an adapter item type, and hands the list to the adapter. Row
 * clicks are routed by child view id to send, delete or preview actions. A successful send is
 * reported through the listener set by setListener.
 */
package com.netease.yunxin.kit.chatkit.ui.fun.page.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwnerKt;

import app.base2.LazyLoadFragment;

import home.LoadingHeader;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.business.arouter_services.BusinessServices;
import com.app.base.business.network.entity.CustomQuickReplyBean;
import com.app.base.business.network.request.HttpUserRequest;
import com.app.base.business.widget.QuickReplyVoiceView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.FragmentCustomQuickReplyBinding;
import com.netease.yunxin.kit.chatkit.ui.dialog.QuickReplyDialog;
import com.netease.yunxin.kit.chatkit.ui.fun.CustomQuickReplyAdapter;

import app.imageload.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class CustomQuickReplyFragment extends LazyLoadFragment<FragmentCustomQuickReplyBinding> {
    /**
     * Created in initView, so it is null until the view has been built; setEditState checks for
     * that.
     */
    private CustomQuickReplyAdapter quickReplyAdapter;
    /**
     * Stays null if the fragment was created without arguments; sendMsg still puts it into the
     * recipient list.
     */
    private String userId;
    private QuickReplyDialog.QuickReplyDialogListener listener;

    /**
     * The id goes into the arguments Bundle rather than a field, so Android can restore it when it
     * recreates the fragment.
     */
    public static CustomQuickReplyFragment newInstance(String userId) {
        CustomQuickReplyFragment fragment = new CustomQuickReplyFragment();
        Bundle args = new Bundle();
        args.putString("userId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public FragmentCustomQuickReplyBinding getViewBind(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentCustomQuickReplyBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        super.initView();

        if (getArguments() != null) {
            userId = getArguments().getString("userId");
        }
        binding.smRefresh.setRefreshHeader(new LoadingHeader(getActivity()));
        binding.smRefresh.setEnableRefresh(true);
        binding.smRefresh.setOnRefreshListener(refreshLayout -> loadData());
        quickReplyAdapter = new CustomQuickReplyAdapter();
        // Only these child ids reach the click listener below; a new clickable view in a row must
        // be added here as well.
        quickReplyAdapter.addChildClickViewIds(R.id.fl_text, R.id.iv_del, R.id.fl_img, R.id.iv_preview_img, R.id.fl_video, R.id.iv_preview_video, R.id.qrvv_voice, R.id.iv_preview_voice);
        quickReplyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int id = view.getId();
                // The position indexes the adapter's current data, so the bean is the one shown in
                // the tapped row.
                CustomQuickReplyBean customQuickReplyBean = quickReplyAdapter.getData().get(position);
                if (id == R.id.fl_text) {
                    sendText(customQuickReplyBean);
                } else if (id == R.id.iv_del) {
                    delCustomReply(customQuickReplyBean, position);
                } else if (id == R.id.fl_img) {
                    setImg(customQuickReplyBean);
                } else if (id == R.id.iv_preview_img) {
                    // The previewer takes a list of LocalMedia, so a one-item list is built with
                    // every path field set to the remote URL and opened at index 0.
                    List<LocalMedia> result = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCustomData(customQuickReplyBean.getPicture().getUrl());
                    localMedia.setPath(customQuickReplyBean.getPicture().getUrl());
                    localMedia.setRealPath(customQuickReplyBean.getPicture().getUrl());
                    localMedia.setOriginalPath(customQuickReplyBean.getPicture().getUrl());
                    result.add(localMedia);
                    PictureSelectorHelper.PictureLauncher.previewMedia(getActivity(), result, 0, null, false);
                } else if (id == R.id.fl_video) {
                    sendVideo(customQuickReplyBean);
                } else if (id == R.id.iv_preview_video) {
                    List<LocalMedia> result = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setCustomData(customQuickReplyBean.getVideo().getUrl());
                    localMedia.setPath(customQuickReplyBean.getVideo().getUrl());
                    localMedia.setRealPath(customQuickReplyBean.getVideo().getUrl());
                    localMedia.setOriginalPath(customQuickReplyBean.getVideo().getUrl());
                    // The mime type marks this entry as a video for the previewer; the image
                    // branch leaves it unset.
                    localMedia.setMimeType("video/mp4");
                    result.add(localMedia);
                    PictureSelectorHelper.PictureLauncher.previewMedia(getActivity(), result, 0, null, false);
                } else if (id == R.id.qrvv_voice) {
                    sendVoice(customQuickReplyBean);
                } else if (id == R.id.iv_preview_voice) {
                    // the voice view sits next to the preview button in the same row
                    LinearLayout viewGroup = (LinearLayout) view.getParent();
                    if (viewGroup != null) {
                        QuickReplyVoiceView quickReplyVoiceView = viewGroup.findViewById(R.id.qrvv_voice);
                        quickReplyVoiceView.playVoice();
                    }
                }
            }
        });

        binding.rvContent.setAdapter(quickReplyAdapter);
        binding.tvAddCustomMsg.setOnClickListener(v -> {
            BusinessServices businessServices = ARouter.getInstance().navigation(BusinessServices.class);
            businessServices.logout();
        });
    }

    /**
     * A static accessor for the adapter. It returns null if the fragment's view has not been
     * initialised.
     */
    public static CustomQuickReplyAdapter getQuickReplyAdapter(CustomQuickReplyFragment customQuickReplyFragment) {
        return customQuickReplyFragment.quickReplyAdapter;
    }

    @Override
    public void lazyInit() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so replies added or removed on another screen show up when the
        // user comes back here.
        loadData();

    }

    private void loadData() {
        HttpUserRequest httpUserRequest = HttpUserRequest.INSTANCE;
        // The "NO" argument is passed through to the request unchanged. The first callback
        // receives the list, the second receives an error code and message and does nothing, and
        // the third closes the refresh header.
        httpUserRequest.getCustomReplyList(LifecycleOwnerKt.getLifecycleScope(mActivity), "NO", new Function1<List<CustomQuickReplyBean>, Unit>() {
            @Override
            public Unit invoke(List<CustomQuickReplyBean> customQuickReplyBeans) {
                // map the reply type to the adapter's item type
                for (int i = 0; i < customQuickReplyBeans.size(); i++) {
                    CustomQuickReplyBean quickReplyBean = customQuickReplyBeans.get(i);
                    if (!TextUtils.isEmpty(quickReplyBean.getType()) && quickReplyBean.getType().equals("TEXT")) {
                        quickReplyBean.setItemType(0);
                    } else if (!TextUtils.isEmpty(quickReplyBean.getType()) && quickReplyBean.getType().equals("IMAGE")) {
                        quickReplyBean.setItemType(1);
                    } else if (!TextUtils.isEmpty(quickReplyBean.getType()) && quickReplyBean.getType().equals("SOUND")) {
                        quickReplyBean.setItemType(3);
                    } else if (!TextUtils.isEmpty(quickReplyBean.getType()) && quickReplyBean.getType().equals("VIDEO")) {
                        quickReplyBean.setItemType(2);
                    }
                }
                // setList replaces the whole adapter list, so a reload discards items that were
                // removed locally.
                quickReplyAdapter.setList(customQuickReplyBeans);
                return null;
            }
        }, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer integer, String s) {
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // Stops the pull-to-refresh animation, whether the load was started by a pull or
                // by onResume.
                binding.smRefresh.finishRefresh();
                return null;
            }
        });
    }


    /**
     * May be called by the host before initView has created the adapter; in that case the call has
     * no effect.
     */
    public void setEditState(boolean isEdit) {
        if (quickReplyAdapter != null) {
            quickReplyAdapter.setEditState(isEdit);
        }
    }

    private void sendText(CustomQuickReplyBean customQuickReplyBean) {
        sendMsg(customQuickReplyBean);
    }

    private void delCustomReply(CustomQuickReplyBean customQuickReplyBean, int position) {
        HttpUserRequest httpUserRequest = HttpUserRequest.INSTANCE;

        // The reply is deleted on the server by its id. The row is removed only in the success
        // callback, so a failed request leaves the list as it was.
        httpUserRequest.delCustomReply(LifecycleOwnerKt.getLifecycleScope(mActivity), customQuickReplyBean.getId(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                // Removes the bean object itself rather than the position captured at click time.
                quickReplyAdapter.remove(customQuickReplyBean);
                return null;
            }
        }, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer integer, String s) {
                return null;
            }
        }, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                return null;
            }
        });

    }

    private void setImg(CustomQuickReplyBean customQuickReplyBean) {
        sendMsg(customQuickReplyBean);
    }

    private void sendVideo(CustomQuickReplyBean customQuickReplyBean) {
        sendMsg(customQuickReplyBean);
    }

    private void sendVoice(CustomQuickReplyBean customQuickReplyBean) {
        sendMsg(customQuickReplyBean);
    }

    /**
     * Text, image, video and voice replies all send the same way. The reply's id goes as the
     * single message id to the single user in userId, with the "reply" argument passed to sayHi.
     */
    private void sendMsg(CustomQuickReplyBean customQuickReplyBean) {

        String messageId = customQuickReplyBean.getId();

        List<String> messageIdList = new ArrayList<>();
        messageIdList.add(messageId);
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        HttpUserRequest.INSTANCE.sayHi(LifecycleOwnerKt.getLifecycleScope(mActivity), ids, "reply", messageIdList, data -> {
            // The listener is told only after the request succeeds; the error and completion
            // callbacks do nothing.
            if (listener != null) {
                listener.sendMsg();
            }
            return null;
        }, (code, msg) -> null
                , () -> null);

    }

    /**
     * Set by the host to learn when a reply has been sent. If it is never set, sends still go out
     * but nobody is notified.
     */
    public void setListener(QuickReplyDialog.QuickReplyDialogListener listener) {
        this.listener = listener;
    }
}
