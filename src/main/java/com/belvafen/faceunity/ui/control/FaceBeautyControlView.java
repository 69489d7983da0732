package com.belvafen.faceunity.ui.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.belvafen.faceunity.model.SetConfig;

import java.util.List;
import java.util.Map;

import app.bean.FilterItem;
import app.bean.ModelAttributeData;
import app.bean.ShapeItem;
import app.beauty.BeautyPresets;
import app.beauty3.R;
import app.binding4.FaceBeautyOptionsBinding;
import app.binding4.IconLabelItemBinding;
import xo.BeautyControl;

/**
 * The beauty panel over a camera preview. Its tabs (skin, shape, filter) open a row of items;
 * the bar under it sets the selected item's intensity in the bound BeautyControl. Holding the
 * compare image switches the beauty rendering off; the reset button restores the presets. With no
 * tab checked the panel shows only its tabs.
 */
public class FaceBeautyControlView extends FrameLayout {

    private final FaceBeautyOptionsBinding binding;
    private final ItemAdapter adapter = new ItemAdapter();
    private BeautyControl control;
    /** The items of the open skin or shape tab; null on the filter tab. */
    private List<ShapeItem> shapeItems;
    private List<FilterItem> filterItems;
    private int selected;

    public FaceBeautyControlView(Context context) {
        this(context, null);
    }

    public FaceBeautyControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = FaceBeautyOptionsBinding.inflate(LayoutInflater.from(context), this, true);
        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        binding.checkGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    onIntensityChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.touchImageView.setOnTouchStateListener(pressed -> {
            if (control != null) {
                control.setEnabled(!pressed);
            }
        });
        binding.button.setOnClickListener(v -> {
            if (control != null) {
                control.resetState();
                showTab(binding.checkGroup.getCheckedCheckBoxId());
            }
        });
    }

    public void bindControl(BeautyControl control) {
        this.control = control;
        showTab(binding.checkGroup.getCheckedCheckBoxId());
    }

    /** Binds a control of the panel's own, for a screen without a renderer of its own. */
    public void setupPanel() {
        bindControl(new BeautyControl(new BeautyControl.ControlListener() {
            @Override
            public void onEnableChanged(boolean result) {
            }

            @Override
            public void onShowToast(int code) {
                ToastUtils.showShort(code);
            }
        }));
    }

    /** Shows and applies the given settings. */
    public void bindBeautyConfig(SetConfig config) {
        if (control == null) {
            setupPanel();
        }
        Map<String, Double> skinShape = config.getSkinShapeArray();
        if (skinShape != null) {
            for (Map.Entry<String, Double> entry : skinShape.entrySet()) {
                if (entry.getValue() != null) {
                    control.setSkinShapeParam(entry.getKey(), entry.getValue());
                }
            }
        }
        if (config.getFilterIndex() != -1) {
            control.selectFilter(config.getFilterIndex(), config.getFilterValue());
        }
        control.refresh();
        showTab(binding.checkGroup.getCheckedCheckBoxId());
    }

    /** Folds the panel to its tabs. */
    public void hideControlView() {
        binding.checkGroup.check(View.NO_ID);
    }

    /** A touch landed outside the panel: it folds away. */
    public void onOutsideTouch() {
        hideControlView();
    }

    private void showTab(int checkedId) {
        boolean open = control != null && checkedId != View.NO_ID;
        binding.recyclerView.setVisibility(open ? VISIBLE : GONE);
        binding.seekContainer.setVisibility(open ? VISIBLE : GONE);
        if (!open) {
            return;
        }
        if (checkedId == binding.checkBox3.getId()) {
            shapeItems = null;
            filterItems = control.getFilters();
            selected = control.getSelectedFilterIndex();
        } else {
            shapeItems = checkedId == binding.checkBox1.getId()
                    ? BeautyPresets.getBeautyList() : BeautyPresets.getSkinShapeList();
            filterItems = null;
            selected = 0;
        }
        adapter.notifyDataSetChanged();
        showIntensity();
    }

    private void onItemClick(int position) {
        if (shapeItems != null && !shapeItems.get(position).getEnabled()) {
            control.showToast(R.string.beauty_unsupported);
            return;
        }
        selected = position;
        if (filterItems != null) {
            control.selectFilter(position, filterItems.get(position).getIntensity());
        }
        adapter.notifyDataSetChanged();
        showIntensity();
    }

    /** The bar runs 0..100 over the selected item's range. */
    private void showIntensity() {
        double value;
        double[] range = range();
        if (filterItems != null) {
            FilterItem filter = filterItems.get(selected);
            binding.titleText.setText(filter.getLabelRes());
            value = filter.getIntensity();
            binding.seekBar.setEnabled(true);
        } else {
            ShapeItem item = shapeItems.get(selected);
            binding.titleText.setText(item.getLabelRes());
            value = control.getSkinShapeParam(item.getKey());
            binding.seekBar.setEnabled(item.getEnabled());
        }
        int progress = (int) Math.round((value - range[0]) / (range[1] - range[0]) * 100);
        binding.seekBar.setProgress(progress);
        binding.valueText.setText(String.valueOf(progress));
    }

    private void onIntensityChanged(int progress) {
        double[] range = range();
        double value = range[0] + (range[1] - range[0]) * progress / 100.0;
        if (filterItems != null) {
            control.setFilterIntensity(value);
        } else {
            control.setSkinShapeParam(shapeItems.get(selected).getKey(), value);
        }
        binding.valueText.setText(String.valueOf(progress));
    }

    private double[] range() {
        ModelAttributeData attribute = filterItems != null ? null
                : control.getAttribute(shapeItems.get(selected).getKey());
        return attribute == null ? new double[]{0.0, 1.0}
                : new double[]{attribute.getMinRangeValue(), attribute.getMaxRangeValue()};
    }

    private final class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ItemHolder(IconLabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            boolean isSelected = position == selected;
            if (filterItems != null) {
                FilterItem filter = filterItems.get(position);
                holder.item.icon.setImageResource(filter.getIconRes());
                holder.item.label.setText(filter.getLabelRes());
                holder.item.root.setAlpha(1f);
            } else {
                ShapeItem item = shapeItems.get(position);
                holder.item.icon.setImageResource(isSelected ? item.getIconSelRes() : item.getIconRes());
                holder.item.label.setText(item.getLabelRes());
                holder.item.root.setAlpha(item.getEnabled() ? 1f : 0.4f);
            }
            holder.item.root.setSelected(isSelected);
            holder.item.root.setOnClickListener(v -> onItemClick(holder.getBindingAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return filterItems != null ? filterItems.size() : shapeItems != null ? shapeItems.size() : 0;
        }
    }

    private static final class ItemHolder extends RecyclerView.ViewHolder {
        final IconLabelItemBinding item;

        ItemHolder(IconLabelItemBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
