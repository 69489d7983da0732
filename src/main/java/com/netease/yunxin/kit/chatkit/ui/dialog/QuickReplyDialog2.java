/*
 * Shows one list of custom replies for the user passed as "userId", with pull-to-refresh and
 * per-row delete, send and image preview. loadCustomReplyList fetches the list through
 * HttpUserRequest on every pull and on each onResume once initView has created the adapter. One
 * child-click handler sends row clicks by view id to delCustomReply, sendMsg or a media preview. A
 * successful send notifies the listener and then closes the dialog. All requests run in the
 * lifecycle scope of mActivity.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import app.dialog.BaseBindingDialog;
import app.imageload.PictureSelectorHelper;
import home.LoadingHeader;
import app.util.SdkHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.base.business.arouter_services.BusinessServices;
import com.app.base.business.network.entity.NewCustomQuickReplyBean;
import com.app.base.business.network.request.HttpUserRequest;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.yunxin.kit.chatkit.ui.QuickReplyListAdapter;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.DialogQuickReply2Binding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuickReplyDialog2 extends BaseBindingDialog<DialogQuickReply2Binding> {

    /**
     * 用户id
     */
    private String userId;

    private QuickReplyDialogListener listener;

    private QuickReplyListAdapter quickReplyListAdapter;

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            userId = arguments.getString("userId");
        }
        // An early return leaves the adapter null, so onResume never loads the list for this
        // dialog.
        if (userId == null) {
            SdkHelper.INSTANCE.initDefault("数据错误");
            return;
        }


        // The add button does not add a row; it only calls setImEnabled(false) on the
        // BusinessServices instance that ARouter returns.
        binding.flAdd.setOnClickListener(v -> {
            ARouter.getInstance().navigation(BusinessServices.class).setImEnabled(false);
        });

        binding.smRefresh.setPrimaryColorsId(
                R.color.app_theme_color2, R.color.white);
        binding.smRefresh.setRefreshHeader(new LoadingHeader(getActivity()));
        binding.smRefresh.setEnableRefresh(true);
        binding.smRefresh.setOnRefreshListener(refreshLayout -> {
            loadCustomReplyList();
        });

        quickReplyListAdapter = new QuickReplyListAdapter();
        binding.rvContent.setAdapter(quickReplyListAdapter);
        // Only clicks on these three ids reach the child-click handler below.
        quickReplyListAdapter.addChildClickViewIds(R.id.ivDel, R.id.ivSend, R.id.rivImg);
        quickReplyListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current data, which shifts after each delete.
            NewCustomQuickReplyBean data = quickReplyListAdapter.getData().get(position);
            int id = view.getId();
            if (id == R.id.ivDel) {
                delCustomReply(data, position);
            } else if (id == R.id.ivSend) {
                sendMsg(data);
            } else if (id == R.id.rivImg) {
                List<LocalMedia> localMediaList = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                // The preview source is the image view's tag string, and the same value fills all
                // four path fields of a one-item list previewed from index 0.
                media.setCustomData(view.getTag().toString());
                media.setPath(view.getTag().toString());
                media.setRealPath(view.getTag().toString());
                media.setOriginalPath(view.getTag().toString());
                localMediaList.add(media);
                PictureSelectorHelper.PictureLauncher.previewMedia(getActivity(), localMediaList, 0, null, false);
            }
        });
    }

    private void sendMsg(NewCustomQuickReplyBean item) {
        // The reply's id goes into the list named userIds, passed fourth, and the dialog's userId
        // goes into customIds, passed first, with the type "quick".
        String nowReplyID = item.getId();
        List<String> userIds = new ArrayList<>();
        userIds.add(nowReplyID);

        List<String> customIds = new ArrayList<>();
        customIds.add(userId);

        HttpUserRequest.INSTANCE.sayHi(LifecycleOwnerKt.getLifecycleScope(mActivity), customIds, "quick", userIds, aVoid -> {
            if (listener != null) {
                listener.sendMsg();
            }
            // The dialog is closed only on success, and the call allows closing after state has
            // been saved.
            dismissAllowingStateLoss();

            return null;
        }, (integer, s) -> {

            return null;
        }, () -> {

            return null;
        });
    }

    private void loadCustomReplyList() {
        // Every call requests with the constant 1 and replaces the whole list with the result.
        HttpUserRequest.INSTANCE.getCustomReplyListNew(LifecycleOwnerKt.getLifecycleScope(mActivity), 1, s -> {
            quickReplyListAdapter.setList(s);
            // The empty view is shown only when the result has zero items and is hidden otherwise.
            binding.llEmpty.setVisibility(s.isEmpty() ? View.VISIBLE:View.GONE);
            return null;
        }, (integer, s) -> {
            // 问候信息加载失败
            return null;
        }, () -> {
            // The refresh indicator is stopped in the third callback rather than in the success or
            // failure callback.
            binding.smRefresh.finishRefresh();
            return null;
        });
    }

    private void delCustomReply(NewCustomQuickReplyBean data, int position) {
        HttpUserRequest.INSTANCE.delCustomReplyNew(LifecycleOwnerKt.getLifecycleScope(mActivity), 1, data.getId(), unused -> {
            // The row is removed by object, not by the position argument, so a shifted index
            // cannot remove the wrong row.
            quickReplyListAdapter.remove(data);
            return null;
        }, (integer, s) -> {
            // 删除问候信息失败
            return null;
        }, () -> null);
    }


    /**
     * 设置回调
     *
     * @param listener 回调方法
     */
    public void setListener(QuickReplyDialogListener listener) {
        this.listener = listener;
    }



    @NotNull
    @Override
    public DialogQuickReply2Binding getViewBind(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogQuickReply2Binding.inflate(inflater);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after initView passes the userId check, so this is also where
        // the first load happens.
        if (quickReplyListAdapter != null) {
            loadCustomReplyList();
        }
    }

    /**
     * 自定义事件的点击回调
     */
    public interface QuickReplyDialogListener {
        /**
         * 触发发送事件
         */
        void sendMsg();
    }
}
