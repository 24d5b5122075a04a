/*
 * Holds the participant list shared by the video adapters and turns each replacement of that list
 * into RecyclerView change notifications. Assigning collection runs the observer, which compares
 * old and new lists by id, reports changed and removed rows in old-list order, then reports
 * inserted rows at their new-list indices. Subclasses read rows through getItemAtPosition and pass
 * onViewReady to their view holders, so the owner can attach video to each frame.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.core.util.appevents.EventsProducer
import kotlin.properties.Delegates

@SuppressLint("NotifyDataSetChanged")
abstract class VideoBaseAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    // Small changes are notified item by item, larger ones refresh the whole list.
    internal var collection: List<VideoParticipant> by Delegates.observable(emptyList()) { prop, oldList, newList ->
        EventsProducer.d(TAG, "Collection CHANGED ${oldList.joinToString { it.id }}")
        EventsProducer.d(TAG, "Collection CHANGED ${newList.joinToString { it.id }}")
        EventsProducer.d(TAG, "Collection CHANGED ${Math.abs(oldList.size - newList.size)}")
        // A size difference of at most one takes the per-item path: 3 participants becoming 4
        // does, while 2 becoming 5 refreshes everything.
        if (Math.abs(oldList.size - newList.size) <= 1) {
            // Ids not yet matched; each id found in the old list is removed, so what remains after
            // the loop are new arrivals. With duplicate ids the last entry wins.
            val newItemsById = newList.map { it.id to it }.toMap().toMutableMap()
            try {
                var removedCount = 0
                oldList.forEachIndexed { index, oldValue ->
                    if (newItemsById.containsKey(oldValue.id)) {
                        // Equality here is VideoParticipant's own equals, so any field difference
                        // counts as a change.
                        if (newItemsById[oldValue.id] != oldValue) {
                            // Subtracting removedCount turns an old-list index into the adapter
                            // position after earlier removals: with old [a, b, c] and a gone, b is
                            // reported at 1 - 1 = 0.
                            notifyItemChanged(index - removedCount)
                            EventsProducer.d(TAG, "UPDATED ${oldValue.id}")
                        }
                        newItemsById.remove(oldValue.id)
                    } else {
                        notifyItemRemoved(index - removedCount)
                        removedCount++
                        EventsProducer.d(TAG, "REMOVED ${oldValue.id}")
                    }
                }
                EventsProducer.d(TAG, "ITEMS TO INSERT [${newItemsById.keys.joinToString()}]")
                if (newItemsById.isNotEmpty()) {
                    newList.forEachIndexed { index, newItem ->
                        if (newItemsById.containsKey(newItem.id)) {
                            // Inserts are reported at their index in the new list.
                            notifyItemInserted(index)
                            EventsProducer.d(TAG, "INSERTED ${newItem.id} AT $index")
                        }
                    }
                }
            } catch (_: Exception) {
                // Any exception from the per-item path falls back to a full refresh.
                notifyDataSetChanged()
            }
        } else
            notifyDataSetChanged()
    }
    internal var onViewReady: (ViewGroup, VideoParticipant) -> Unit = { _, _ -> }

    internal fun getItemAtPosition(position: Int) = collection[position]

    override fun getItemCount(): Int {
        return collection.size
    }

    companion object {
        private const val TAG = "VideoAdapterBase"
    }
}
