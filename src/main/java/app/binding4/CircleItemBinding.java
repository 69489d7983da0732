/*
 * Binds the circle_item layout: a LinearLayout root with one CircleImageView, found by bind, which
 * both inflate overloads call after inflating.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.beauty3.AppResource;

public final class CircleItemBinding implements ViewBinding {
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final CircleImageView avatar;

	public CircleItemBinding(@NonNull LinearLayout root, @NonNull CircleImageView avatar) {
		this.root = root;
		this.avatar = avatar;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static CircleItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CircleItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(AppResource.LayoutId.circle_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CircleItemBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the required view if it is missing.
		int id;
		missingId: {
			// The avatar field is looked up under item_icon, the same id that ImageItemBinding and
			// IconLabelItemBinding use for their icon views.
			id = AppResource.ViewId.item_icon;
			CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
			if (avatar == null) {
				break missingId;
			}

			// This line runs only when the lookup found the view; the cast throws
			// ClassCastException if the root is not a LinearLayout.
			return new CircleItemBinding((LinearLayout) rootView, avatar);
		}
		// Resolves the numeric id to its resource name so the exception says which view the layout
		// lacks.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
