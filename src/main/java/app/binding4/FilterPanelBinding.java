/*
 * Binds the filter_panel layout: a FrameLayout root holding bars, separators, four RecyclerViews,
 * two DiscreteSeekBars, a button, an icon and a title, so callers get typed references in one
 * step. Inflating goes through bind, which looks up each child in a fixed order and stops at the
 * first one missing. It then throws a NullPointerException that names that view's resource id.
 * overlay is not a child lookup but the root itself, so root and overlay always hold the same
 * object.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvafen.faceunity.ui.seekbar.DiscreteSeekBar;

import app.beauty3.AppResource;

public final class FilterPanelBinding implements ViewBinding {
	@NonNull
	public final FrameLayout root;

	@NonNull
	public final LinearLayout topBar;

	@NonNull
	public final LinearLayout bottomBar;

	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	public final FrameLayout overlay;

	@NonNull
	public final View divider;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final Button actionButton;

	@NonNull
	public final View separatorTop;

	@NonNull
	public final View separatorBottom;

	@NonNull
	public final RecyclerView listFirst;

	@NonNull
	public final RecyclerView listSecond;

	@NonNull
	public final RecyclerView listThird;

	@NonNull
	public final RecyclerView listFourth;

	@NonNull
	public final DiscreteSeekBar seekBarFirst;

	@NonNull
	public final DiscreteSeekBar seekBarSecond;

	@NonNull
	public final TextView titleText;

	/**
	 * Only stores references and checks nothing, so direct callers must supply the views
	 * themselves; nothing confirms they belong to one layout.
	 */
	public FilterPanelBinding(@NonNull FrameLayout root, @NonNull LinearLayout topBar,
			@NonNull LinearLayout bottomBar, @NonNull RelativeLayout contentLayout,
			@NonNull FrameLayout overlay, @NonNull View divider, @NonNull ImageView icon,
			@NonNull Button actionButton, @NonNull View separatorTop,
			@NonNull View separatorBottom, @NonNull RecyclerView listFirst,
			@NonNull RecyclerView listSecond, @NonNull RecyclerView listThird,
			@NonNull RecyclerView listFourth, @NonNull DiscreteSeekBar seekBarFirst,
			@NonNull DiscreteSeekBar seekBarSecond, @NonNull TextView titleText) {
		this.root = root;
		this.topBar = topBar;
		this.bottomBar = bottomBar;
		this.contentLayout = contentLayout;
		this.overlay = overlay;
		this.divider = divider;
		this.icon = icon;
		this.actionButton = actionButton;
		this.separatorTop = separatorTop;
		this.separatorBottom = separatorBottom;
		this.listFirst = listFirst;
		this.listSecond = listSecond;
		this.listThird = listThird;
		this.listFourth = listFourth;
		this.seekBarFirst = seekBarFirst;
		this.seekBarSecond = seekBarSecond;
		this.titleText = titleText;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return root;
	}

	@NonNull
	public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FilterPanelBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passes false to the inflater so the parent only lends layout params; the addView below
		// does the attaching, which throws if attachToParent is true while parent is null.
		View root = inflater.inflate(AppResource.LayoutId.filter_panel, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FilterPanelBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		int id;
		// Each step sets id before its lookup, so a break leaves id on the absent view. If
		// list_third is missing, id equals list_third, and the views checked later, such as the
		// seek bars, are never looked up.
		missingId: {
			id = AppResource.ViewId.top_bar;
			LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
			if (topBar == null) {
				break missingId;
			}

			id = AppResource.ViewId.bottom_bar;
			LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
			if (bottomBar == null) {
				break missingId;
			}

			id = AppResource.ViewId.content_layout;
			RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
			if (contentLayout == null) {
				break missingId;
			}

			// The cast happens midway through the checks. A root that is not a FrameLayout throws
			// ClassCastException here, before divider and the later ids are tried, even if one of
			// them is missing.
			FrameLayout overlay = (FrameLayout) rootView;

			// divider is typed as plain View, so a view of any type with this id passes; the same
			// holds for separatorTop and separatorBottom.
			id = AppResource.ViewId.divider;
			View divider = ViewBindings.findChildViewById(rootView, id);
			if (divider == null) {
				break missingId;
			}

			id = AppResource.ViewId.panel_icon;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = AppResource.ViewId.action_button;
			Button actionButton = ViewBindings.findChildViewById(rootView, id);
			if (actionButton == null) {
				break missingId;
			}

			id = AppResource.ViewId.separator_top;
			View separatorTop = ViewBindings.findChildViewById(rootView, id);
			if (separatorTop == null) {
				break missingId;
			}

			id = AppResource.ViewId.separator_bottom;
			View separatorBottom = ViewBindings.findChildViewById(rootView, id);
			if (separatorBottom == null) {
				break missingId;
			}

			// The four lists are checked in order, first to fourth, which decides which id the
			// message names when more than one is absent.
			id = AppResource.ViewId.list_first;
			RecyclerView listFirst = ViewBindings.findChildViewById(rootView, id);
			if (listFirst == null) {
				break missingId;
			}

			id = AppResource.ViewId.list_second;
			RecyclerView listSecond = ViewBindings.findChildViewById(rootView, id);
			if (listSecond == null) {
				break missingId;
			}

			id = AppResource.ViewId.list_third;
			RecyclerView listThird = ViewBindings.findChildViewById(rootView, id);
			if (listThird == null) {
				break missingId;
			}

			id = AppResource.ViewId.list_fourth;
			RecyclerView listFourth = ViewBindings.findChildViewById(rootView, id);
			if (listFourth == null) {
				break missingId;
			}

			id = AppResource.ViewId.seek_bar_first;
			DiscreteSeekBar seekBarFirst = ViewBindings.findChildViewById(rootView, id);
			if (seekBarFirst == null) {
				break missingId;
			}

			id = AppResource.ViewId.seek_bar_second;
			DiscreteSeekBar seekBarSecond = ViewBindings.findChildViewById(rootView, id);
			if (seekBarSecond == null) {
				break missingId;
			}

			id = AppResource.ViewId.title_text;
			TextView titleText = ViewBindings.findChildViewById(rootView, id);
			if (titleText == null) {
				break missingId;
			}

			// Reached only when all fifteen child lookups returned non-null; rootView is passed
			// both as root and again through overlay.
			return new FilterPanelBinding((FrameLayout) rootView, topBar, bottomBar, contentLayout,
					overlay, divider, icon, actionButton, separatorTop, separatorBottom, listFirst,
					listSecond, listThird, listFourth, seekBarFirst, seekBarSecond, titleText);
		}
		// getResourceName maps the numeric id back to its name so the message identifies the view
		// the layout lacks.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
