/*
 * A FrameLayout whose video rectangle is computed by a VideoScale from the container and video
 * sizes and reported through onRectChanged. Touch gestures go to a RectChangeTouchListener, which
 * reports changed rectangles. A change in the view or video size resets that listener and updates
 * the scale. viewScale exists only after the first pre-draw, when width and height are known;
 * before that, updateVideoSize only stores the size, and defaultRect must not be read.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.doOnPreDraw
import com.cyvalor.core.util.appevents.EventsProducer

@SuppressLint("ClickableViewAccessibility")
class CustomVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private var viewScale: VideoScale? = null

    internal var onRectChanged: (Rect) -> Unit = { }
    private var videoSize = VideoSize(0, 0)

    private val scaleTouchListener = RectChangeTouchListener(context) { rect ->
        EventsProducer.d(TAG, "scaled: $rect")
        onRectChanged(rect)
    }

    init {
        setOnTouchListener(scaleTouchListener)
        // Runs before the next draw, when width and height are known. It builds the VideoScale
        // from the videoSize stored so far and shares it with the touch listener.
        doOnPreDraw {
            EventsProducer.d(TAG, "doOnPreDraw ${width}, ${height}")
            viewScale = VideoScale(VideoSize(width, height), videoSize).apply {
                scaleTouchListener.scale = this
            }
        }
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Does nothing before the first pre-draw; the size is taken in when the VideoScale is
        // built.
        viewScale?.let {
            scaleTouchListener.reset()
            it.updateContainerSize(width, height)
            defaultRect.let { rect ->
                EventsProducer.d(TAG, "onSizeChanged: $rect")
                onRectChanged(rect)
            }
        }
    }

    fun updateVideoSize(w: Int, h: Int) {
        EventsProducer.d(TAG, "updateVideoSize $w, $h")
        // A width of 0 is ignored and the previous size is kept. Otherwise the size is stored, so
        // a VideoScale built later starts from it.
        if (w != 0) {
            videoSize = VideoSize(w, h)
            scaleTouchListener.reset()
            viewScale?.updateVideoSize(w, h)
        }
    }

    fun updateViewSize() {
        viewScale?.updateContainerSize(width, height)
        onRectChanged(defaultRect)
    }

    /**
     * Calls getRect(0, 0) on viewScale, so it is readable only after the first pre-draw; before
     * that, !! throws NullPointerException.
     */
    val defaultRect: Rect
        get() = viewScale!!.getRect(0, 0)

    companion object {
        private const val TAG = "CustomVideoView"
    }
}
