package unnamed;

import android.widget.PopupMenu;

/** PopupMenu's API 29 call that shows the items' icons. */
public final class PopupMenuApi29 {
    private PopupMenuApi29() {
    }

    public static void forceShowIcon(PopupMenu popupMenu) {
        popupMenu.setForceShowIcon(true);
    }
}
