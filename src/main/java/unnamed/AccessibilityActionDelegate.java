/*
 * Adds one accessibility action to each node this delegate initializes, labelled with a string
 * read from a resource.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class AccessibilityActionDelegate extends AccessibilityDelegateCompat {
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat customAction;

    public AccessibilityActionDelegate(Context context, int i) {
        this.customAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, context.getString(i));
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Runs after the default setup, so the base node fields are filled first; the same action
        // object, id 16, is added on every call.
        accessibilityNodeInfoCompat.addAction(this.customAction);
    }
}
