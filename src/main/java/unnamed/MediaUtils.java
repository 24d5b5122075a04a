/*
 * Thin wrappers over framework calls that read an audio format's channel count and turn on a
 * RenderNode's compositing layer.
 */
package unnamed;

import android.graphics.RenderNode;
import android.media.MediaFormat;

public final class MediaUtils {

    /**
     * Returns -1 when the format has no channel-count entry.
     */
    public static int getChannelCount(MediaFormat mediaFormat) {
        return mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT, -1);
    }

    public static void enableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(true, null);
    }
}
