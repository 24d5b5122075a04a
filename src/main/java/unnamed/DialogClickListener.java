package unnamed;

import android.content.DialogInterface;

import com.cyvalor.core.presentation.BaseFragment;
import com.cyvalor.databinding.FragmentChannelCreateBinding;
import com.cyvalor.features.call.chat.ChatFragment;
import com.cyvalor.features.channels.ChannelsAddFragment;

import java.util.List;

/**
 * kind selects the handler, which fixes the types of payload and fragment. A mismatch fails with
 * ClassCastException on click.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object payload;
    public final BaseFragment fragment;

    /**
     * The argument order differs from the field order. The fragment comes second here and payload
     * comes last.
     */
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
                ChatFragment.onSendToUserSelected((List) payload, (ChatFragment) baseFragment, dialogInterface, which);
                return;
            // Any kind other than 0 needs a FragmentChannelCreateBinding payload and a
            // ChannelsAddFragment.
            default:
                ChannelsAddFragment.onCreateChannelConfirmed((FragmentChannelCreateBinding) payload, (ChannelsAddFragment) baseFragment, dialogInterface, which);
                return;
        }
    }
}
