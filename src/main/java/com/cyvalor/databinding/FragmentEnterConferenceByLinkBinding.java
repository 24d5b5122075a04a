/*
 * Binds the join-by-link screen: a ScrollView containing enter and manual-enter buttons, a save
 * checkbox, a conference link field and a display-name field. Inflation flows into bind, which
 * finds the five views in order and returns a wrapper holding them, or throws naming the first id
 * it could not find. getRoot returns the ScrollView for the caller to display.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.cyvalor.R;

public final class FragmentEnterConferenceByLinkBinding implements ViewBinding {
    /**
     * Must be a ScrollView, since bind casts the given root to that type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton buttonEnterConf;

    @NonNull
    public final MaterialButton buttonManualEnter;

    @NonNull
    public final MaterialCheckBox checkBoxSave;

    @NonNull
    public final TextInputEditText edConferenceLink;

    @NonNull
    public final TextInputEditText editConfDisplayName;

    /**
     * Private, so instances come only from bind, with every view already resolved.
     */
    private FragmentEnterConferenceByLinkBinding(@NonNull ScrollView rootView,
        @NonNull MaterialButton buttonEnterConf, @NonNull MaterialButton buttonManualEnter,
        @NonNull MaterialCheckBox checkBoxSave, @NonNull TextInputEditText edConferenceLink,
        @NonNull TextInputEditText editConfDisplayName) {
        this.rootView = rootView;
        this.buttonEnterConf = buttonEnterConf;
        this.buttonManualEnter = buttonManualEnter;
        this.checkBoxSave = checkBoxSave;
        this.edConferenceLink = edConferenceLink;
        this.editConfDisplayName = editConfDisplayName;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnterConferenceByLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterConferenceByLinkBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is this layout's root, not parent;
        // parent, when given, only supplies layout params here.
        View root = inflater.inflate(R.layout.fragment_enter_conference_by_link, parent, false);
        // Requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterConferenceByLinkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.button_enter_conf;
            MaterialButton buttonEnterConf = ViewBindings.findChildViewById(rootView, id);
            if (buttonEnterConf == null) {
                break missingId;
            }

            id = R.id.button_manual_enter;
            MaterialButton buttonManualEnter = ViewBindings.findChildViewById(rootView, id);
            if (buttonManualEnter == null) {
                break missingId;
            }

            // Searched only under this rootView, so a view with this id must sit in this layout,
            // even though the enter-conference form looks up the same id.
            id = R.id.check_box_save;
            MaterialCheckBox checkBoxSave = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSave == null) {
                break missingId;
            }

            id = R.id.edConferenceLink;
            TextInputEditText edConferenceLink = ViewBindings.findChildViewById(rootView, id);
            if (edConferenceLink == null) {
                break missingId;
            }

            id = R.id.edit_conf_display_name;
            TextInputEditText editConfDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (editConfDisplayName == null) {
                break missingId;
            }

            return new FragmentEnterConferenceByLinkBinding((ScrollView) rootView, buttonEnterConf,
                buttonManualEnter, checkBoxSave, edConferenceLink, editConfDisplayName);
        }
        // Example: if edConferenceLink is missing, id still holds R.id.edConferenceLink, and the
        // exception message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
