/*
 * Adapts a DragStartHelper to View.OnLongClickListener, returning the helper's answer as whether
 * the long click was consumed.
 */
package unnamed;

import android.view.View;

import androidx.core.view.DragStartHelper;

public final class DragStartListener implements View.OnLongClickListener {
    public final DragStartHelper helper;

    public DragStartListener(DragStartHelper helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onLongClick(View view) {
        return this.helper.onLongClick(view);
    }
}
