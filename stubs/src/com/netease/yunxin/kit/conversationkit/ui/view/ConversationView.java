// Stand-in for the NetEase IM UIKit (conversationkit-ui): ConversationView, the conversation list. Rows come from an
// IConversationFactory (the fragment gives the app's FunViewHolderFactory unless the config names
// another; without one, a plain row: name, last message, unread count).
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.v2.conversation.model.V2NIMConversation;
import com.netease.nimlib.sdk.v2.message.V2NIMMessage;
import com.netease.yunxin.kit.chatkit.model.CustomAttachment;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.IConversationFactory;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import java.util.ArrayList;
import java.util.List;

public class ConversationView extends RecyclerView {
    public interface OnRowClickListener {
        void onRowClick(ConversationBean bean, int position);
    }

    private final List<ConversationBean> rows = new ArrayList<>();
    private IConversationFactory factory;
    private OnRowClickListener rowClickListener;

    public ConversationView(Context context) {
        this(context, null);
    }

    public ConversationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<BaseViewHolder<ConversationBean>>() {
            @NonNull
            @Override
            public BaseViewHolder<ConversationBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return factory != null ? factory.createViewHolder(parent, viewType) : new PlainRow(parent);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder<ConversationBean> holder, int position) {
                ConversationBean bean = rows.get(position);
                holder.onBindData(bean, position);
                holder.itemView.setOnClickListener(v -> {
                    if (rowClickListener != null) {
                        rowClickListener.onRowClick(bean, holder.getBindingAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemViewType(int position) {
                return factory != null ? factory.getItemViewType(rows.get(position)) : 0;
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    public void setViewHolderFactory(IConversationFactory factory) {
        this.factory = factory;
    }

    public void setOnRowClickListener(OnRowClickListener listener) {
        this.rowClickListener = listener;
    }

    public List<ConversationBean> getRows() {
        return rows;
    }

    /** Replaces the rows, newest conversation first. */
    public void setData(List<V2NIMConversation> conversations) {
        rows.clear();
        for (V2NIMConversation c : conversations) {
            rows.add(factory != null ? factory.CreateBean(c) : new ConversationBean(c));
        }
        getAdapter().notifyDataSetChanged();
    }

    /** Puts a changed conversation at the top, in place of its old row. */
    public void update(V2NIMConversation changed) {
        for (int i = 0; i < rows.size(); i++) {
            if (changed.getConversationId().equals(rows.get(i).getConversationId())) {
                rows.remove(i);
                break;
            }
        }
        rows.add(0, factory != null ? factory.CreateBean(changed) : new ConversationBean(changed));
        getAdapter().notifyDataSetChanged();
    }

    public void remove(List<String> conversationIds) {
        rows.removeIf(r -> conversationIds.contains(r.getConversationId()));
        getAdapter().notifyDataSetChanged();
    }

    private static final class PlainRow extends BaseViewHolder<ConversationBean> {
        PlainRow(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            itemView.setPadding(32, 24, 32, 24);
        }

        @Override
        public void onBindData(ConversationBean data, int position) {
            V2NIMConversation c = data.infoData;
            V2NIMMessage last = c.getLastMessage();
            String preview = "";
            if (last != null) {
                Object attachment = new IMMessageInfo(last).getAttachment();
                preview = attachment instanceof CustomAttachment ? ((CustomAttachment) attachment).getContent() : last.getText();
            }
            String name = c.getName() != null ? c.getName() : data.getTargetId();
            ((TextView) itemView).setText(name + "  " + preview + (c.getUnreadCount() > 0 ? "  (" + c.getUnreadCount() + ")" : ""));
        }
    }
}
