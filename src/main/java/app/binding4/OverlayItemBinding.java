/*
 * Binds the overlay_item layout, a FrameLayout root with two ImageViews and a TextView. bind looks
 * them up as item_icon, overlay_icon and item_label, in that order. It throws naming the first id
 * it cannot find. inflate builds the view tree and then defers to bind.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.beauty3.AppResource;

public final class OverlayItemBinding implements ViewBinding {
	@NonNull
	public final FrameLayout root;

	@NonNull
	public final ImageView iconOne;

	@NonNull
	public final ImageView iconTwo;

	@NonNull
	public final TextView label;

	public OverlayItemBinding(@NonNull FrameLayout root, @NonNull ImageView iconOne,
			@NonNull ImageView iconTwo, @NonNull TextView label) {
		this.root = root;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.label = label;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return root;
	}

	@NonNull
	public static OverlayItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static OverlayItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated detached; attachment happens below only when attachToParent is true, which then
		// requires a non-null parent.
		View root = inflater.inflate(AppResource.LayoutId.overlay_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static OverlayItemBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		int id;
		// A break leaves id set to the failing lookup; with overlay_icon missing, id is
		// overlay_icon and item_label is never checked.
		missingId: {
			id = AppResource.ViewId.item_icon;
			ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
			if (iconOne == null) {
				break missingId;
			}

			id = AppResource.ViewId.overlay_icon;
			ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
			if (iconTwo == null) {
				break missingId;
			}

			id = AppResource.ViewId.item_label;
			TextView label = ViewBindings.findChildViewById(rootView, id);
			if (label == null) {
				break missingId;
			}

			// Casting to FrameLayout throws ClassCastException if the layout root has another
			// type.
			return new OverlayItemBinding((FrameLayout) rootView, iconOne, iconTwo, label);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
