/*
 * One click listener class shared by three screens, with kind choosing the handler. Kind 0 resets
 * the track choice of a player control view, 1 forwards to DrawerActivity, and any other value
 * forwards to ContactsFragment. target must match the type its kind casts to, or the click throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.Util;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.R;

import com.cyvalor.features.im.DrawerActivity;
import com.cyvalor.features.im.contacts.ContactsFragment;

public final class ControlClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ControlClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Gets the PlayerControlView held by the PlayerControlView.a target.
                PlayerControlView controlView = ((PlayerControlView.a) obj).this$0$;
                Player player = controlView.h0;
                // Without a player nothing changes, and k is not dismissed.
                if (player != null) {
                    TrackSelectionParameters trackSelectionParameters = player.getTrackSelectionParameters();
                    // Drops every override for track type 1 and re-enables that type, so no manual
                    // choice remains for it; the auto label written next reflects this.
                    Util.castNonNull(controlView.h0).setTrackSelectionParameters(trackSelectionParameters.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build());
                    String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    controlView.f.b[1] = string;
                    controlView.k.dismiss();
                    return;
                }
                return;
            case 1:
                DrawerActivity.togglePresenceChoiceOnClick((DrawerActivity) obj, view);
                return;
            default:
                ContactsFragment.a((ContactsFragment) obj, view);
                return;
        }
    }
}
