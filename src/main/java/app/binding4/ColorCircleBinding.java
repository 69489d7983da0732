/*
 * Binds the color_circle layout, whose root is itself the only bound view, so bind does no child
 * lookup and cannot fail for a missing id.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvafen.faceunity.ui.circle.ColorfulCircleView;

import app.beauty3.AppResource;

public final class ColorCircleBinding implements ViewBinding {
	@NonNull
	public final ColorfulCircleView root;

	@NonNull
	public final ColorfulCircleView primaryCircle;

	public ColorCircleBinding(@NonNull ColorfulCircleView root,
			@NonNull ColorfulCircleView primaryCircle) {
		this.root = root;
		this.primaryCircle = primaryCircle;
	}

	@Override
	@NonNull
	public ColorfulCircleView getRoot() {
		return root;
	}

	@NonNull
	public static ColorCircleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ColorCircleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(AppResource.LayoutId.color_circle, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ColorCircleBinding bind(@NonNull View rootView) {
		// Checks for null despite the annotation, so a null root throws with the message rootView
		// instead of giving a binding with null fields.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A root that is not a ColorfulCircleView throws ClassCastException here.
		ColorfulCircleView primaryCircle = (ColorfulCircleView) rootView;

		// The same view is passed as both root and primaryCircle, so the two fields always refer
		// to one object.
		return new ColorCircleBinding(primaryCircle, primaryCircle);
	}
}
