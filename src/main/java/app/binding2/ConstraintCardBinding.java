package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelleria.happy.im.ResourceIds;
import com.makeramen.roundedimageview.RoundedImageView;

import g.o0_2;
import g.q0_2;

/**
 * Views of the constraint card layout: the root and four children, all required.
 */
public final class ConstraintCardBinding implements t4.c_2 {
    @o0_2
    public final ConstraintLayout root;

    @o0_2
    public final RoundedImageView avatar;

    @o0_2
    public final TextView nameText;

    @o0_2
    public final TextView timeText;

    @o0_2
    public final TextView messageText;

    public ConstraintCardBinding(@o0_2 ConstraintLayout root,
            @o0_2 RoundedImageView avatar,
            @o0_2 TextView nameText,
            @o0_2 TextView timeText,
            @o0_2 TextView messageText) {
        this.root = root;
        this.avatar = avatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.messageText = messageText;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return root;
    }

    @o0_2
    public static ConstraintCardBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ConstraintCardBinding inflate(@o0_2 LayoutInflater inflater,
            @q0_2 ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the card root itself, so bind receives the
        // view whose type it casts.
        View root = inflater.inflate(ResourceIds.Layout.constraintCard, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ConstraintCardBinding bind(@o0_2 View rootView) {
        int id;
        id = ResourceIds.Id.avatarImage;
        RoundedImageView avatar = t4.d_2.a(rootView, id);
        if (avatar != null) {
            // nameText is read from timeLabel, timeText from timeValue and messageText from
            // countLabel.
            id = ResourceIds.Id.timeLabel;
            TextView nameText = t4.d_2.a(rootView, id);
            if (nameText != null) {
                id = ResourceIds.Id.timeValue;
                TextView timeText = t4.d_2.a(rootView, id);
                if (timeText != null) {
                    id = ResourceIds.Id.countLabel;
                    TextView messageText = t4.d_2.a(rootView, id);
                    if (messageText != null) {
                        return new ConstraintCardBinding((ConstraintLayout) rootView, avatar,
                                nameText, timeText, messageText);
                    }
                }
            }
        }
        // Reached on the first null lookup; id then holds that view's id, turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
