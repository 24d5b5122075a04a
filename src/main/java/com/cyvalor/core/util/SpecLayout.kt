package com.cyvalor.core.util

import com.google.gson.annotations.SerializedName

/**
 * One orientation's entry of res/raw/layout: for each participant count, the rectangles of the tiles.
 */
class SpecLayout(
    @SerializedName("rect_list") val rectList: List<List<SpecialRect>>
)
