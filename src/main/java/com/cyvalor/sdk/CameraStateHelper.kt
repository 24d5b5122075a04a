package com.cyvalor.sdk

import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Handler

/**
 * Watches the cameras while a call runs: when one that another app had taken becomes available
 * again, onCameraAvailable runs on handler's thread so the capturer can be restarted. Cameras that
 * are available when watching starts are only noted.
 */
class CameraStateHelper(
    context: Context,
    handler: Handler,
    private val onCameraAvailable: () -> Boolean,
) {
    private val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager?
    private val unavailable = HashSet<String>()

    private val callback = object : CameraManager.AvailabilityCallback() {
        override fun onCameraAvailable(cameraId: String) {
            if (unavailable.remove(cameraId)) {
                VmLogger.logSimple(TAG, "camera $cameraId available again, handled: ${onCameraAvailable()}")
            }
        }

        override fun onCameraUnavailable(cameraId: String) {
            unavailable.add(cameraId)
        }
    }

    init {
        cameraManager?.registerAvailabilityCallback(callback, handler)
    }

    fun unregister() {
        cameraManager?.unregisterAvailabilityCallback(callback)
    }

    companion object {
        private const val TAG = "CameraStateHelper"
    }
}
