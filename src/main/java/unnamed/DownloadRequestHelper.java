package unnamed;

import android.app.DownloadManager;

/** The API 24 settings of a download request: it runs whether or not the device charges. */
public final class DownloadRequestHelper {
    private DownloadRequestHelper() {
    }

    public static void configureForApi24(DownloadManager.Request request) {
        request.setRequiresCharging(false);
    }
}
