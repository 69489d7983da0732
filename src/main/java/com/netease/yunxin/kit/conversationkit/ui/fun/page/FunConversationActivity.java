/*
 * Shows the fun-style conversation page by setting the status bar color, inflating the activity
 * layout and placing a FunConversationFragment in its container. The fragment is added only on
 * first creation.
 */
package com.netease.yunxin.kit.conversationkit.ui.fun.page;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.netease.yunxin.kit.common.ui.activities.BaseLocalActivity;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.databinding.FunConversationActivityBinding;

public class FunConversationActivity extends BaseLocalActivity {

  private FunConversationActivityBinding viewBinding;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    changeStatusBarColor(R.color.fun_conversation_page_bg_color);
    viewBinding = FunConversationActivityBinding.inflate(LayoutInflater.from(this));
    setContentView(viewBinding.getRoot());
    // After a recreation the FragmentManager restores the fragment that was already added, so
    // adding a new one would put a second copy in the container.
    if (savedInstanceState != null) {
      return;
    }
    FragmentManager supportFragmentManager = getSupportFragmentManager();
    FunConversationFragment fragment = new FunConversationFragment();
    supportFragmentManager
        .beginTransaction()
        .add(R.id.conversation_container, fragment)
        .commit();
  }
}
