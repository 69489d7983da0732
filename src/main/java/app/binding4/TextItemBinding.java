/*
 * Binds the text_item layout, whose root TextView is the only view, so bind just checks for null
 * and casts without any child lookups.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.beauty3.AppResource;

public final class TextItemBinding implements ViewBinding {
	@NonNull
	public final TextView root;

	public TextItemBinding(@NonNull TextView root) {
		this.root = root;
	}

	@Override
	@NonNull
	public TextView getRoot() {
		return root;
	}

	@NonNull
	public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(AppResource.LayoutId.text_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static TextItemBinding bind(@NonNull View rootView) {
		// Explicit check so a null root throws with the message rootView rather than giving a
		// binding that holds null.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A root that is not a TextView makes this cast throw ClassCastException.
		return new TextItemBinding((TextView) rootView);
	}
}
