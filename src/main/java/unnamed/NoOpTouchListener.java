/*
 * Touch listener that always returns false, leaving every touch event to the view's normal
 * handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      return false;
   }
}
