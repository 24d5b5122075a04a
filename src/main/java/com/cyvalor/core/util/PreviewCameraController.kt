package com.cyvalor.core.util

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner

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
        val provider = ProcessCameraProvider.awaitInstance(context)
        val newPreview = Preview.Builder().build().also { it.surfaceProvider = surfaceProvider }
        provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_FRONT_CAMERA, newPreview)
        cameraProvider = provider
        preview = newPreview
    }

    fun stopCamera() {
        preview?.let { cameraProvider?.unbind(it) }
        preview = null
    }
}
