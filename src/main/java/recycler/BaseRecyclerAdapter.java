/*
 * Binds a list of items to RecyclerView rows inflated from one layout, leaving per-row drawing to
 * a subclass's convertItem and tracking single or multiple selection. The data list and
 * selectedItems, keyed by row position, are shared by the editing methods, the click listener and
 * onBindViewHolder. Each edit updates data, moves or drops selection keys, then sends the matching
 * notify call, and binding reads the selection back to mark the row. getSelectionMode, MODE_SINGLE
 * unless overridden, decides whether selectedPosition or selectedItems drives that mark.
 * ViewHolder caches looked-up child views and offers chained setters for them.
 */
package recycler;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import app.click.DebouncedClickListener;

import java.util.List;

/**
 * 封装的 adapter,只需重写 {@link #convertItem(ViewHolder, Object)}
 * 另外支持单选、多选模式。不做选择可以使用 {@link #setOnItemClickListener(OnItemClickListener)}
 * <b>如果想同时实现单机和选中，在回调 onClick中调用 selectItem(t) </b>，然后 {@link #setItemSelected(ViewHolder, Object, boolean)} 判断是否被选中从而设置相应 ui 反馈
 */

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ViewHolder> {

    /**
     * 无选择模式
     */
    public static final int MODE_NONE = 0;

    /**
     * 单选择模式
     */
    public static final int MODE_SINGLE = 1;

    /**
     * 多选择模式
     */
    public static final int MODE_MULTIPLE = 2;

    /**
     * Integer.MIN_VALUE is below every real position, so the >= checks in shiftSelection and
     * selectItem never treat it as a row.
     */
    public static final int NO_POSITION = Integer.MIN_VALUE;

    /**
     * The list passed to the constructor is stored as given, so every edit made here also changes
     * the caller's list.
     */
    public List<T> data;

    /**
     * Maps a row position to the item selected there. Positions must stay in step with data, which
     * is why inserts and removals call shiftSelection.
     */
    public SparseArray<T> selectedItems;

    public OnItemClickListener<T> onItemClickListener;

    public OnItemLongClickListener<T> onItemLongClickListener;

    /**
     * The single-mode selected row; onBindViewHolder compares each bound position against it.
     */
    public int selectedPosition = NO_POSITION;

    public int layoutId;

    public BaseRecyclerAdapter(@NonNull List<T> data, @LayoutRes int layoutId) {
        this.data = data;
        this.layoutId = layoutId;
        selectedItems = new SparseArray<>();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener){
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener){
        this.onItemLongClickListener = listener;
    }

    /**
     * 单个添加到末尾
     *
     * @param t
     */
    public void addItem(@NonNull T t) {
        data.add(t);
        // The item was just appended, so its last occurrence is its position, even if an equal
        // item appears earlier.
        notifyItemInserted(lastIndexOfItem(t));
    }

    /**
     * 单个添加到指定位置
     *
     * @param position
     * @param t
     */
    public void insertItem(@IntRange(from = 0) int position, @NonNull T t) {
        data.add(position, t);
        // Shifting before the notify means a rebind already sees moved keys. With selected
        // positions {1,3} and an insert at 2, they become {1,4}.
        shiftSelection(position, 1);
        notifyItemInserted(position);
    }

    /**
     * 批量添加
     *
     * @param tList
     */
    public void addAll(@NonNull List<T> tList) {
        // The old size is the first position the new items occupy.
        int start = data.size();
        data.addAll(tList);
        for (T t : tList) {
            // Each item is announced at the position it was appended at.
            notifyItemInserted(start++);
        }
    }

    /**
     * 修改数据
     *
     * @param t
     */
    public void update(@NonNull T t) {
        // indexOf finds the first equal item; if none is found, nothing changes and no notify is
        // sent.
        int pos = indexOfItem(t);
        if (pos >= 0) {
            data.set(pos, t);
            if (selectedItems.get(pos) != null) {//如果item是选中状态，在selectedItems中更新item(selectedItems的item不是clone的原对象)
                selectedItems.put(pos, t);
            }
            notifyItemChanged(pos);
        }
    }

    /**
     * 替换全部数据并清除选中状态
     *
     * @param tList
     */
    public void setData(@NonNull List<T> tList) {
        selectedItems.clear();
        // If the caller passes the adapter's own list, clearing it first would empty the source
        // before copying, so the copy is skipped.
        if (tList != data) {
            data.clear();
            data.addAll(tList);
        }
        selectedPosition = NO_POSITION;
        notifyDataSetChanged();
    }

    /**
     * 修改指定位置的数据
     *
     * @param position
     * @param t
     */
    public void setItem(@IntRange(from = 0) int position, @NonNull T t) {
        data.set(position, t);
        if (selectedItems.get(position) != null) {//如果item是选中状态，在selectedItems中更新item(selectedItems的item不是clone的原对象)
            selectedItems.put(position, t);
        }
        notifyItemChanged(position);
    }

    /**
     * 删除数据
     *
     * @param t
     */
    public void remove(@NonNull T t) {
        // An absent item gives -1, which the position check rejects, so nothing happens.
        remove(indexOfItem(t));
    }

    /**
     * 删除指定位置的item
     *
     * @param position
     */
    public void remove(@IntRange(from = 0) int position) {
        if (isValidPosition(position)) {
            data.remove(position);
            // The entry for the removed position is dropped; keys of later positions are shifted
            // down.
            selectedItems.remove(position);
            if (selectedPosition == position) selectedPosition = NO_POSITION;
            // With selected {1,3,5}, removing 3 drops key 3, then keys from 4 shift down, giving
            // {1,4}.
            shiftSelection(position + 1, -1);
            notifyItemRemoved(position);
        }
    }

    /**
     * Rebuilds selectedItems from a clone because rewriting keys in place could overwrite an entry
     * not yet moved, e.g. moving 2 to 3 before 3 has moved to 4.
     */
    private void shiftSelection(int from, int delta) {
        SparseArray<T> old = selectedItems.clone();
        selectedItems.clear();
        for (int i = 0; i < old.size(); i++) {
            int key = old.keyAt(i);
            selectedItems.put(key >= from ? key + delta : key, old.valueAt(i));
        }
        // NO_POSITION is never >= a non-negative from, so an empty single selection stays empty.
        if (selectedPosition >= from) selectedPosition += delta;
    }

    /**
     * 清除所有数据以及被选中的item
     */
    public void removeAll() {
        data.clear();
        selectedItems.clear();
        selectedPosition = NO_POSITION;
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     *
     * @return
     */
    public List<T> getData() {
        return data;
    }

    /**
     * 获取指定 position 处数据,获取之前请判断 data 是否是 null
     *
     * @param position index
     * @return item
     */
    @Nullable
    public T getItem(@IntRange(from = 0) int position) {
        // Returns null rather than throwing for out-of-range positions, including the -1 an
        // unbound holder reports.
        if (isValidPosition(position)) {
            return data.get(position);
        }
        return null;
    }

    /**
     * 数据 size
     *
     * @return data size
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The subclass draws the row first, then the selection mark is applied over it. Under
        // MODE_NONE no mark is set.
        T entity = data.get(position);
        convertItem(holder, entity);
        @ItemViewType int selectionMode = getSelectionMode();
        if (selectionMode == MODE_SINGLE) {
            setItemSelected(holder, entity, position == selectedPosition);
        } else if (selectionMode == MODE_MULTIPLE) {
            setItemSelected(holder, entity, selectedItems.get(position) != null);
        }
    }

    /**
     * 创建 ViewHolder
     *
     * @param viewGroup ViewGroup
     * @param i         ViewType,这里忽略
     * @return BaseRecyclerAdapter.ViewHolder
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // One listener pair is attached per holder; each reads the holder's adapter position at
        // event time, so a recycled holder reports its current row.
        ViewHolder holder = ViewHolder.create(viewGroup, layoutId);
        View itemView = holder.getItemView();
        itemView.setOnClickListener(new ItemClickListener(holder));
        itemView.setOnLongClickListener(new ItemLongClickListener(holder));
        return holder;
    }

    /**
     * 各项数据转化,用法和之前的 adapter 类似,不过这里使用 ViewHolder
     *
     * @param holder ViewHolder
     * @param t      T data
     */
    public abstract void convertItem(ViewHolder holder, T t);

    /**
     * 这个用于设置多选情况下 ui 状态,你可能想要使 convertView 设置选中状态,但其实这可能不正确.
     * 因为 ListView 等复用 ConvertView,这个被选中的 itemView被回收给后面复用,但无论复用哪个,它都被选中.
     * 那么 convertView 该被 select 时,却不被 select.不该被 select 的却被 select
     *
     * @param holder      holder
     * @param t           current data
     * @param isSelected  如果是 true,当前 item 被选中,用于设置相应 ui
     */
    public void setItemSelected(ViewHolder holder, T t, boolean isSelected) {
        // Default marks the whole item view as selected; override to show selection on specific
        // children.
        holder.setItemSelected(isSelected);
    }

    /**
     * Read on every bind, click and batch selection, so overriding it switches the adapter's
     * behavior throughout.
     */
    @ItemViewType
    public int getSelectionMode() {
        return MODE_SINGLE;
    }

    public OnItemClickListener<T> getOnItemClickListener() {
        return onItemClickListener;
    }

    public SparseArray<T> getSelectedItems() {
        return selectedItems;
    }

    public int indexOfItem(@NonNull T t) {
        return data.indexOf(t);
    }

    public int lastIndexOfItem(@NonNull T t) {
        return data.lastIndexOf(t);
    }

    public boolean isAllSelected() {
        // Compares counts only: it is true when the number of selected entries equals the data
        // size, and also when both are zero.
        return selectedItems.size() == data.size();
    }

    public final boolean isValidPosition(int pos) {
        return pos >= 0 && pos < data.size();
    }

    /**
     * 选择数据
     *
     * @param t
     */
    public void selectItem(@NonNull T t) {
        // With oldPos 2 and t at 5: key 5 is stored and notified, key 2 removed and notified. If t
        // is absent, selectedPosition becomes -1, the old row is cleared, and nothing is newly
        // selected.
        int oldPos = selectedPosition;
        selectedPosition = indexOfItem(t);
        if (selectedPosition >= 0) {
            selectedItems.put(selectedPosition, t);
            notifyItemChanged(selectedPosition);
        }
        if (oldPos != selectedPosition) {
            selectedItems.remove(oldPos);
        }
        if (oldPos >= 0) {
            notifyItemChanged(oldPos);
        }

    }

    /**
     * 单选
     *
     * @param position
     */
    public void selectItemAt(@IntRange(from = 0) int position) {
        if (isValidPosition(position)) {
            selectItem(data.get(position));
        }
    }

    /**
     * 批量选择
     *
     * @param tList
     */
    public void selectItems(@NonNull List<T> tList) {
        // In multiple mode each item found in data is added to the selection; in single mode each
        // selectItem call drops the previous one, so only the last item found stays selected.
        if (tList.size() > 0) {
            for (T t : tList) {
                if (getSelectionMode() != MODE_MULTIPLE) {
                    selectItem(t);
                    continue;
                }
                int pos = indexOfItem(t);
                if (pos >= 0) {
                    selectedItems.put(pos, t);
                    notifyItemChanged(pos);
                }
            }
        }
    }

    /**
     * 选择全部
     */
    public void selectAll() {
        if (getSelectionMode() == MODE_MULTIPLE) {
            // Each item is stored under the position indexOf gives for it.
            for (T t : data) {
                int pos = indexOfItem(t);
                selectedItems.put(pos, t);
                notifyItemChanged(pos);
            }
        }
    }

    /**
     * 清除选择项
     */
    public void clearSelected() {
        // Positions are recomputed from each selected value with indexOf; values no longer in data
        // get no notify. selectedPosition is left unchanged.
        for (int i = 0, size = selectedItems.size(); i < size; i++) {
            int pos = indexOfItem(selectedItems.valueAt(i));
            if (pos >= 0) {
                notifyItemChanged(pos);
            }
        }
        selectedItems.clear();
    }

    /**
     * 清除单选状态
     */
    public void clearSingleSelection() {
        // The old row is notified before selectedPosition is reset, so the rebind is sent for the
        // row that was marked.
        selectedItems.clear();
        if (isValidPosition(selectedPosition)) {
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = NO_POSITION;
    }

    /**
     * 使用 ViewHolder 优化 ListView 等容器反复执行 findViewById() 及其它判断等问题
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Cache from view id to child view, filled on first lookup.
         */
        public SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public static ViewHolder create(ViewGroup parent, int layoutId) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            return new ViewHolder(itemView);
        }

        public View getItemView() {
            return itemView;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T findView(@IdRes int viewId) {
            // A null from the cache, whether never stored or an id not found, triggers a fresh
            // findViewById. The unchecked cast means a wrong target type fails with
            // ClassCastException at the caller.
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        public ViewHolder setText2(@IdRes int viewId, String value) {
            View view = findView(viewId);
            // Setters guarded by instanceof silently do nothing when the id is missing or names
            // another view type.
            if (view instanceof TextView) {
                ((TextView) view).setText(value);
            }
            return this;
        }

        public ViewHolder setTextRes(@IdRes int viewId, @StringRes int textRes) {
            View view = findView(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setText(textRes);
            }
            return this;
        }

        public ViewHolder setTextColor2(@IdRes int viewId, @ColorRes int textColorRes) {
            View view = findView(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(view.getResources().getColor(textColorRes));
            }
            return this;
        }

        public ViewHolder setImageResource2(@IdRes int viewId, @DrawableRes int imageResId) {
            View view = findView(viewId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageResource(imageResId);
            }
            return this;
        }

        public ViewHolder setBackgroundResource2(@IdRes int viewId, @DrawableRes int backgroundRes) {
            // Unguarded setters like this one throw NullPointerException when the id is not in the
            // layout.
            findView(viewId).setBackgroundResource(backgroundRes);
            return this;
        }

        public ViewHolder setVisibility(@IdRes int viewId, int visibility) {
            View view = findView(viewId);
            // Skips the call when the visibility already matches, and tolerates a missing view.
            if(view!=null && view.getVisibility()!= visibility) {
                view.setVisibility(visibility);
            }
            return this;
        }

        public ViewHolder setTag2(@IdRes int viewId, Object tag) {
            findView(viewId).setTag(tag);
            return this;
        }

        public ViewHolder setItemTag(Object tag) {
            getItemView().setTag(tag);
            return this;
        }

        public ViewHolder setOnClickListener2(@IdRes int viewId, View.OnClickListener listener) {
            findView(viewId).setOnClickListener(listener);
            return this;
        }

        public ViewHolder setEnabled2(@IdRes int viewId, boolean enabled) {
            findView(viewId).setEnabled(enabled);
            return this;
        }

        public ViewHolder setSelected2(@IdRes int viewId, boolean selected) {
            findView(viewId).setSelected(selected);
            return this;
        }

        public ViewHolder setTypeface2(@IdRes int viewId, int style) {
            View view = findView(viewId);
            if (view instanceof TextView) {
                ((TextView) view).setTypeface(null, style);
            }
            return this;
        }

        public ViewHolder setImageDrawable2(@IdRes int viewId, Drawable drawable) {
            View view = findView(viewId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(drawable);
            }
            return this;
        }

        public ViewHolder setImageBitmap2(@IdRes int viewId, Bitmap bitmap) {
            View view = findView(viewId);
            if (view instanceof ImageView) {
                ((ImageView) view).setImageBitmap(bitmap);
            }
            return this;
        }

        public ViewHolder setItemSelected(boolean isSelected) {
            getItemView().setSelected(isSelected);
            return this;
        }

    }

    public class ItemClickListener extends DebouncedClickListener {

        public ViewHolder holder;

        public ItemClickListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onDebouncedClick(View view) {
            // A holder that is not bound to a current row reports a negative position; the click
            // is then ignored entirely.
            int pos = holder.getAdapterPosition();
            if (pos < 0) {
                return;
            }
            final int selectionMode = getSelectionMode();
            T t = getItem(pos);
            // With selectedPosition 2 and a click on 4: key 4 is stored, key 2 removed, rows 2 and
            // 4 are notified, and selectedPosition becomes 4. Clicking the already selected row
            // keeps it selected.
            if (selectionMode == MODE_SINGLE) {
                selectedItems.put(pos, t);
                if (isValidPosition(selectedPosition)) {
                    if (selectedPosition != pos) {
                        selectedItems.remove(selectedPosition);
                    }
                }
                notifyItemChanged(selectedPosition);
                notifyItemChanged(pos);
                selectedPosition = pos;
            } else if (selectionMode == MODE_MULTIPLE) {
                // Toggles using the view's selected flag, which onBindViewHolder set from
                // selectedItems.
                if (!view.isSelected()) {
                    selectedItems.put(pos, t);
                } else {
                    selectedItems.remove(pos);
                }
                notifyItemChanged(pos);
            }
            // The listener runs after the selection has been updated, so it sees the new state.
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(BaseRecyclerAdapter.this,view,pos);
            }
        }

    }

    public class ItemLongClickListener implements View.OnLongClickListener {

        public ViewHolder holder;

        public ItemLongClickListener(ViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public boolean onLongClick(View view) {
            // Returns the listener's result so it decides whether the long press is consumed; with
            // no listener it returns false. The position may be negative if the holder is unbound.
            if(onItemLongClickListener!=null){
                return onItemLongClickListener.onItemLongClick(BaseRecyclerAdapter.this,view, holder.getAdapterPosition());
            }
            return false;
        }

    }

    public interface OnItemClickListener<T>{

        /**
         * Receives the adapter, the clicked item view and its adapter position at click time.
         */
        void onItemClick(BaseRecyclerAdapter<T> adapter,View view,int pos);

    }

    public interface OnItemLongClickListener<T>{

        /**
         * The return value reports whether the long press was consumed.
         */
        boolean onItemLongClick(BaseRecyclerAdapter<T> adapter,View view,int pos);

    }

    /**
     * Marks int values used as selection modes.
     */
    public @interface ItemViewType {
    }

}
