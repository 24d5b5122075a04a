/*
 * Inspector view lookups that return null in every case. The find methods return null, and the
 * require methods just return what the find methods give, so they return null as well.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ViewRootForInspector;

import org.jetbrains.annotations.Nullable;

public final class InspectorViews { 

  public InspectorViews() {
    super();
  }
  
  @Nullable
  public static View findView(ViewRootForInspector viewRootForInspector) {
    return null;
  }

  @Nullable
  public static AbstractComposeView findComposeView(ViewRootForInspector viewRootForInspector) {
    return null;
  }

  public static View requireView(ViewRootForInspector viewRootForInspector) {
    return findView(viewRootForInspector);
  }

  public static AbstractComposeView requireComposeView(ViewRootForInspector viewRootForInspector) {
    return findComposeView(viewRootForInspector);
  }
}
