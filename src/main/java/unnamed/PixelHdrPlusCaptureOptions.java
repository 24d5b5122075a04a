/*
 * Unpacks capture options for image-capture use cases, then lets an HDR+ workaround add camera
 * options derived from the capture mode.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.compat.workaround.ImageCapturePixelHDRPlus;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.UseCaseConfig;

/**
 * Capture option unpacker that toggles HDR+ on Pixel devices for image captures.
 */
@RequiresApi(21)
public final class PixelHdrPlusCaptureOptions extends CaptureOptionUnpacker {

    /**
     * Shared instance, built with a fresh workaround object.
     */
    public static final PixelHdrPlusCaptureOptions DEFAULT =
            new PixelHdrPlusCaptureOptions(new ImageCapturePixelHDRPlus());

    @NonNull
    public final ImageCapturePixelHDRPlus mHdrPlusWorkaround;

    public PixelHdrPlusCaptureOptions(@NonNull final ImageCapturePixelHDRPlus hdrPlusWorkaround) {
        mHdrPlusWorkaround = hdrPlusWorkaround;
    }


    @Override
    public final void unpack(
            @NonNull final UseCaseConfig<?> config,
            @NonNull final CaptureConfig.Builder builder
    ) {
        // Base options are unpacked before the type check, so the builder has already been
        // modified when a config that is not an ImageCaptureConfig triggers the exception.
        super.unpack(config, builder);
        if (!(config instanceof ImageCaptureConfig)) {
            throw new IllegalArgumentException("config is not ImageCaptureConfig");
        }
        ImageCaptureConfig imageCaptureConfig = (ImageCaptureConfig) config;
        Camera2ImplConfig.Builder optionBuilder = new Camera2ImplConfig.Builder();

        // Without a capture mode the workaround is skipped, but an empty option set is still added
        // below.
        if (imageCaptureConfig.hasCaptureMode()) {
            mHdrPlusWorkaround.toggleHDRPlus(
                    imageCaptureConfig.getCaptureMode(),
                    optionBuilder);
        }
        // The options are added as one built bundle, after the workaround has written into
        // optionBuilder.
        builder.addImplementationOptions(optionBuilder.build());
    }
}
