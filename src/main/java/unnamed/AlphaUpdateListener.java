/*
 * Fades a view in step with a ValueAnimator: on each frame, the animator's current float is
 * written as the alpha of the owner's c_3 field.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

public final class AlphaUpdateListener  implements ValueAnimator.AnimatorUpdateListener {

  public final com.google.android.material.textfield.a owner;
@Override public final void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
    // The cast assumes the animator was built with float values; any other animated type throws
    // ClassCastException here.
    float floatValue = (Float) valueAnimator.getAnimatedValue();
    owner.c_3.setAlpha(floatValue);
  }

  public AlphaUpdateListener(com.google.android.material.textfield.a owner) {
    super();
    this.owner = owner;
  }
}
