/*
 * One click-listener class serves three screens, and kind picks the handler. 0 runs
 * PlayerControlView.a on the target, 1 opens contact requests on a DrawerActivity, and any other
 * value runs the sign-in click of a SignUpEmailSentFragment.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.cyvalor.features.im.DrawerActivity;
import com.cyvalor.features.launch.SignUpEmailSentFragment;

public final class ClickDispatcher implements View.OnClickListener {

  public final int kind;
public final Object target;
@Override public final void onClick(View view) {
    Object target = this.target;
    switch (kind) {
      case 0: {
          PlayerControlView.a((PlayerControlView) target);
          return;
        }
      case 1: {
          DrawerActivity.openContactRequestsOnClick((DrawerActivity) target, view);
          return;
        }
      // Every kind other than 0 or 1 lands here, so the target must then be a
      // SignUpEmailSentFragment or the cast throws.
      default: {
          SignUpEmailSentFragment.onSignInClick((SignUpEmailSentFragment) target, view);
          return;
        }
    }
  }

  /**
   * Arguments come in target-then-kind order, the reverse of the field order.
   */
  public ClickDispatcher(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }
}
