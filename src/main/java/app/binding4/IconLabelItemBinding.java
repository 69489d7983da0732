/*
 * Binds the icon_label_item layout: a LinearLayout root holding an ImageView and a TextView, found
 * by bind, which both inflate overloads reach after inflating.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.beauty3.AppResource;

public final class IconLabelItemBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ImageView icon;

	@NonNull
	public final TextView label;

	public IconLabelItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon,
			@NonNull TextView label) {
		this.root = root;
		this.icon = icon;
		this.label = label;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static IconLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent, the inflated root gets no parent layout params and stays unattached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static IconLabelItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is not passed on; the root is added by hand below, so attachToParent true
		// needs a non-null parent.
		View root = inflater.inflate(AppResource.LayoutId.icon_label_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static IconLabelItemBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		int id;
		// icon is checked before label, so if both are missing the message names item_icon.
		missingId: {
			id = AppResource.ViewId.item_icon;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			id = AppResource.ViewId.item_label;
			TextView label = ViewBindings.findChildViewById(rootView, id);
			if (label == null) {
				break missingId;
			}

			// The cast throws ClassCastException when the layout's root is not a LinearLayout,
			// even though both children were found.
			return new IconLabelItemBinding((LinearLayout) rootView, icon, label);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
