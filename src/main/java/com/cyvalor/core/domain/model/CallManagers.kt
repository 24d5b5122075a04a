/*
 * Bundles the user, chat, video and call-state managers into one data class, which gives equals,
 * hashCode and copy over all four.
 */
package com.cyvalor.core.domain.model

import com.cyvalor.core.data.datasource.webrtc.CallStateManager
import com.cyvalor.core.data.datasource.webrtc.ChatManager
import com.cyvalor.core.data.datasource.webrtc.UsersManager
import com.cyvalor.core.data.datasource.webrtc.VideoManager

data class CallManagers(
	val usersManager: UsersManager,
	val chatManager: ChatManager,
	val videoManager: VideoManager,
	val callStateManager: CallStateManager
)
