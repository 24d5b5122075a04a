/*
 * Wraps a ConfDisplayType in an item only the companion can build, and offers two fixed
 * three-entry lists of them, both ending with TRIBUNE_AUTO.
 */
package com.cyvalor.features.common.widgets.conference

class DisplayTypeItem private constructor(val type: ConfDisplayType) {

  companion object {

    fun mixedItems() = listOf(
      DisplayTypeItem(ConfDisplayType.TABLE),
      DisplayTypeItem(ConfDisplayType.ONE),
      DisplayTypeItem(ConfDisplayType.TRIBUNE_AUTO)
    )

    fun muxedItems() = listOf(
      DisplayTypeItem(ConfDisplayType.TRIBUNE),
      DisplayTypeItem(ConfDisplayType.TABLE),
      DisplayTypeItem(ConfDisplayType.TRIBUNE_AUTO)
    )
  }

}
