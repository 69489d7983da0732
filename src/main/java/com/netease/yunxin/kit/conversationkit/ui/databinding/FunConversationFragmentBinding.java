/*
 * Holds typed references to the views of the fun_conversation_fragment layout so callers can reach
 * them without repeated lookups. The inflate overloads create the layout's view tree and hand it
 * to bind. bind looks up each required child by resource id and only then calls the private
 * constructor, so every public field is set once and is never null afterwards. bind fails with a
 * NullPointerException naming the first id it cannot find, and it expects the root to be a
 * FrameLayout. The binding keeps no other state.
 */
package com.netease.yunxin.kit.conversationkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.base.business.widget.tui.TUITextView;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;
import com.netease.yunxin.kit.common.ui.widgets.TitleBarView;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

/**
 * Exposes twenty-two child views plus the root. Every field is final and is assigned only in the
 * constructor, which bind calls after all lookups have succeeded.
 */
public final class FunConversationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final FrameLayout bodyTopLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final ConversationView conversationView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseNotify;

  @NonNull
  public final FrameLayout llGoSetBackWorking;

  @NonNull
  public final FrameLayout llGoSetNotify;

  @NonNull
  public final LinearLayout llInteractionMsg;

  @NonNull
  public final LinearLayout llOfficialAnnouncement;

  @NonNull
  public final LinearLayout llRequestHistory;

  @NonNull
  public final LinearLayout llSystemMsg;

  @NonNull
  public final RoundFrameLayout searchLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TUITextView tvInteractionMsgCount;

  @NonNull
  public final TUITextView tvOfficialAnnouncementMsgCount;

  @NonNull
  public final TUITextView tvRequestHistoryMsgCount;

  @NonNull
  public final TUITextView tvSystemMsgCount;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after it has found
   * every argument in the tree.
   */
  private FunConversationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull FrameLayout bodyTopLayout,
      @NonNull FrameLayout bottomLayout, @NonNull ConversationView conversationView,
      @NonNull LinearLayout emptyLayout, @NonNull TextView emptyTv, @NonNull TextView errorTv,
      @NonNull ImageView ivClose, @NonNull ImageView ivCloseNotify,
      @NonNull FrameLayout llGoSetBackWorking, @NonNull FrameLayout llGoSetNotify,
      @NonNull LinearLayout llInteractionMsg, @NonNull LinearLayout llOfficialAnnouncement,
      @NonNull LinearLayout llRequestHistory, @NonNull LinearLayout llSystemMsg,
      @NonNull RoundFrameLayout searchLayout, @NonNull TitleBarView titleBar,
      @NonNull LinearLayout topLayout, @NonNull TUITextView tvInteractionMsgCount,
      @NonNull TUITextView tvOfficialAnnouncementMsgCount,
      @NonNull TUITextView tvRequestHistoryMsgCount, @NonNull TUITextView tvSystemMsgCount) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bodyTopLayout = bodyTopLayout;
    this.bottomLayout = bottomLayout;
    this.conversationView = conversationView;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.errorTv = errorTv;
    this.ivClose = ivClose;
    this.ivCloseNotify = ivCloseNotify;
    this.llGoSetBackWorking = llGoSetBackWorking;
    this.llGoSetNotify = llGoSetNotify;
    this.llInteractionMsg = llInteractionMsg;
    this.llOfficialAnnouncement = llOfficialAnnouncement;
    this.llRequestHistory = llRequestHistory;
    this.llSystemMsg = llSystemMsg;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
    this.topLayout = topLayout;
    this.tvInteractionMsgCount = tvInteractionMsgCount;
    this.tvOfficialAnnouncementMsgCount = tvOfficialAnnouncementMsgCount;
    this.tvRequestHistoryMsgCount = tvRequestHistoryMsgCount;
    this.tvSystemMsgCount = tvSystemMsgCount;
  }

  /**
   * Returns the root passed to bind, which contains every referenced child view.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FunConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because the root is then added to
   * it with addView.
   */
  @NonNull
  public static FunConversationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater still uses parent to build the root's layout params.
    // Attaching is left to the explicit addView below so that root stays the layout's own top view
    // instead of becoming parent.
    View root = inflater.inflate(R.layout.fun_conversation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order. ViewBindings.findChildViewById
   * searches only inside rootView's children, so rootView itself is never matched, and a root that
   * is not a ViewGroup finds nothing.
   */
  @NonNull
  public static FunConversationFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was missing.
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // error path below. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.bodyLayout;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        // Lookups stop at the first missing view. For example, if bodyLayout is absent, none of
        // the later ids are checked and the message names bodyLayout even if other views are also
        // missing.
        break missingId;
      }

      id = R.id.bodyTopLayout;
      FrameLayout bodyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyTopLayout == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.conversationView;
      ConversationView conversationView = ViewBindings.findChildViewById(rootView, id);
      if (conversationView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.errorTv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_notify;
      ImageView ivCloseNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNotify == null) {
        break missingId;
      }

      id = R.id.ll_go_set_back_working;
      FrameLayout llGoSetBackWorking = ViewBindings.findChildViewById(rootView, id);
      if (llGoSetBackWorking == null) {
        break missingId;
      }

      id = R.id.ll_go_set_notify;
      FrameLayout llGoSetNotify = ViewBindings.findChildViewById(rootView, id);
      if (llGoSetNotify == null) {
        break missingId;
      }

      id = R.id.llInteractionMsg;
      LinearLayout llInteractionMsg = ViewBindings.findChildViewById(rootView, id);
      if (llInteractionMsg == null) {
        break missingId;
      }

      id = R.id.llOfficialAnnouncement;
      LinearLayout llOfficialAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialAnnouncement == null) {
        break missingId;
      }

      id = R.id.llRequestHistory;
      LinearLayout llRequestHistory = ViewBindings.findChildViewById(rootView, id);
      if (llRequestHistory == null) {
        break missingId;
      }

      id = R.id.llSystemMsg;
      LinearLayout llSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSystemMsg == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RoundFrameLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvInteractionMsgCount;
      TUITextView tvInteractionMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInteractionMsgCount == null) {
        break missingId;
      }

      id = R.id.tvOfficialAnnouncementMsgCount;
      TUITextView tvOfficialAnnouncementMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficialAnnouncementMsgCount == null) {
        break missingId;
      }

      id = R.id.tvRequestHistoryMsgCount;
      TUITextView tvRequestHistoryMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestHistoryMsgCount == null) {
        break missingId;
      }

      id = R.id.tvSystemMsgCount;
      TUITextView tvSystemMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout, even when
      // every child was found.
      return new FunConversationFragmentBinding((FrameLayout) rootView, bodyLayout, bodyTopLayout,
          bottomLayout, conversationView, emptyLayout, emptyTv, errorTv, ivClose, ivCloseNotify,
          llGoSetBackWorking, llGoSetNotify, llInteractionMsg, llOfficialAnnouncement,
          llRequestHistory, llSystemMsg, searchLayout, titleBar, topLayout, tvInteractionMsgCount,
          tvOfficialAnnouncementMsgCount, tvRequestHistoryMsgCount, tvSystemMsgCount);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is thrown rather than returned as null, so callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
