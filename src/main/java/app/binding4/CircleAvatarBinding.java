/*
 * Wraps the circle_avatar layout so callers get its RelativeLayout root and three child views
 * without doing their own lookups. Both inflate overloads end in bind. bind checks avatar, badge
 * and avatar_icon in that order and builds a binding only when all three exist.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import app.beauty3.AppResource;

public final class CircleAvatarBinding implements ViewBinding {
	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final CircleImageView avatar;

	@NonNull
	public final CircleImageView badge;

	@NonNull
	public final ImageView icon;

	public CircleAvatarBinding(@NonNull RelativeLayout root, @NonNull CircleImageView avatar,
			@NonNull CircleImageView badge, @NonNull ImageView icon) {
		this.root = root;
		this.avatar = avatar;
		this.badge = badge;
		this.icon = icon;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return root;
	}

	@NonNull
	public static CircleAvatarBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static CircleAvatarBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is never passed to the inflater, so parent only supplies layout params;
		// the addView below does the attaching, so attachToParent true with a null parent throws
		// there.
		View root = inflater.inflate(AppResource.LayoutId.circle_avatar, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CircleAvatarBinding bind(@NonNull View rootView) {
		// Breaks out with the id of the first required view that is missing.
		int id;
		// id is set before each lookup, so a break leaves it on the missing view; if badge is
		// absent, id is badge and avatar_icon is never tried.
		missingId: {
			id = AppResource.ViewId.avatar;
			CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
			if (avatar == null) {
				break missingId;
			}

			id = AppResource.ViewId.badge;
			CircleImageView badge = ViewBindings.findChildViewById(rootView, id);
			if (badge == null) {
				break missingId;
			}

			id = AppResource.ViewId.avatar_icon;
			ImageView icon = ViewBindings.findChildViewById(rootView, id);
			if (icon == null) {
				break missingId;
			}

			// The cast throws ClassCastException if the root is not a RelativeLayout, even when
			// all three children were found.
			return new CircleAvatarBinding((RelativeLayout) rootView, avatar, badge, icon);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
