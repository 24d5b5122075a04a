/*
 * Routes a view click to one of three fragments, chosen by the kind set at construction. Kind 0
 * sorts the users filter sheet and closes it, kind 1 hands the view to ContactInfoFragment, and
 * any other kind hands it to EnterConferenceFragment.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cyvalor.features.call.users.UsersFilterBottomSheet;
import com.cyvalor.features.im.contacts.info.ContactInfoFragment;
import com.cyvalor.features.im.meetings.enter.EnterConferenceFragment;

public final class FragmentClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener2(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
            {
                UsersFilterBottomSheet sheet = (UsersFilterBottomSheet) fragment;
                // The sort callback is optional, but the sheet is dismissed whether or not one is
                // set.
                if (sheet.getOnSortByNameZA() != null) sheet.getOnSortByNameZA().invoke();
                sheet.dismiss();
                return;
            }
            case 1:
                ContactInfoFragment.onContactViewClick((ContactInfoFragment) fragment, view);
                return;
            default:
                ((EnterConferenceFragment) fragment).onEnterConfClick(view);
                return;
        }
    }
}
