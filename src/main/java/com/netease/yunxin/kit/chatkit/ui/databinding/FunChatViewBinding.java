/*
 * Binds the views of the fun_chat_view layout to typed final fields, so callers can reach the
 * title bar, message list, multi-select and forward actions, rich-text inputs and bottom input
 * layout without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up each of twenty-eight required children by resource ID in a fixed order. It builds the
 * object only when every lookup succeeds; the first view it cannot find ends the lookup with a
 * NullPointerException that names that ID. After construction no field changes, so each reference
 * stays tied to the one inflated tree it came from.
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
import com.netease.yunxin.kit.chatkit.ui.fun.view.MessageBottomLayout;
import com.netease.yunxin.kit.chatkit.ui.view.ai.AiTranslateView;
import com.netease.yunxin.kit.chatkit.ui.view.message.ChatMessageListView;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

/**
 * Holds the root LinearLayout and one reference per required child view. The constructor is
 * private, so every instance comes from bind after all of its lookups have succeeded.
 */
public final class FunChatViewBinding implements ViewBinding {
  /**
   * The view that was passed to bind, returned by getRoot. bind casts it to LinearLayout, so a
   * root of any other type fails with a ClassCastException at construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and non-null once bind returns. Each points into the tree
   * under rootView and is only meaningful for that one inflated layout, not for a later inflation
   * of the same layout.
   */
  @NonNull
  public final FrameLayout bodyBottomLayout;

  @NonNull
  public final FrameLayout bodyLayout;

  @NonNull
  public final FrameLayout bodyTopLayout;

  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * Declared with the kit's own AiTranslateView type, so the view in the layout with this ID must
   * be of that class for bind to succeed.
   */
  @NonNull
  public final AiTranslateView chatAITranslateView;

  @NonNull
  public final MessageBottomLayout chatBottomInputLayout;

  @NonNull
  public final ImageView chatMsgMultiCancelIv;

  @NonNull
  public final LinearLayout chatMsgMultiCancelLayout;

  @NonNull
  public final ImageView chatMsgMultiDeleteIv;

  @NonNull
  public final LinearLayout chatMsgMultiDeleteLayout;

  @NonNull
  public final ImageView chatMsgMultiForwardIv;

  @NonNull
  public final LinearLayout chatMsgMultiForwardLayout;

  @NonNull
  public final LinearLayout chatMsgMultiSelectLayout;

  @NonNull
  public final ImageView chatMsgSingleForwardIv;

  @NonNull
  public final LinearLayout chatMsgSingleForwardLayout;

  @NonNull
  public final EditText chatRichContentEt;

  @NonNull
  public final FrameLayout chatRichLayout;

  @NonNull
  public final ImageView chatRichSend;

  @NonNull
  public final FrameLayout chatRichSendLayout;

  @NonNull
  public final ImageView chatRichSwitch;

  @NonNull
  public final FrameLayout chatRichSwitchLayout;

  @NonNull
  public final EditText chatRichTitleEt;

  @NonNull
  public final LinearLayout chatTopContainer;

  @NonNull
  public final TextView inputTip;

  @NonNull
  public final ChatMessageListView messageView;

  @NonNull
  public final TextView notificationTextView;

  @NonNull
  public final BackTitleBar titleBar;

  @NonNull
  public final FrameLayout titleLayout;

