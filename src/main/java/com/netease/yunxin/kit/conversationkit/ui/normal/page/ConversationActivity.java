/*
 * Hosts the conversation list: it inflates its layout and, on a fresh start only, adds a
 * ConversationFragment to the conversation_container view.
 */
package com.netease.yunxin.kit.conversationkit.ui.normal.page;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentManager;

import com.netease.yunxin.kit.common.ui.activities.BaseLocalActivity;
import com.netease.yunxin.kit.conversationkit.ui.R;
import com.netease.yunxin.kit.conversationkit.ui.databinding.ConversationActivityBinding;

import androidx.annotation.Nullable;

public class ConversationActivity extends BaseLocalActivity {
  private ConversationActivityBinding viewBinding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ConversationActivityBinding.inflate(LayoutInflater.from(this));
        // The content view is set first so the container exists when the fragment transaction
        // runs.
        setContentView(viewBinding.getRoot());
        // After recreation the FragmentManager restores the fragment it already held, so adding
        // another here would stack a second list on top of it.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = this.getSupportFragmentManager();

        // host the conversation list fragment in the container
        ConversationFragment conversationFragment =  new ConversationFragment();
        fragmentManager
                .beginTransaction()
                .add(
                        R.id.conversation_container,conversationFragment
                )
                .commit();

    }



}
