/*
 * Shows an id label with an icon, hides itself when the id is empty and copies the label text to
 * the clipboard when tapped. Both constructors set a 30dp default icon size, then applyAttributes
 * overrides it from styled attributes, inflates the TagItemBinding layout into this view and sizes
 * the icon. setLiangId then fills the label or hides the view.
 */
package com.app.business.base.module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.app.base.business.widget.tui.TUIFrameLayout;
import com.app.business.base.module.ResourceIds;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ClipboardUtils;

import androidx.annotation.Nullable;

import app.binding3.TagItemBinding;

import app.util.DisplayUtils;

public class LiangHaoView extends TUIFrameLayout {

    public TagItemBinding binding;

    public float iconWidth;
    public float iconHeight;

    public LiangHaoView(Context context) {
        super(context);
        iconWidth = DisplayUtils.INSTANCE.dpToPx(30F);
        iconHeight = DisplayUtils.INSTANCE.dpToPx(30F);
        applyAttributes(null);
    }

    public LiangHaoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        iconWidth = DisplayUtils.INSTANCE.dpToPx(30F);
        iconHeight = DisplayUtils.INSTANCE.dpToPx(30F);
        applyAttributes(attrs);
    }


    public final void applyAttributes(AttributeSet attrs) {
        // Without attrs, the 30dp defaults set by the constructor stay in place.
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, ResourceIds.StyleableIds.LIANG_HAO_VIEW);
            iconWidth = ta.getDimension(ResourceIds.StyleableIds.WIDTH,DisplayUtils.INSTANCE.dpToPxWithContext(getContext(), 30F));
            iconHeight = ta.getDimension(ResourceIds.StyleableIds.HEIGHT,DisplayUtils.INSTANCE.dpToPxWithContext(getContext(), 30F));

            ta.recycle();
        }
        binding = TagItemBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The binding must exist before its layout params are sized, so inflation comes first; the
        // float sizes are truncated to whole pixels.
        binding.iconImage.getLayoutParams().width = (int) iconWidth;
        binding.iconImage.getLayoutParams().height = (int) iconHeight;
        setOnClickListener(v -> copyLiangId(v));

    }

    /**
     * Passes the label's current text to ClipboardUtils.copyText under "id", then shows a toast.
     */
    private void copyLiangId(View v) {
        ClipboardUtils.copyText("id",binding.labelText.getText().toString());
        ToastUtils.showShort("复制成功");
    }

    public void setLiangId(String liangId) {

        // Null or empty ids hide the view with GONE, freeing its layout space; the label keeps any
        // previous text.
        if (TextUtils.isEmpty(liangId)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            binding.labelText.setText(liangId);
        }

    }


}
