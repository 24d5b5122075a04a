/*
 * Holds the mix's display maps as Gson reads them and resolves the current layout. The client
 * description's layout_id is looked up in layouts, and the resulting name is converted to a
 * ConfDisplayType.
 */
package com.cyvalor.core.data.datasource.api.entity

import com.google.gson.annotations.SerializedName
import com.cyvalor.features.common.widgets.conference.ConfDisplayType
import com.cyvalor.features.common.widgets.conference.fromString

data class MixDisplayInfo(
    @SerializedName("Layouts")
    val layouts: Map<String, String>,
    @SerializedName("Types")
    val types: Map<String, String>,
    @SerializedName("Profiles")
    val profiles: Map<String, String>,
    @SerializedName("Asmodes")
    val asModes: Map<String, String>,
    @SerializedName("ClientDesc")
    val clientDesc: Map<String, String>
) {
    private fun currentLayout(): String = clientDesc["layout_id"] ?: ""

    /**
     * A missing layout_id or an id absent from layouts falls back to an empty name, which is
     * passed to fromString unchanged.
     */
    private fun currentLayoutName(): String = layouts[currentLayout()] ?: ""

    fun getCurrent(): ConfDisplayType = ConfDisplayType.fromString(currentLayoutName())
}
