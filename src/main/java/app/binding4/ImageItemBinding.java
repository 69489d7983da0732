/*
 * Binds the image_item layout: a LinearLayout root with a single ImageView found under item_icon.
 * The inflate overloads inflate the layout and then hand the root to bind.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.beauty3.AppResource;

public final class ImageItemBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final ImageView icon;

	public ImageItemBinding(@NonNull LinearLayout root, @NonNull ImageView icon) {
		this.root = root;
		this.icon = icon;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
		// A null parent leaves the root unattached and without parent layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates detached and attaches afterward only when asked, so attachToParent true with a
		// null parent throws at addView.
		View root = inflater.inflate(AppResource.LayoutId.image_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ImageItemBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the required view if it is missing.
		int id;
		missingId: {
			id = AppResource.ViewId.item_icon;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			// Reached only when the lookup succeeds; a root of any type other than LinearLayout
			// throws ClassCastException.
			return new ImageItemBinding((LinearLayout) rootView, icon);
		}
		// Resolves the id to its resource name for the exception text.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
