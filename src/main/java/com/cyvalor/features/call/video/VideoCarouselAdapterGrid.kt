/*
 * Grid adapter that splits a width by height area into equal cells based on the participant count.
 * ListAdapter diffs submitted lists with VideoComparator, and when the count changes a full
 * refresh follows the diff, so every cell is rebound with the new cell size. Each bind asks
 * GridHelper for rows and columns for the current itemCount, divides height by rows and width by
 * columns, and applies the cell height. Participants with a video size get their frame passed to
 * onViewReady; the rest show a generated avatar and hide the frame.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyvalor.core.extension.setGone
import com.cyvalor.core.extension.setVisible
import com.cyvalor.core.util.AvatarGeneratorAlt
import com.cyvalor.core.util.GridHelper
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.ItemVideoDefaultBinding
import javax.inject.Inject

@SuppressLint("NotifyDataSetChanged")
class VideoCarouselAdapterGrid @Inject constructor() :
    ListAdapter<VideoParticipant, VideoCarouselAdapterGrid.ViewHolder>(VideoComparator) {

    /**
     * The owner sets these before binding; while they are 0, every cell gets height 0.
     */
    var height: Int = 0
    var width: Int = 0
    internal var onViewReady: (ViewGroup, VideoParticipant) -> Unit = { _, _ -> }

    /**
     * Cell height is height divided by the first entry of size, or by 2 when size is null; the
     * position argument is only logged. Example: height 900 with 3 rows gives 300.
     */
    private val viewHeight get() = ({ it: Int ->
        val rows = size?.get(0)
        EventsProducer.d(TAG, "viewHeight $it : $rows")
        (height / (rows ?: 2))
    })

    /**
     * Likewise for width using the second entry: width 800 with 2 columns gives 400.
     */
    private val viewWidth get() = ({ it: Int ->
        val columns = size?.get(1)
        EventsProducer.d(TAG, "viewWidth $it : $columns")
        (width / (columns ?: 2))
    })

    override fun submitList(list: List<VideoParticipant>?) {
        // Computed before the diff, while itemCount still holds the old count; going from 4 to 5
        // participants sets it, because every cell's size depends on the count.
        val notify = (list == null || list.size != itemCount)
        // The refresh runs in the commit callback, after the new list is in place, so the rebinds
        // see the new itemCount.
        super.submitList(list) {
            if (notify) {
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        EventsProducer.d(TAG, "onBindViewHolder $position")
        // Size takes width first; only its height is applied to the cell below.
        val size = Size(viewWidth(position), viewHeight(position))
        EventsProducer.d(TAG, "onBindViewHolder $position : $size")
        getItem(position).let { item ->
            viewHolder.bind(
                videoParticipant = item,
                onViewReady = onViewReady,
                size = size
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        EventsProducer.d(TAG, "onCreateViewHolder $viewType")
        val binding = ItemVideoDefaultBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Recomputed on each access, so it follows the latest itemCount, width and height.
     */
    private val size get() = GridHelper.calculateRowsAndColumnsNeeded(itemCount, Size(width, height))

    class ViewHolder(val binding: ItemVideoDefaultBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            videoParticipant: VideoParticipant,
            onViewReady: (ViewGroup, VideoParticipant) -> Unit,
            size: Size
        ) {
            EventsProducer.d(TAG, "bind $videoParticipant")
            bind(this.binding, videoParticipant, onViewReady, size)
        }

        private fun bind(
            itemBinding: ItemVideoDefaultBinding,
            videoParticipant: VideoParticipant,
            onViewReady: (ViewGroup, VideoParticipant) -> Unit,
            size: Size
        ) {
            itemBinding.textUserName.text = videoParticipant.displayName
            // Changes the height on the root's existing layout params and leaves the width to the
            // layout.
            itemBinding.root.layoutParams.height = size.height
            // A null videoSize means no video, so the avatar is shown in place of the frame.
            if (videoParticipant.videoSize != null) {
                itemBinding.videoFrame.setVisible()
                onViewReady.invoke(itemBinding.videoFrame, videoParticipant)
            } else {
                AvatarGeneratorAlt.setAvatar(
                    itemBinding.ivAvatar,
                    videoParticipant.displayName,
                    videoParticipant.displayName
                )
                itemBinding.videoFrame.setGone()
            }
        }

    }

    companion object {
        private const val TAG = "VideoCarouselAdapter..."
    }
}
