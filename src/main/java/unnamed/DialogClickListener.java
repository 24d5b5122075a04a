/*
 * Handles button clicks for two dialogs, chosen by kind: a single-choice recipient list for
 * ChatFragment and a channel-creation form for ChannelsAddFragment. The constructor fixes the
 * fragment and payload, and onClick casts them to the types that kind expects.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.cyvalor.core.domain.model.CallUser;
import com.cyvalor.core.extension.FragmentKtKt;
import com.cyvalor.core.presentation.BaseFragment;
import com.cyvalor.databinding.FragmentChannelCreateBinding;
import com.cyvalor.features.call.chat.ChatFragment;
import com.cyvalor.features.channels.ChannelsAddFragment;

import java.util.List;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the chat recipient handling; any other value selects channel creation. The
     * fragment and payload must match the kind, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object payload;
    public final BaseFragment fragment;

    public DialogClickListener(int kind, BaseFragment baseFragment, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.fragment = baseFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int kind = this.kind;
        BaseFragment baseFragment = this.fragment;
        Object payload = this.payload;
        switch (kind) {
            case 0:
            {
                dialogInterface.dismiss();
                // Row 0 means no user. Row p > 0 maps to list index p - 1, so checked row 2 picks
                // payload.get(1). With no row checked, ListView gives -1, which also yields null.
                int position = ((AlertDialog) dialogInterface).getListView().getCheckedItemPosition();
                ((ChatFragment) baseFragment).getViewModel().setSendTo(position > 0 ? (CallUser) ((List) payload).get(position - 1) : null);
                return;
            }
            default:
            {
                FragmentChannelCreateBinding binding = (FragmentChannelCreateBinding) payload;
                String id = binding.editChannelId.getText().toString();
                String name = binding.editChannelName.getText().toString();
                // Only the id and the name are required; the description and the image text may be
                // empty and are passed on as they are.
                if (!id.isEmpty() && !name.isEmpty()) {
                    ((ChannelsAddFragment) baseFragment).getViewModel().createChannel(id, name, binding.editChannelDescription.getText().toString(), binding.editChannelImage.getText().toString());
                    dialogInterface.dismiss();
                } else {
                    // The dialog is left open here, so the user can fill in the empty field and
                    // press again.
                    FragmentKtKt.notifyWarning(baseFragment, "Field can't be empty");
                }
                return;
            }
        }
    }
}
