/*
 * A Runnable that dispatches on a kind code. Kind 0 delivers a transformation info update to a
 * listener, and any other kind passes a string to a fragment's evalJS.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

import com.cyvalor.features.call.materials.MaterialViewerFragment;

public final class DispatchRunnable3 implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;

   @Override
   public final void run() {
      // Both target and argument are cast according to the kind, so a mismatch fails with
      // ClassCastException when the runnable runs.
      switch (this.kind) {
         default:
            ((MaterialViewerFragment)this.target).evalJS((String)this.argument);
            break;
         case 0:
            ((SurfaceRequest.TransformationInfoListener)this.target).onTransformationInfoUpdate((SurfaceRequest.TransformationInfo)this.argument);
      }

   }

   public DispatchRunnable3(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }
}