  private FunChatViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bodyBottomLayout, @NonNull FrameLayout bodyLayout,
      @NonNull FrameLayout bodyTopLayout, @NonNull FrameLayout bottomLayout,
      @NonNull AiTranslateView chatAITranslateView,
      @NonNull MessageBottomLayout chatBottomInputLayout,
      @NonNull ImageView chatMsgMultiCancelIv, @NonNull LinearLayout chatMsgMultiCancelLayout,
      @NonNull ImageView chatMsgMultiDeleteIv, @NonNull LinearLayout chatMsgMultiDeleteLayout,
      @NonNull ImageView chatMsgMultiForwardIv, @NonNull LinearLayout chatMsgMultiForwardLayout,
      @NonNull LinearLayout chatMsgMultiSelectLayout, @NonNull ImageView chatMsgSingleForwardIv,
      @NonNull LinearLayout chatMsgSingleForwardLayout, @NonNull EditText chatRichContentEt,
      @NonNull FrameLayout chatRichLayout, @NonNull ImageView chatRichSend,
      @NonNull FrameLayout chatRichSendLayout, @NonNull ImageView chatRichSwitch,
      @NonNull FrameLayout chatRichSwitchLayout, @NonNull EditText chatRichTitleEt,
      @NonNull LinearLayout chatTopContainer, @NonNull TextView inputTip,
      @NonNull ChatMessageListView messageView, @NonNull TextView notificationTextView,
      @NonNull BackTitleBar titleBar, @NonNull FrameLayout titleLayout) {
    this.rootView = rootView;
    this.bodyBottomLayout = bodyBottomLayout;
    this.bodyLayout = bodyLayout;
    this.bodyTopLayout = bodyTopLayout;
    this.bottomLayout = bottomLayout;
    this.chatAITranslateView = chatAITranslateView;
    this.chatBottomInputLayout = chatBottomInputLayout;
    this.chatMsgMultiCancelIv = chatMsgMultiCancelIv;
    this.chatMsgMultiCancelLayout = chatMsgMultiCancelLayout;
    this.chatMsgMultiDeleteIv = chatMsgMultiDeleteIv;
    this.chatMsgMultiDeleteLayout = chatMsgMultiDeleteLayout;
    this.chatMsgMultiForwardIv = chatMsgMultiForwardIv;
    this.chatMsgMultiForwardLayout = chatMsgMultiForwardLayout;
    this.chatMsgMultiSelectLayout = chatMsgMultiSelectLayout;
    this.chatMsgSingleForwardIv = chatMsgSingleForwardIv;
    this.chatMsgSingleForwardLayout = chatMsgSingleForwardLayout;
    this.chatRichContentEt = chatRichContentEt;
    this.chatRichLayout = chatRichLayout;
    this.chatRichSend = chatRichSend;
    this.chatRichSendLayout = chatRichSendLayout;
    this.chatRichSwitch = chatRichSwitch;
    this.chatRichSwitchLayout = chatRichSwitchLayout;
    this.chatRichTitleEt = chatRichTitleEt;
    this.chatTopContainer = chatTopContainer;
    this.inputTip = inputTip;
    this.messageView = messageView;
    this.notificationTextView = notificationTextView;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach request. The root therefore gets no layout params from a
   * parent, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FunChatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static FunChatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asked to attach. The inflater then
    // returns the layout's own root rather than parent, while parent still supplies that root's
    // layout params. The root is added by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.fun_chat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold the required IDs, including a root inflated elsewhere.
   * ViewBindings.findChildViewById searches the children of rootView and their subtrees for each
   * ID.
   */
  @NonNull
  public static FunChatViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read it. Each step
    // sets id before its lookup, so id always holds the ID of the view currently being checked.
    int id;
    // Every failed lookup breaks out of this block with id still set to that view's ID, which
    // skips the constructor. Control reaches the code after the block only through such a break.
    missingId: {
      id = R.id.bodyBottomLayout;
      FrameLayout bodyBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyBottomLayout == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If both bodyLayout and titleBar are missing,
      // the lookup stops here and the exception names only bodyLayout.
      id = R.id.bodyLayout;
      FrameLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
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

      id = R.id.chatAITranslateView;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view that has this ID but a different class throws a ClassCastException here
      // instead of taking the missing-ID path.
      AiTranslateView chatAITranslateView = ViewBindings.findChildViewById(rootView, id);
      if (chatAITranslateView == null) {
        break missingId;
      }

      id = R.id.chatBottomInputLayout;
      MessageBottomLayout chatBottomInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomInputLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiCancelIv;
      ImageView chatMsgMultiCancelIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiCancelIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiCancelLayout;
      LinearLayout chatMsgMultiCancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiCancelLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiDeleteIv;
      ImageView chatMsgMultiDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiDeleteIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiDeleteLayout;
      LinearLayout chatMsgMultiDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiDeleteLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiForwardIv;
      ImageView chatMsgMultiForwardIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiForwardIv == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiForwardLayout;
      LinearLayout chatMsgMultiForwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiForwardLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgMultiSelectLayout;
      LinearLayout chatMsgMultiSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgMultiSelectLayout == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleForwardIv;
      ImageView chatMsgSingleForwardIv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSingleForwardIv == null) {
        break missingId;
      }

      id = R.id.chatMsgSingleForwardLayout;
      LinearLayout chatMsgSingleForwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgSingleForwardLayout == null) {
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

      id = R.id.inputTip;
      TextView inputTip = ViewBindings.findChildViewById(rootView, id);
      if (inputTip == null) {
        break missingId;
      }

      id = R.id.messageView;
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.notificationTextView;
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      BackTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Last of the twenty-eight lookups. Any view added to the layout and to this class has to
      // get its own lookup and null check before the constructor call.
      id = R.id.titleLayout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast here is the one point
      // where the root's own type is checked.
      return new FunChatViewBinding((LinearLayout) rootView, bodyBottomLayout, bodyLayout,
          bodyTopLayout, bottomLayout, chatAITranslateView, chatBottomInputLayout,
          chatMsgMultiCancelIv, chatMsgMultiCancelLayout, chatMsgMultiDeleteIv,
          chatMsgMultiDeleteLayout, chatMsgMultiForwardIv, chatMsgMultiForwardLayout,
          chatMsgMultiSelectLayout, chatMsgSingleForwardIv, chatMsgSingleForwardLayout,
          chatRichContentEt, chatRichLayout, chatRichSend, chatRichSendLayout, chatRichSwitch,
          chatRichSwitchLayout, chatRichTitleEt, chatTopContainer, inputTip, messageView,
          notificationTextView, titleBar, titleLayout);
    }
    // getResourceName turns the int ID into a readable resource name in package:type/entry form,
    // so the message identifies the view that was not found. If the ID is not known to these
    // resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it. A missing view surfaces as a crash at bind time, not as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
