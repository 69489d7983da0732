/*
 * Holds a chat search result row whose binding ignores the given bean and position, so the row
 * shows only the view it was built with.
 */
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatSearchBean;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;

public class SearchMessageEmptyViewHolder extends BaseViewHolder<ChatSearchBean> {

  public SearchMessageEmptyViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  @Override
  public void onBindData(ChatSearchBean data, int position) {
  }
}
