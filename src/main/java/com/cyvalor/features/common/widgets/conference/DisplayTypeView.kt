/*
 * Shows a row of display-type choices: init wires a DisplayTypeAdapter into the inflated recycler
 * with a spacing decoration, instance then fills it with either the mixed or the other list from
 * DisplayTypeItem, and setOnTypeSelect hands the caller's callback to the adapter.
 */
package com.cyvalor.features.common.widgets.conference

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvalor.databinding.ViewDisplayTypeBinding

class DisplayTypeView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  private var isMixed = false

  private val binding: ViewDisplayTypeBinding = ViewDisplayTypeBinding.inflate(
    LayoutInflater.from(context),
    this
  )

  private var adapter: DisplayTypeAdapter

  init {
    // 40 dp in pixels, rounded to nearest, used as the spacing size.
    val sizeIcon = (40 * context.resources.displayMetrics.density + 0.5f).toInt()
    adapter = DisplayTypeAdapter()
    binding.recyclerPopup.adapter = adapter
    binding.recyclerPopup.addItemDecoration(HorizontalSpaceItemDecoration(sizeIcon))
  }

  companion object {
    fun instance(isMixed: Boolean, context: Context): DisplayTypeView {
      val view = DisplayTypeView(context)
      view.adapter.collection =
        if (isMixed) {
          DisplayTypeItem.mixedItems()
        } else {
          DisplayTypeItem.muxedItems()
        }
      return view
    }
  }

  fun setOnTypeSelect(onTypeSelect: (type: ConfDisplayType) -> Unit) {
    adapter.clickListener = onTypeSelect
  }

}
