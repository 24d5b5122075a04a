/*
 * Shows a two-button confirmation dialog. The static factory stores the title and any button
 * labels in the fragment arguments, and onCreateDialog reads them back to build an AlertDialog.
 * Click listeners live in fields set through chained setters, and each click forwards the fragment
 * itself rather than the DialogInterface.
 */
package com.cyvalor.core.presentation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.cyvalor.R;

import org.jetbrains.annotations.NotNull;

public class ConfirmDialog extends DialogFragment {

    private OnClickListener mNegLstn;
    private OnClickListener mPosLstn;

    public static ConfirmDialog newInstance(String title) {
        return newInstance(title, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the listener fields across configuration changes, because
        // they are not stored in the arguments Bundle.
        setRetainInstance(true);
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String title = args.getString("title");
        // A label is only put in the Bundle when it is non-null, so a missing key falls back to
        // the resource string. For example, newInstance(title) shows the OK and cancel strings.
        String posBtn = args.getString("positiveBtn", getString(R.string.button_OK));
        String negBtn = args.getString("negBtn", getString(R.string.cancel));

        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setPositiveButton(posBtn, (d, which) -> handlePositiveClick(d, which))
                .setNegativeButton(negBtn, (d, which) -> {
                    // With no listener set, the click still closes the dialog but has no other
                    // effect.
                    if (null != mNegLstn) {
                        mNegLstn.onClick(this, which);
                    }
                })
                .create();
    }


    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();

        // When the fragment is retained, clearing the dismiss message stops the view teardown from
        // being reported as a dismiss, so the fragment is not removed during a configuration
        // change.
        if ((dialog != null) && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }

        super.onDestroyView();
    }

    public static ConfirmDialog newInstance(String title, String posBtn, String negBtn) {
        ConfirmDialog frag = new ConfirmDialog();
        Bundle args = new Bundle();
        args.putString("title", title);

        // Skipping null labels leaves the key absent, and absence is what makes the defaults in
        // onCreateDialog apply.
        if (null != posBtn) {
            args.putString("positiveBtn", posBtn);
        }
        if (null != negBtn) {
            args.putString("negBtn", negBtn);
        }
        frag.setArguments(args);

        return frag;
    }

    private void handlePositiveClick(DialogInterface dia, int which) {
        if (null != mPosLstn) {
            mPosLstn.onClick(this, which);
        }
    }

    public ConfirmDialog setNegativeButtonL(OnClickListener listener) {
        mNegLstn = listener;

        return this;
    }

    public ConfirmDialog setPositiveButtonL(OnClickListener listener) {
        mPosLstn = listener;

        return this;
    }

    public interface OnClickListener {
        void onClick(DialogFragment dialog, int which);
    }

}
