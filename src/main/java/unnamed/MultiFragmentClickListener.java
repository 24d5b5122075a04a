/*
 * Shares one listener class across four screens. Kind 0 goes to ChannelsMyFragment, 1 to
 * SharedContactDetailsDialog, 2 to HomeFooterAdapter, and 3 or any other value to
 * SettingsFragment, each as a static call with the target and the clicked view.
 */
package unnamed;

import android.view.View;

import com.cyvalor.features.channels.ChannelsMyFragment;
import com.cyvalor.features.im.chats.chat.SharedContactDetailsDialog;
import com.cyvalor.features.im.home.HomeFooterAdapter;
import com.cyvalor.features.im.settings.SettingsFragment;

public final class MultiFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiFragmentClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // The constructor does not check target against kind; a mismatch shows up as
        // ClassCastException on click.
        switch (kind) {
            case 0:
                ChannelsMyFragment.a((ChannelsMyFragment) target, view);
                return;
            case 1:
                SharedContactDetailsDialog.a((SharedContactDetailsDialog) target, view);
                return;
            case 2:
                HomeFooterAdapter.a((HomeFooterAdapter) target, view);
                return;
            default:
                SettingsFragment.a((SettingsFragment) target, view);
                return;
        }
    }
}
