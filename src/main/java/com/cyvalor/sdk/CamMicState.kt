package com.cyvalor.sdk

/**
 * A party's camera and microphone as it last reported them (true = on).
 */
data class CamMicState(val cam: Boolean, val mic: Boolean)
