/*
 * Typed handle to the image_text_pair layout: a LinearLayout root with one ImageView and two
 * TextViews. inflate creates the tree and hands it to bind. bind looks up pairImage, pairFirstText
 * and pairSecondText in that order, and builds the holder only when all three exist.
 */
package app.ui.binding2;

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

import com.app.base.business.R;

/**
 * 一个ImageView+两个TextView的组合布局
 **/
public final class ImageTextPairBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public ImageTextPairBinding(@NonNull LinearLayout root, @NonNull ImageView imageView, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.root = root;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageTextPairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent but not attaching lets the root get parent's layout params.
        // attachToParent then decides whether it is added, which needs a non-null parent.
        View root = inflater.inflate(R.layout.image_text_pair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextPairBinding bind(@NonNull View rootView) {
        // id is reset before each lookup, so a null result drops out of the nesting with that
        // view's id still stored. For example, if pairImage and pairFirstText resolve but
        // pairSecondText does not, the message names pairSecondText.
        int id;
        id = R.id.pairImage;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.pairFirstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText != null) {
                id = R.id.pairSecondText;
                TextView secondText = ViewBindings.findChildViewById(rootView, id);
                if (secondText != null) {
                    // Reached only when all three lookups succeed. rootView must be a LinearLayout
                    // or the cast throws ClassCastException.
                    return new ImageTextPairBinding((LinearLayout) rootView, imageView, firstText, secondText);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
