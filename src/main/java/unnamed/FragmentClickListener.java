/*
 * Routes a click to one of four fragment handlers chosen by clickKind: 0 channel chat, 1 chat, 2
 * group details, and 3 or any other value start meeting. Each handler is a static method that
 * receives the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import com.cyvalor.core.presentation.BaseFragment;
import com.cyvalor.features.channels.ChannelChatFragment;
import com.cyvalor.features.im.chats.chat.ChatCommonFragment;
import com.cyvalor.features.im.groups.details.GroupDetailsFragment;
import com.cyvalor.features.im.meetings.start.StartMeetingFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final int clickKind;
    public final BaseFragment target;

    public FragmentClickListener(BaseFragment baseFragment, int i) {
        this.clickKind = i;
        this.target = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.clickKind;
        BaseFragment baseFragment = this.target;
        switch (i) {
            case 0:
                // The cast is checked when the click happens, so a target that does not match its
                // kind throws ClassCastException then, not at construction.
                ChannelChatFragment.c((ChannelChatFragment) baseFragment, view);
                return;
            case 1:
                ChatCommonFragment.h((ChatCommonFragment) baseFragment, view);
                return;
            case 2:
                GroupDetailsFragment.a((GroupDetailsFragment) baseFragment, view);
                return;
            default:
                StartMeetingFragment.d((StartMeetingFragment) baseFragment, view);
                return;
        }
    }
}
