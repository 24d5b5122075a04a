/*
 * Starts a video call to a recent-call entry's contact when its view is clicked.
 */
package unnamed;

import android.view.View;

import com.cyvalor.features.im.contacts.recent.RecentCallItem;
import com.cyvalor.features.im.contacts.recent.RecentCallNavigator;

public final class RecentCallClickListener implements View.OnClickListener
{
    public final RecentCallNavigator navigator;
    public final RecentCallItem item;
    
    public RecentCallClickListener(final RecentCallItem item, final RecentCallNavigator navigator) {
        super();
        this.navigator = navigator;
        this.item = item;
    }
    
    @Override
    public final void onClick(final View view) {
        // A null navigator turns the click into a no-op. Otherwise the contact's login and name
        // are both passed to the navigator, so item must then be non-null.
        if (this.navigator != null) {
            this.navigator.openVideoCall(this.item.getContact().getLogin(), this.item.getContact().getName());
        }
    }
}
