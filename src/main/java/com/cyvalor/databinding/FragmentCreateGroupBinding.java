/*
 * Wraps the views of the create-group layout so callers reach its background, proceed button, back
 * button, group-name field and avatar text through typed final fields. Both inflate overloads end
 * in bind, which looks up each required view under the root and either builds the wrapper or
 * throws, naming the first missing id. getRoot hands back the root ConstraintLayout for display.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cyvalor.R;

public final class FragmentCreateGroupBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout, so the layout's top-level view must be
     * of that type or a ClassCastException is thrown.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final MaterialButton btnProceed;

    @NonNull
    public final ImageView buttonBack;

    @NonNull
    public final TextInputEditText edGroupName;

    @NonNull
    public final TextView tvAvatar;

    /**
     * Reached only from bind, after all five lookups have succeeded, so no public field is ever
     * null.
     */
    private FragmentCreateGroupBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView background, @NonNull MaterialButton btnProceed,
        @NonNull ImageView buttonBack, @NonNull TextInputEditText edGroupName,
        @NonNull TextView tvAvatar) {
        this.rootView = rootView;
        this.background = background;
        this.btnProceed = btnProceed;
        this.buttonBack = buttonBack;
        this.edGroupName = edGroupName;
        this.tvAvatar = tvAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new root rather than parent, and
        // bind receives this layout's own root.
        View root = inflater.inflate(R.layout.fragment_create_group, parent, false);
        // When attachToParent is true, parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateGroupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.btnProceed;
            MaterialButton btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.button_back;
            ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
            if (buttonBack == null) {
                break missingId;
            }

            id = R.id.edGroupName;
            TextInputEditText edGroupName = ViewBindings.findChildViewById(rootView, id);
            if (edGroupName == null) {
                break missingId;
            }

            id = R.id.tvAvatar;
            TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (tvAvatar == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded; their order decides which id is
            // reported when several views are missing.
            return new FragmentCreateGroupBinding((ConstraintLayout) rootView, background,
                btnProceed, buttonBack, edGroupName, tvAvatar);
        }
        // Example: if only edGroupName is absent, id still holds R.id.edGroupName here, and the
        // message ends with a name of the form package:id/edGroupName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
