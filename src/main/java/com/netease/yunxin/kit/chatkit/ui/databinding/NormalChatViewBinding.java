/*
 * Gives typed access to the views of the normal chat layout by holding each required child as a
 * final field. A caller either inflates the layout through one of the inflate overloads, which
 * hand the new root to bind, or passes an already-inflated root straight to bind. bind looks up 26
 * children by resource id in a fixed order and builds the binding only when every lookup succeeds.
 * The first missing view ends the search and raises an exception that names that view's id.
 * getRoot returns the LinearLayout root under which every field was found.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.normal.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.ai.AiTranslateView;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

/**
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor, so a finished binding never holds a null view.
 */
public final class NormalChatViewBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout, so the layout's top-level element must be a
   * LinearLayout or bind fails with a ClassCastException.
   */
  @NonNull private final LinearLayout rootView;

  @NonNull public final AiTranslateView chatAITranslateView;

  @NonNull public final MessageBottomLayout chatBottomInputLayout;

  @NonNull public final ImageView chatMsgMultiDeleteIv;

  @NonNull public final FrameLayout chatMsgMultiDeleteLayout;

  @NonNull public final LinearLayout chatMsgMultiSelectLayout;

  @NonNull public final ImageView chatMsgMultiTransmitIv;

  @NonNull public final FrameLayout chatMsgMultiTransmitLayout;

  @NonNull public final ImageView chatMsgSingleTransmitIv;

  @NonNull public final FrameLayout chatMsgSingleTransmitLayout;

  @NonNull public final EditText chatRichContentEt;

  @NonNull public final FrameLayout chatRichLayout;

  @NonNull public final ImageView chatRichSend;

  @NonNull public final FrameLayout chatRichSendLayout;

  @NonNull public final ImageView chatRichSwitch;

  @NonNull public final FrameLayout chatRichSwitchLayout;

  @NonNull public final EditText chatRichTitleEt;

  @NonNull public final LinearLayout chatTopContainer;

  @NonNull public final FrameLayout chatViewBody;

  @NonNull public final FrameLayout chatViewBodyBottom;

  @NonNull public final FrameLayout chatViewBodyTop;

  @NonNull public final FrameLayout chatViewBottom;

  @NonNull public final BackTitleBar chatViewTitle;

  @NonNull public final FrameLayout chatViewTitleLayout;

  @NonNull public final ChatMessageListView messageView;

  @NonNull public final TextView tvInputTip;

  @NonNull public final TextView tvNotification;

  /**
   * Many parameters share a type, such as the FrameLayouts and ImageViews, so their order must
   * match the call in bind exactly; swapping two of them would still compile but would wire the
   * wrong view to a field.
   */
  private NormalChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull AiTranslateView chatAITranslateView,
      @NonNull MessageBottomLayout chatBottomInputLayout, @NonNull ImageView chatMsgMultiDeleteIv,
      @NonNull FrameLayout chatMsgMultiDeleteLayout,
      @NonNull LinearLayout chatMsgMultiSelectLayout, @NonNull ImageView chatMsgMultiTransmitIv,
      @NonNull FrameLayout chatMsgMultiTransmitLayout, @NonNull ImageView chatMsgSingleTransmitIv,
      @NonNull FrameLayout chatMsgSingleTransmitLayout, @NonNull EditText chatRichContentEt,
      @NonNull FrameLayout chatRichLayout, @NonNull ImageView chatRichSend,
      @NonNull FrameLayout chatRichSendLayout, @NonNull ImageView chatRichSwitch,
      @NonNull FrameLayout chatRichSwitchLayout, @NonNull EditText chatRichTitleEt,
      @NonNull LinearLayout chatTopContainer, @NonNull FrameLayout chatViewBody,
      @NonNull FrameLayout chatViewBodyBottom, @NonNull FrameLayout chatViewBodyTop,
      @NonNull FrameLayout chatViewBottom, @NonNull BackTitleBar chatViewTitle,
      @NonNull FrameLayout chatViewTitleLayout, @NonNull ChatMessageListView messageView,
      @NonNull TextView tvInputTip, @NonNull TextView tvNotification) {
    this.rootView = rootView;
    this.chatAITranslateView = chatAITranslateView;
    this.chatBottomInputLayout = chatBottomInputLayout;
    this.chatMsgMultiDeleteIv = chatMsgMultiDeleteIv;
    this.chatMsgMultiDeleteLayout = chatMsgMultiDeleteLayout;
    this.chatMsgMultiSelectLayout = chatMsgMultiSelectLayout;
    this.chatMsgMultiTransmitIv = chatMsgMultiTransmitIv;
    this.chatMsgMultiTransmitLayout = chatMsgMultiTransmitLayout;
    this.chatMsgSingleTransmitIv = chatMsgSingleTransmitIv;
    this.chatMsgSingleTransmitLayout = chatMsgSingleTransmitLayout;
    this.chatRichContentEt = chatRichContentEt;
    this.chatRichLayout = chatRichLayout;
    this.chatRichSend = chatRichSend;
    this.chatRichSendLayout = chatRichSendLayout;
    this.chatRichSwitch = chatRichSwitch;
    this.chatRichSwitchLayout = chatRichSwitchLayout;
    this.chatRichTitleEt = chatRichTitleEt;
    this.chatTopContainer = chatTopContainer;
    this.chatViewBody = chatViewBody;
    this.chatViewBodyBottom = chatViewBodyBottom;
    this.chatViewBodyTop = chatViewBodyTop;
    this.chatViewBottom = chatViewBottom;
    this.chatViewTitle = chatViewTitle;
    this.chatViewTitleLayout = chatViewTitleLayout;
    this.messageView = messageView;
    this.tvInputTip = tvInputTip;
    this.tvNotification = tvNotification;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers get the
   * concrete root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a container and must
   * be added by the caller, for example as an activity's content view.
   */
  @NonNull
  public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NormalChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asked to attach, so the inflater
    // returns the layout's own root instead of the parent. bind needs that root to cast it.
    // Passing the parent still lets the inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.normal_chat_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated layout goes through the same checks as a
    // root that a caller binds directly.
    return bind(root);
  }

  @NonNull
  public static NormalChatViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup now in progress, so after a break it still names the view that
    // was not found and can be reported below.
    int id;
    // A break from this labelled block jumps past the return to the error path at its end. Control
    // leaves the block normally only through that return.
    missingId: {
      id = R.id.chatAITranslateView;
      // findChildViewById searches the children of rootView and returns null when no view has the
      // id. Its generic result is cast when assigned, so a view of the wrong type fails with a
      // ClassCastException rather than returning null.
      AiTranslateView chatAITranslateView = ViewBindings.findChildViewById(rootView, id);
      if (chatAITranslateView == null) {
        break missingId;
      }

      // Each lookup follows the same pattern: set id first, then search, then break on null. Keep
      // that order, or a failure would report the previous view's id.
      id = R.id.chatBottomInputLayout;
      MessageBottomLayout chatBottomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomInputLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiDeleteIv;
      ImageView chatMsgMultiDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiDeleteIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiDeleteLayout;
      FrameLayout chatMsgMultiDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiDeleteLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiSelectLayout;
      LinearLayout chatMsgMultiSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiSelectLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiTransmitIv;
      ImageView chatMsgMultiTransmitIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiTransmitIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiTransmitLayout;
      FrameLayout chatMsgMultiTransmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiTransmitLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleTransmitIv;
      ImageView chatMsgSingleTransmitIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSingleTransmitIv == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleTransmitLayout;
      FrameLayout chatMsgSingleTransmitLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSingleTransmitLayout == null) {
        break missingId;
      }

      id = R.id.chatRichContentEt;
      EditText chatRichContentEt = ViewBindings.findChildViewById(rootView, id);
      if (chatRichContentEt == null) {
        break missingId;
      }

      id = R.id.chatRichLayout;
      FrameLayout chatRichLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRichLayout == null) {
        break missingId;
      }

      id = R.id.chatRichSend;
      ImageView chatRichSend = ViewBindings.findChildViewById(rootView, id);
      if (chatRichSend == null) {
        break missingId;
      }

      id = R.id.chatRichSendLayout;
      FrameLayout chatRichSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRichSendLayout == null) {
        break missingId;
      }

      id = R.id.chatRichSwitch;
      ImageView chatRichSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatRichSwitch == null) {
        break missingId;
      }

      id = R.id.chatRichSwitchLayout;
      FrameLayout chatRichSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatRichSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chatRichTitleEt;
      EditText chatRichTitleEt = ViewBindings.findChildViewById(rootView, id);
      if (chatRichTitleEt == null) {
        break missingId;
      }

      id = R.id.chatTopContainer;
      LinearLayout chatTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatTopContainer == null) {
        break missingId;
      }

      // From here on the ids in the layout use underscores, while the field names stay camelCase.
      // For example, chat_view_body becomes chatViewBody, so a field name cannot be turned into
      // its id by copying it.
      id = R.id.chat_view_body;
      FrameLayout chatViewBody = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBody == null) {
        break missingId;
      }

      id = R.id.chat_view_body_bottom;
      FrameLayout chatViewBodyBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyBottom == null) {
        break missingId;
      }

      id = R.id.chat_view_body_top;
      FrameLayout chatViewBodyTop = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBodyTop == null) {
        break missingId;
      }

      id = R.id.chat_view_bottom;
      FrameLayout chatViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatViewBottom == null) {
        break missingId;
      }

      id = R.id.chat_view_title;
      BackTitleBar chatViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatViewTitle == null) {
        break missingId;
      }

      id = R.id.chat_view_title_layout;
      FrameLayout chatViewTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatViewTitleLayout == null) {
        break missingId;
      }

      // This and the other custom view types must be the classes actually declared in the layout
      // XML, or the assignment cast fails at bind time.
      id = R.id.messageView;
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      // This is the last of the 26 required lookups. Only after all of them return non-null does
      // control reach the constructor call.
      id = R.id.tv_notification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      // The cast here is the only check of the root's type. The arguments follow the constructor's
      // parameter order one for one.
      return new NormalChatViewBinding((LinearLayout) rootView, chatAITranslateView,
          chatBottomInputLayout, chatMsgMultiDeleteIv, chatMsgMultiDeleteLayout,
          chatMsgMultiSelectLayout, chatMsgMultiTransmitIv, chatMsgMultiTransmitLayout,
          chatMsgSingleTransmitIv, chatMsgSingleTransmitLayout, chatRichContentEt, chatRichLayout,
          chatRichSend, chatRichSendLayout, chatRichSwitch, chatRichSwitchLayout, chatRichTitleEt,
          chatTopContainer, chatViewBody, chatViewBodyBottom, chatViewBodyTop, chatViewBottom,
          chatViewTitle, chatViewTitleLayout, messageView, tvInputTip, tvNotification);
    }
    // getResourceName turns the numeric id back into its full resource name. For example, if the
    // second lookup fails, id is still R.id.chatBottomInputLayout, the other 24 lookups were never
    // made, and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if several are absent. The exception is
    // unchecked, so callers that do not catch it will crash on a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
