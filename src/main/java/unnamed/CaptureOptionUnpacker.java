/*
 * Builds a capture request configuration from a use case's configuration. Values from the use
 * case's default capture config are applied first, and Camera2-specific settings are layered on
 * top. Those settings are the request template, a session capture callback and the capture request
 * options. One shared instance is exposed because the unpacker keeps no state.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.Camera2CaptureCallbacks;
import androidx.camera.camera2.interop.ExperimentalCamera2Interop;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;

@RequiresApi(21)
public class CaptureOptionUnpacker implements CaptureConfig.OptionUnpacker {
   public static final CaptureOptionUnpacker INSTANCE = new CaptureOptionUnpacker();

   @Override
   @OptIn(markerClass = {ExperimentalCamera2Interop.class})
   public void unpack(@NonNull UseCaseConfig<?> config, @NonNull CaptureConfig.Builder builder) {
      // May be null when the use case has no default capture config; the empty options bundle and
      // the template of an empty default capture config then serve as fallbacks.
      CaptureConfig defaultCaptureConfig = config.getDefaultCaptureConfig(null);
      Config implementationOptions = OptionsBundle.emptyBundle();
      int templateType = CaptureConfig.defaultEmptyCaptureConfig().getTemplateType();
      if (defaultCaptureConfig != null) {
         templateType = defaultCaptureConfig.getTemplateType();
         builder.addAllCameraCaptureCallbacks(defaultCaptureConfig.getCameraCaptureCallbacks());
         implementationOptions = defaultCaptureConfig.getImplementationOptions();
      }

      // This replaces the builder's options, so it must come before addImplementationOptions at
      // the end; swapping the order would discard the Camera2 request options.
      builder.setImplementationOptions(implementationOptions);
      Camera2ImplConfig camera2Config = new Camera2ImplConfig(config);
      // The Camera2 config may name its own template; the template taken from the defaults is
      // passed only as the fallback.
      builder.setTemplateType(camera2Config.getCaptureRequestTemplate(templateType));
      // The no-op callback is the fallback, so a wrapped callback is always added even when none
      // is configured.
      CameraCaptureSession.CaptureCallback sessionCaptureCallback = camera2Config.getSessionCaptureCallback(Camera2CaptureCallbacks.createNoOpCallback());
      builder.addCameraCaptureCallback(new CaptureCallbackWrapper(sessionCaptureCallback));
      builder.addImplementationOptions(camera2Config.getCaptureRequestOptions());
   }
}
