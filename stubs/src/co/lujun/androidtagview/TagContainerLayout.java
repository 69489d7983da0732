// Stand-in for AndroidTagView's TagContainerLayout (co.lujun:androidtagview, not served here):
// shows its tags as a wrapping row of TagViews and calls the OnTagClickListener on a click or a
// long click when the tags are clickable.
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends FlexboxLayout {

    private final List<String> tags = new ArrayList<>();
    private boolean tagViewClickable;
    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }

    public void setTags(List<String> tags) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        removeAllViews();
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < this.tags.size(); i++) {
            final int position = i;
            final TagView tagView = new TagView(getContext(), this.tags.get(i));
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, margin, margin, margin);
            tagView.setOnClickListener(v -> {
                if (tagViewClickable && listener != null) {
                    listener.onTagClick(position, tagView.getText().toString());
                }
            });
            tagView.setOnLongClickListener(v -> {
                if (tagViewClickable && listener != null) {
                    listener.onTagLongClick(position, tagView.getText().toString());
                    return true;
                }
                return false;
            });
            addView(tagView, lp);
        }
    }

    public boolean getIsTagViewClickable() {
        return tagViewClickable;
    }

    public void setIsTagViewClickable(boolean clickable) {
        this.tagViewClickable = clickable;
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }
}
