package com.cyvalor.core.presentation.delegate_adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A delegate that knows how to manage the creation and binding for a particular `RecyclerView.ViewHolder` [VH].
 *
 * @param M The type of model that the adapter should manage.
 * @param VH The type of ViewHolder that the adapter manages.
 */
abstract class DelegateAdapter<M, VH : RecyclerView.ViewHolder>(
    val modelClass: Class<out M>
) {

    /**
     * Creates a new view holder.
     */
    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    /**
     * Binds the model [model] to the holder [viewHolder].
     */
    abstract fun bindViewHolder(model: M, viewHolder: VH, payloads: List<DelegateAdapterItem.Payloadable>)

    /**
     * Called when a view created by this adapter has been attached to a window.
     */
    open fun onViewAttachedToWindow(viewHolder: VH) = Unit

    /**
     * Called when the [viewHolder] has been recycled.
     */
    open fun onViewRecycled(viewHolder: VH) = Unit

    /**
     * Called when a view created by this adapter has been detached from its window.
     */
    open fun onViewDetachedFromWindow(viewHolder: VH) = Unit
}
