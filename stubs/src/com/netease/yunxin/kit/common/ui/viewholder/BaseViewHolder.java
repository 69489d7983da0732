// Stand-in for the NetEase IM UIKit (common-ui): BaseViewHolder, a RecyclerView holder that binds one item of type T.
package com.netease.yunxin.kit.common.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void onBindData(T data, int position);
}
