package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputLayout;

/**
 * One kind of end icon of a TextInputLayout; clear takes the kind's icon off the layout again.
 */
public abstract class EndIconHandler {
    public final TextInputLayout textInputLayout;

    public EndIconHandler(@NonNull TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    public abstract void clear();
}
