/*
 * Reuses the parent factory's bean creation and view types, but draws one-to-one and team
 * conversations with the same selector row. Only types 1 and 2 get a holder; any other type, such
 * as the header types 3 and 4, returns null.
 */
package com.netease.yunxin.kit.conversationkit.ui.normal.page;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.databinding.SelectorViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;
import com.netease.yunxin.kit.conversationkit.ui.normal.ViewHolderFactory;
import com.netease.yunxin.kit.conversationkit.ui.normal.viewholder.SelectorViewHolder;

import androidx.annotation.NonNull;

class SelectorViewHolderFactory extends ViewHolderFactory {

  public SelectorViewHolderFactory() {}

  @Override
  public BaseViewHolder<ConversationBean> createViewHolder(
      @NonNull ViewGroup viewGroup, int viewType) {
    if (viewType == 1 || viewType == 2) {
      SelectorViewHolderLayoutBinding binding =
          SelectorViewHolderLayoutBinding.inflate(
              LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
      return new SelectorViewHolder(binding);
    }

    return null;
  }
}
