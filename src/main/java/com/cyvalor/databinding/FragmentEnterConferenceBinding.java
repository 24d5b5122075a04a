/*
 * Binds the enter-conference form: a ScrollView holding two buttons, a save checkbox,
 * display-name, conference-id, password and server-host fields, the server field's TextInputLayout
 * and a ToggleButton. Inflating leads into bind, which checks the nine required views in a fixed
 * order. It either returns the wrapper with every field filled or throws with the resource name of
 * the first view that is absent. Callers read and wire the public fields after getting an
 * instance, and getRoot supplies the ScrollView to attach.
 */
package com.cyvalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvalor.R;

public final class FragmentEnterConferenceBinding implements ViewBinding {
    /**
     * bind casts the view it is given to ScrollView, so the layout's root must be one.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton buttonEnterByLink;

    @NonNull
    public final MaterialButton buttonEnterConf;

    @NonNull
    public final MaterialCheckBox checkBoxSave;

    @NonNull
    public final TextInputEditText editConfDisplayName;

    @NonNull
    public final TextInputEditText editConfId;

    @NonNull
    public final TextInputEditText editConfPassword;

    @NonNull
    public final TextInputEditText editServerHost;

    /**
     * Looked up by its own id, separately from editServerHost, and bind fails if either one is
     * missing.
     */
    @NonNull
    public final TextInputLayout editServerLayout;

    @NonNull
    public final ToggleButton toggleEditServer;

    /**
     * Only bind calls this, after all nine lookups have returned non-null views.
     */
    private FragmentEnterConferenceBinding(@NonNull ScrollView rootView,
        @NonNull MaterialButton buttonEnterByLink, @NonNull MaterialButton buttonEnterConf,
        @NonNull MaterialCheckBox checkBoxSave, @NonNull TextInputEditText editConfDisplayName,
        @NonNull TextInputEditText editConfId, @NonNull TextInputEditText editConfPassword,
        @NonNull TextInputEditText editServerHost, @NonNull TextInputLayout editServerLayout,
        @NonNull ToggleButton toggleEditServer) {
        this.rootView = rootView;
        this.buttonEnterByLink = buttonEnterByLink;
        this.buttonEnterConf = buttonEnterConf;
        this.checkBoxSave = checkBoxSave;
        this.editConfDisplayName = editConfDisplayName;
        this.editConfId = editConfId;
        this.editConfPassword = editConfPassword;
        this.editServerHost = editServerHost;
        this.editServerLayout = editServerLayout;
        this.toggleEditServer = toggleEditServer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnterConferenceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params come from a container and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnterConferenceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the ScrollView itself, which bind
        // needs; attaching, when asked for, is done by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_enter_conference, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnterConferenceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.button_enter_by_link;
            MaterialButton buttonEnterByLink = ViewBindings.findChildViewById(rootView, id);
            if (buttonEnterByLink == null) {
                break missingId;
            }

            id = R.id.button_enter_conf;
            MaterialButton buttonEnterConf = ViewBindings.findChildViewById(rootView, id);
            if (buttonEnterConf == null) {
                break missingId;
            }

            id = R.id.check_box_save;
            MaterialCheckBox checkBoxSave = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxSave == null) {
                break missingId;
            }

            id = R.id.edit_conf_display_name;
            TextInputEditText editConfDisplayName = ViewBindings.findChildViewById(rootView, id);
            if (editConfDisplayName == null) {
                break missingId;
            }

            id = R.id.edit_conf_id;
            TextInputEditText editConfId = ViewBindings.findChildViewById(rootView, id);
            if (editConfId == null) {
                break missingId;
            }

            id = R.id.edit_conf_password;
            TextInputEditText editConfPassword = ViewBindings.findChildViewById(rootView, id);
            if (editConfPassword == null) {
                break missingId;
            }

            id = R.id.edit_server_host;
            TextInputEditText editServerHost = ViewBindings.findChildViewById(rootView, id);
            if (editServerHost == null) {
                break missingId;
            }

            id = R.id.edit_server_layout;
            TextInputLayout editServerLayout = ViewBindings.findChildViewById(rootView, id);
            if (editServerLayout == null) {
                break missingId;
            }

            // This is the last of the nine lookups, and the wrapper is built only when it
            // succeeds, so a missing toggle is reported only after the eight earlier searches have
            // run.
            id = R.id.toggle_edit_server;
            ToggleButton toggleEditServer = ViewBindings.findChildViewById(rootView, id);
            if (toggleEditServer == null) {
                break missingId;
            }

            return new FragmentEnterConferenceBinding((ScrollView) rootView, buttonEnterByLink,
                buttonEnterConf, checkBoxSave, editConfDisplayName, editConfId, editConfPassword,
                editServerHost, editServerLayout, toggleEditServer);
        }
        // Example: with edit_conf_password absent and the six views before it present, id holds
        // R.id.edit_conf_password, and the message names that resource even if edit_server_host is
        // missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
