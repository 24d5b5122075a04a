/*
 * Supplies empty bodies for the posted and cancelled callbacks of a media3
 * PlayerNotificationManager listener; both ignore every argument and return at once.
 */
package unnamed;

import android.app.Notification;

import androidx.media3.ui.PlayerNotificationManager;

public final class PlayerNotificationKt {
    public static void onNotificationPosted(PlayerNotificationManager.NotificationListener notificationListener, int notificationId, Notification notification, boolean ongoing) {
    }

    public static void onNotificationCancelled(PlayerNotificationManager.NotificationListener notificationListener, int notificationId, boolean dismissedByUser) {
    }
}
