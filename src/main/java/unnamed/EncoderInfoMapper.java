/*
 * Maps a VideoEncoderConfig to its VideoEncoderInfoImpl. When the config is invalid, it logs a
 * warning under the "VideoCapture" tag and yields null, so callers must accept a null result.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.Logger;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.impl.VideoCaptureConfig;
import androidx.camera.video.internal.encoder.InvalidConfigException;
import androidx.camera.video.internal.encoder.VideoEncoderConfig;
import androidx.camera.video.internal.encoder.VideoEncoderInfoImpl;

public final class EncoderInfoMapper  implements Function {

  @Override public final Object apply(Object o) {
    VideoEncoderConfig videoEncoderConfig = (VideoEncoderConfig) o;
    VideoCaptureConfig<?> defaultConfig = VideoCapture.Defaults.a;
    VideoEncoderInfoImpl videoEncoderInfo;
    try {
      videoEncoderInfo = VideoEncoderInfoImpl.from(videoEncoderConfig);
    } catch (InvalidConfigException e) {
      Logger.w("VideoCapture", "Unable to find VideoEncoderInfo", e);
      videoEncoderInfo = null;
    }
    return videoEncoderInfo;
  }
}
