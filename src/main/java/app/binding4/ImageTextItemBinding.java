/*
 * Binds the image_text_item layout: a RelativeLayout root with an ImageView and a TextView. bind
 * locates both by id after either inflate overload has built the view tree.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.beauty3.AppResource;

public final class ImageTextItemBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout root;

	/**
	 * Looked up under item_image, not the item_icon id that ImageItemBinding and
	 * IconLabelItemBinding use for their icons.
	 */
	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView label;

	public ImageTextItemBinding(@NonNull RelativeLayout root, @NonNull ImageView icon,
			@NonNull TextView label) {
		this.root = root;
		this.icon = icon;
		this.label = label;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ImageTextItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates without attaching, so parent only supplies layout params; addView below
		// attaches when asked and throws if parent is null.
		View root = inflater.inflate(AppResource.LayoutId.image_text_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ImageTextItemBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		int id;
		// id tracks the lookup in progress, so a break carries the missing view's id; item_image
		// is tried first.
		missingId: {
			id = AppResource.ViewId.item_image;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = AppResource.ViewId.item_label;
			TextView label = ViewBindings.findChildViewById(rootView, id);
			if (label == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the root is not a RelativeLayout.
			return new ImageTextItemBinding((RelativeLayout) rootView, icon, label);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
