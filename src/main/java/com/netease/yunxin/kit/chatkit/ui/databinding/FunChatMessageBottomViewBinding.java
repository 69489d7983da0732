/*
 * Inflates the fun_chat_message_bottom_view layout and gathers 34 of its views into public final
 * fields, so callers can reach them without their own findViewById calls. Both inflate overloads
 * end in bind, which looks up each required child by id in a fixed order and hands the results to
 * the private constructor; no other path creates an instance. Every view is resolved once, when
 * bind runs, so the fields never change afterwards. A layout that lacks any of these ids fails at
 * once with a NullPointerException naming that id, instead of failing later when the view is first
 * used.
 */
package com.netease.yunxin.kit.chatkit.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.app.base.business.widget.tui.TUITextView;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.normal.view.AIHelperView;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.EmojiPickerView;
import com.netease.yunxin.kit.common.ui.widgets.RoundFrameLayout;

/**
 * An instance holds only view references; nothing here registers listeners or keeps state beyond
 * the views themselves.
 */
public final class FunChatMessageBottomViewBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind passes the same object for chatMessageInputRoot,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 actionsPanelVp;

  @NonNull
  public final AIHelperView chatMessageAiHelperView;

  /**
   * A ConstraintLayout Group has no content of its own; setting its visibility changes every view
   * it references.
   */
  @NonNull
  public final Group chatMessageEditInput;

  @NonNull
  public final EditText chatMessageInputEt;

  /**
   * Not found by a child lookup: bind fills it with the root view itself, so it is identical to
   * getRoot() and any change to it changes the whole layout's root.
   */
  @NonNull
  public final LinearLayout chatMessageInputRoot;

  @NonNull
  public final ImageView chatMsgInputSwitch;

  @NonNull
  public final LinearLayout chatMsgInputSwitchLayout;

  @NonNull
  public final EditText chatRichEt;

  @NonNull
  public final FrameLayout chatinputMuteLayout;

  @NonNull
  public final EmojiPickerView emojiPickerView;

  @NonNull
  public final ImageView imageBtn;

  @NonNull
  public final RadioButton inputAudioRb;

  @NonNull
  public final TUITextView inputAudioTv;

  @NonNull
  public final LinearLayout inputBarLayout;

  @NonNull
  public final RadioButton inputCustomReplay;

  @NonNull
  public final RadioButton inputEmojiRb;

  @NonNull
  public final RoundFrameLayout inputLayout;

  @NonNull
  public final FrameLayout inputLeftLayout;

  @NonNull
  public final FrameLayout inputMoreLayout;

  @NonNull
  public final RadioButton inputMoreRb;

  @NonNull
  public final TextView inputMuteTv;

  @NonNull
  public final LinearLayout inputRightLayout;

  @NonNull
  public final ImageView ivReplyClose;

  @NonNull
  public final ImageView llGift;

  @NonNull
  public final LinearLayout llMoreMenu;

  @NonNull
  public final ImageView llRecharge;

  @NonNull
  public final ImageView llVideo;

  @NonNull
  public final ImageView llVoice;

  @NonNull
  public final RoundFrameLayout replyLayout;

  @NonNull
  public final RecyclerView rvQuickReply;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TUITextView tvSend;

  @NonNull
  public final Space vGiftLine;

  @NonNull
  public final Space vRechargeLine;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null; the constructor just stores them.
   */
  private FunChatMessageBottomViewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 actionsPanelVp, @NonNull AIHelperView chatMessageAiHelperView,
      @NonNull Group chatMessageEditInput, @NonNull EditText chatMessageInputEt,
      @NonNull LinearLayout chatMessageInputRoot, @NonNull ImageView chatMsgInputSwitch,
      @NonNull LinearLayout chatMsgInputSwitchLayout, @NonNull EditText chatRichEt,
      @NonNull FrameLayout chatinputMuteLayout, @NonNull EmojiPickerView emojiPickerView,
      @NonNull ImageView imageBtn, @NonNull RadioButton inputAudioRb,
      @NonNull TUITextView inputAudioTv, @NonNull LinearLayout inputBarLayout,
      @NonNull RadioButton inputCustomReplay, @NonNull RadioButton inputEmojiRb,
      @NonNull RoundFrameLayout inputLayout, @NonNull FrameLayout inputLeftLayout,
      @NonNull FrameLayout inputMoreLayout, @NonNull RadioButton inputMoreRb,
      @NonNull TextView inputMuteTv, @NonNull LinearLayout inputRightLayout,
      @NonNull ImageView ivReplyClose, @NonNull ImageView llGift,
      @NonNull LinearLayout llMoreMenu, @NonNull ImageView llRecharge,
      @NonNull ImageView llVideo, @NonNull ImageView llVoice,
      @NonNull RoundFrameLayout replyLayout, @NonNull RecyclerView rvQuickReply,
      @NonNull TextView tvReplyContent, @NonNull TUITextView tvSend, @NonNull Space vGiftLine,
      @NonNull Space vRechargeLine) {
    this.rootView = rootView;
    this.actionsPanelVp = actionsPanelVp;
    this.chatMessageAiHelperView = chatMessageAiHelperView;
    this.chatMessageEditInput = chatMessageEditInput;
    this.chatMessageInputEt = chatMessageInputEt;
    this.chatMessageInputRoot = chatMessageInputRoot;
    this.chatMsgInputSwitch = chatMsgInputSwitch;
    this.chatMsgInputSwitchLayout = chatMsgInputSwitchLayout;
    this.chatRichEt = chatRichEt;
    this.chatinputMuteLayout = chatinputMuteLayout;
    this.emojiPickerView = emojiPickerView;
    this.imageBtn = imageBtn;
    this.inputAudioRb = inputAudioRb;
    this.inputAudioTv = inputAudioTv;
    this.inputBarLayout = inputBarLayout;
    this.inputCustomReplay = inputCustomReplay;
    this.inputEmojiRb = inputEmojiRb;
    this.inputLayout = inputLayout;
    this.inputLeftLayout = inputLeftLayout;
    this.inputMoreLayout = inputMoreLayout;
    this.inputMoreRb = inputMoreRb;
    this.inputMuteTv = inputMuteTv;
    this.inputRightLayout = inputRightLayout;
    this.ivReplyClose = ivReplyClose;
    this.llGift = llGift;
    this.llMoreMenu = llMoreMenu;
    this.llRecharge = llRecharge;
    this.llVideo = llVideo;
    this.llVoice = llVoice;
    this.replyLayout = replyLayout;
    this.rvQuickReply = rvQuickReply;
    this.tvReplyContent = tvReplyContent;
    this.tvSend = tvSend;
    this.vGiftLine = vGiftLine;
    this.vRechargeLine = vRechargeLine;
  }

  /**
   * Returns the root narrowed to LinearLayout, which the View return type of ViewBinding allows;
   * callers who inflated without attaching must add this view to their hierarchy themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout_ attributes are not resolved against any
   * parent and the view is left unattached.
   */
  @NonNull
  public static FunChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent lets the inflater build the root's LayoutParams for that parent's type even though
   * attaching is deferred; attachToParent true requires a non-null parent, because addView is
   * called on it.
   */
  @NonNull
  public static FunChatMessageBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand below, because LayoutInflater
    // returns the parent when it attaches, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fun_chat_message_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws after the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere; the root must be a LinearLayout, because it is cast below,
   * and a root of another type throws ClassCastException once the first four lookups pass.
   */
  @NonNull
  public static FunChatMessageBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so after any break id holds exactly the view that
    // failed. Lookups run in field order: if both actionsPanelVp and tvSend are missing, only
    // R.id.actionsPanelVp is reported.
    missingId: {
      id = R.id.actionsPanelVp;
      // findChildViewById searches the root's descendants and returns the match cast to the
      // declared type; a view with this id but a different class throws ClassCastException here,
      // not the NullPointerException below.
      ViewPager2 actionsPanelVp = ViewBindings.findChildViewById(rootView, id);
      if (actionsPanelVp == null) {
        break missingId;
      }

      id = R.id.chat_message_ai_helper_view;
      AIHelperView chatMessageAiHelperView = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageAiHelperView == null) {
        break missingId;
      }

      id = R.id.chat_message_edit_input;
      Group chatMessageEditInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageEditInput == null) {
        break missingId;
      }

      id = R.id.chat_message_input_et;
      EditText chatMessageInputEt = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInputEt == null) {
        break missingId;
      }

      // Taken from the root itself instead of searched for, because findChildViewById looks only
      // among the root's descendants and skips the root's own id.
      LinearLayout chatMessageInputRoot = (LinearLayout) rootView;

      id = R.id.chatMsgInputSwitch;
      ImageView chatMsgInputSwitch = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputSwitch == null) {
        break missingId;
      }

      id = R.id.chatMsgInputSwitchLayout;
      LinearLayout chatMsgInputSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgInputSwitchLayout == null) {
        break missingId;
      }

      id = R.id.chatRichEt;
      EditText chatRichEt = ViewBindings.findChildViewById(rootView, id);
      if (chatRichEt == null) {
        break missingId;
      }

      id = R.id.chatinputMuteLayout;
      FrameLayout chatinputMuteLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatinputMuteLayout == null) {
        break missingId;
      }

      id = R.id.emojiPickerView;
      EmojiPickerView emojiPickerView = ViewBindings.findChildViewById(rootView, id);
      if (emojiPickerView == null) {
        break missingId;
      }

      id = R.id.imageBtn;
      ImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.inputAudioRb;
      RadioButton inputAudioRb = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioRb == null) {
        break missingId;
      }

      id = R.id.inputAudioTv;
      TUITextView inputAudioTv = ViewBindings.findChildViewById(rootView, id);
      if (inputAudioTv == null) {
        break missingId;
      }

      id = R.id.inputBarLayout;
      LinearLayout inputBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputBarLayout == null) {
        break missingId;
      }

      id = R.id.inputCustomReplay;
      RadioButton inputCustomReplay = ViewBindings.findChildViewById(rootView, id);
      if (inputCustomReplay == null) {
        break missingId;
      }

      id = R.id.inputEmojiRb;
      RadioButton inputEmojiRb = ViewBindings.findChildViewById(rootView, id);
      if (inputEmojiRb == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      RoundFrameLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputLeftLayout;
      FrameLayout inputLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLeftLayout == null) {
        break missingId;
      }

      id = R.id.inputMoreLayout;
      FrameLayout inputMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreLayout == null) {
        break missingId;
      }

      id = R.id.inputMoreRb;
      RadioButton inputMoreRb = ViewBindings.findChildViewById(rootView, id);
      if (inputMoreRb == null) {
        break missingId;
      }

      id = R.id.inputMuteTv;
      TextView inputMuteTv = ViewBindings.findChildViewById(rootView, id);
      if (inputMuteTv == null) {
        break missingId;
      }

      id = R.id.inputRightLayout;
      LinearLayout inputRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputRightLayout == null) {
        break missingId;
      }

      id = R.id.iv_reply_close;
      ImageView ivReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyClose == null) {
        break missingId;
      }

      id = R.id.llGift;
      ImageView llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_more_menu;
      LinearLayout llMoreMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMoreMenu == null) {
        break missingId;
      }

      id = R.id.llRecharge;
      ImageView llRecharge = ViewBindings.findChildViewById(rootView, id);
      if (llRecharge == null) {
        break missingId;
      }

      id = R.id.llVideo;
      ImageView llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.llVoice;
      ImageView llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      RoundFrameLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.rv_quick_reply;
      RecyclerView rvQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickReply == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TUITextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.vGiftLine;
      Space vGiftLine = ViewBindings.findChildViewById(rootView, id);
      if (vGiftLine == null) {
        break missingId;
      }

      id = R.id.vRechargeLine;
      Space vRechargeLine = ViewBindings.findChildViewById(rootView, id);
      if (vRechargeLine == null) {
        break missingId;
      }

      // Reached only when all 33 lookups have succeeded; the root is cast again here and passed as
      // both rootView and chatMessageInputRoot.
      return new FunChatMessageBottomViewBinding((LinearLayout) rootView, actionsPanelVp,
          chatMessageAiHelperView, chatMessageEditInput, chatMessageInputEt, chatMessageInputRoot,
          chatMsgInputSwitch, chatMsgInputSwitchLayout, chatRichEt, chatinputMuteLayout,
          emojiPickerView, imageBtn, inputAudioRb, inputAudioTv, inputBarLayout, inputCustomReplay,
          inputEmojiRb, inputLayout, inputLeftLayout, inputMoreLayout, inputMoreRb, inputMuteTv,
          inputRightLayout, ivReplyClose, llGift, llMoreMenu, llRecharge, llVideo, llVoice,
          replyLayout, rvQuickReply, tvReplyContent, tvSend, vGiftLine, vRechargeLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
