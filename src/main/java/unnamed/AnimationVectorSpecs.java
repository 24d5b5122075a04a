/*
 * Static helpers over a finite vectorized animation spec: a finite spec is always reported as not
 * infinite, and a velocity query is answered with the spec's end velocity.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;

public final class AnimationVectorSpecs<V extends AnimationVector> {
   public static boolean isInfinite(VectorizedFiniteAnimationSpec spec) {
      return false;
   }

   /**
    * No play time is taken, so the result is the velocity at the end of the animation for the
    * given start, target and initial velocity.
    */
   public static AnimationVector getVelocity(VectorizedFiniteAnimationSpec spec, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
      return spec.getEndVelocity(initialValue, targetValue, initialVelocity);
   }

   /**
    * Delegates to isInfinite, so it also always returns false.
    */
   public static boolean isInfiniteSpec(VectorizedFiniteAnimationSpec spec) {
      return isInfinite(spec);
   }
}
