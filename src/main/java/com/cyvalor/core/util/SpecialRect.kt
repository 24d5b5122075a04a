package com.cyvalor.core.util

import com.google.gson.annotations.SerializedName

/**
 * A tile's place as fractions of the screen: size, then the left and top offsets.
 */
class SpecialRect(
    @SerializedName("w") val width: Float,
    @SerializedName("h") val height: Float,
    @SerializedName("l") val left: Float,
    @SerializedName("t") val top: Float
)
