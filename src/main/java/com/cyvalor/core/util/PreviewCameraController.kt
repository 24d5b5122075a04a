/*
 * Binds a CameraX front-camera preview to a lifecycle and unbinds it on request. startCamera
 * obtains the process camera provider, binds a new Preview that feeds the given surface, and
 * records both. isStarted reports whether a preview is recorded, and stopCamera unbinds it.
 */
package com.cyvalor.core.util

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Shows the front camera in a preview before the user joins a meeting. The camera is bound to the
 * given lifecycle, so CameraX also releases it when that lifecycle ends.
 */
class PreviewCameraController(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val surfaceProvider: Preview.SurfaceProvider,
) {

    private var cameraProvider: ProcessCameraProvider? = null
    private var preview: Preview? = null

    fun isStarted(): Boolean = preview != null

    suspend fun startCamera(): Result<Unit> = runCatching {
        val provider = cameraProvider()
        val newPreview = Preview.Builder().build().also { it.surfaceProvider = surfaceProvider }
        provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, newPreview)
        // Set only after binding succeeds, so a failure leaves isStarted false and returns
        // Result.failure.
        cameraProvider = provider
        preview = newPreview
    }

    private suspend fun cameraProvider(): ProcessCameraProvider = suspendCancellableCoroutine { cont ->
        val future = ProcessCameraProvider.getInstance(context)
        future.addListener({
            // The listener runs on the main executor after the future completes, so get returns at
            // once, and its value or its exception is passed on to the coroutine.
            runCatching { future.get() }.fold(cont::resume, cont::resumeWithException)
        }, ContextCompat.getMainExecutor(context))
    }

    fun stopCamera() {
        preview?.let { cameraProvider?.unbind(it) }
        preview = null
    }
}
