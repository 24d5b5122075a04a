/*
 * One click listener class serves several screens. The kind chosen at construction selects which
 * static handler receives the click along with the stored target, and the target must be of the
 * type that this handler casts to.
 */
package unnamed;

import android.view.View;

import com.cyvalor.features.call.users.UsersFragment;
import com.cyvalor.features.im.meetings.enter.WaitingRoomFragment;

public final class DispatchClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public DispatchClickListener(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      // Kinds 0 and 1 have their own branches, and every other value takes the default branch; a
      // target of the wrong type fails with ClassCastException.
      switch (this.kind) {
         default:
            WaitingRoomFragment.onCameraClick((WaitingRoomFragment)this.target, view);
            break;
         case 1:
            UsersFragment.handleTurnOffAllMicsClick((UsersFragment)this.target, view);
            break;
         case 0:
            androidx.media3.ui.a.a((androidx.media3.ui.a)this.target, view);
            break;
      }

   }
}
