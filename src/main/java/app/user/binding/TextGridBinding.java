/*
 * Binds the text_grid layout, whose root is a LinearLayout, to two RoundedImageViews and four
 * TextViews. inflate and inflateAttached inflate the layout and pass the root to bind. bind finds
 * the six views by id in a fixed order and builds the binding only if all are present; otherwise
 * it throws with the first missing id. There are no second names; each field is its own view.
 */
package app.user.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelleria.happy.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class TextGridBinding implements ViewBinding {
    @NonNull
    public final RoundedImageView imageOne;

    @NonNull
    public final RoundedImageView imageTwo;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textTwo;

    /**
     * Arguments go in this fixed order: root, two images, then four texts. Because the images
     * share a type and the texts share a type, a swapped argument in bind would still compile but
     * fill the wrong field.
     */
    public TextGridBinding(
            @NonNull LinearLayout rootViewIn,
            @NonNull RoundedImageView imageOneIn,
            @NonNull RoundedImageView imageTwoIn,
            @NonNull TextView textOneIn,
            @NonNull TextView textTwoIn,
            @NonNull TextView textThreeIn,
            @NonNull TextView textFourIn
    ) {
        this.rootView = rootViewIn;
        this.imageOne = imageOneIn;
        this.imageTwo = imageTwoIn;
        this.textOne = textOneIn;
        this.textTwo = textTwoIn;
        this.textThree = textThreeIn;
        this.textFour = textFourIn;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextGridBinding bind(@NonNull View view) {
        // id is reassigned before each lookup. If grid_text_third is missing, for example, the
        // throw names grid_text_third after four successful lookups, and grid_text_fourth is never
        // searched.
        int id = R.id.grid_image_first;
        RoundedImageView imageOne = ViewBindings.findChildViewById(view, id);
        if (imageOne != null) {
            id = R.id.grid_image_second;
            RoundedImageView imageTwo = ViewBindings.findChildViewById(view, id);
            if (imageTwo != null) {
                id = R.id.grid_text_first;
                TextView textOne = ViewBindings.findChildViewById(view, id);
                if (textOne != null) {
                    id = R.id.grid_text_second;
                    TextView textTwo = ViewBindings.findChildViewById(view, id);
                    if (textTwo != null) {
                        id = R.id.grid_text_third;
                        TextView textThree = ViewBindings.findChildViewById(view, id);
                        if (textThree != null) {
                            id = R.id.grid_text_fourth;
                            TextView textFour = ViewBindings.findChildViewById(view, id);
                            if (textFour != null) {
                                // The root cast requires a LinearLayout; any other root type
                                // raises ClassCastException here.
                                return new TextGridBinding((LinearLayout) view, imageOne, imageTwo, textOne, textTwo, textThree, textFour);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names the id by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static TextGridBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttached(layoutInflater, null, false);
    }

    @NonNull
    public static TextGridBinding inflateAttached(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; parent only shapes LayoutParams. addView attaches the
        // view when asked, so a true attachToParent needs a non-null parent.
        View view = layoutInflater.inflate(R.layout.text_grid, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
