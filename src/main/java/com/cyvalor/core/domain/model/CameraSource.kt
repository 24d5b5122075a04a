/*
 * Two-value choice between the back and front camera.
 */
package com.cyvalor.core.domain.model

enum class CameraSource {
	BACK,
	FRONT
}
