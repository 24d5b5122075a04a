/*
 * Shows the layouts of a MixDisplayInfo as tappable icons through a DisplayTypeMixAdapter, and
 * reports the first string of the tapped pair to the callback given to setOnTypeSelect.
 */
package com.cyvalor.features.common.widgets.conference

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvalor.core.data.datasource.api.entity.MixDisplayInfo
import com.cyvalor.databinding.ViewDisplayTypeBinding

/**
 * Because the first parameter is a MixDisplayInfo, this view has to be built in code rather than
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class DisplayTypeViewMix @JvmOverloads constructor(
    mixDisplayInfo: MixDisplayInfo,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(
    context, attrs, defStyle
) {

    private val binding: ViewDisplayTypeBinding = ViewDisplayTypeBinding.inflate(
        LayoutInflater.from(context), this
    )

    private var adapter: DisplayTypeMixAdapter

    init {
        val sizeIcon = (40 * context.resources.displayMetrics.density + 0.5f).toInt()
        adapter = DisplayTypeMixAdapter()
        binding.recyclerPopup.adapter = adapter
        binding.recyclerPopup.addItemDecoration(HorizontalSpaceItemDecoration(sizeIcon))
        // The layouts are copied into a list once, so later changes to layouts do not reach the
        // adapter.
        adapter.collection = mixDisplayInfo.layouts.toList()
    }


    fun setOnTypeSelect(onMixTypeSelect: (layout: String) -> Unit) {
        adapter.clickListener = onMixTypeSelect
    }


}
