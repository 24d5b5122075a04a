/*
 * Clearing removes the end icon's click listener, drawable and content description from the text
 * input layout held by the base handler.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

public final class EndIconResetter extends EndIconHandler {
   public EndIconResetter(@NonNull TextInputLayout layout) {
      super(layout);
   }

   @Override
   public final void clear() {
      TextInputLayout layout = this.textInputLayout;
      layout.setEndIconOnClickListener(null);
      layout.setEndIconDrawable(null);
      layout.setEndIconContentDescription(null);
   }
}
