/*
 * Click listener that routes by kind: 0 calls DrawerActivity.copyEmailOnClick, 1 calls
 * ContactInfoFragment.onInfoClick, and any other value calls
 * Legacy83ActionsFragment.onPlanMeetingClick, each with the target and the clicked view.
 */
package unnamed;

import android.view.View;

import com.cyvalor.features.im.DrawerActivity;
import com.cyvalor.features.im.contacts.info.ContactInfoFragment;
import com.cyvalor.features.legacy83.Legacy83ActionsFragment;

public final class TargetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Takes the target before the kind; the target must be the type its kind's branch casts to, or
     * the click throws ClassCastException.
     */
    public TargetClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                DrawerActivity.copyEmailOnClick((DrawerActivity) target, view);
                return;
            case 1:
                ContactInfoFragment.onInfoClick((ContactInfoFragment) target, view);
                return;
            default:
                Legacy83ActionsFragment.onPlanMeetingClick((Legacy83ActionsFragment) target, view);
                return;
        }
    }
}
