/*
 * Sends the end of an animation on to its AnimationState: the state is finished first, and then
 * the state's listener is told the animation ended, with the state's source as the argument.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimationState host;

    public AnimationEndListener(AnimationState animationState) {
        this.host = animationState;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        AnimationState animationState = this.host;
        // finish() runs before the listener is told, so the listener is called only once the state
        // is already finished.
        animationState.finish();
        animationState.listener.onAnimationEnd(animationState.source);
    }
}
