/*
 * Immutable call state, since every property is a val, so changes go through copy.
 */
package com.cyvalor.features.call

data class ActiveCallState(
	val camera: Int,
	val sound: Boolean,
	val confInfo: ConfInfo,
	val video: VideoState,
	val mic: MicState,
	val moreActions: List<MoreAction>
)
