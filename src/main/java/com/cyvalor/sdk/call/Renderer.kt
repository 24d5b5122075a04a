/*
 * Wraps a video surface view that shows one channel's stream behind the IndividualRender
 * interface. Builder gathers the parent, channel, rect, layout params and overlay flag. build()
 * then creates the view, puts it into the parent, initializes it with the shared EGL context and
 * turns on the hardware scaler. Each frame size change updates videoWidth and videoHeight and is
 * passed to the optional callback. dispose() detaches the view from its channel and then calls
 * free(), which clears the callback, removes the view and releases it.
 */
package com.cyvalor.sdk.call

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.cyvalor.sdk.IndividualRender
import com.cyvalor.sdk.VmLogger
import com.cyvalor.sdk.webrtc.VmSurfaceViewRenderer
import org.webrtc.EglBase

@SuppressLint("ViewConstructor")
class Renderer private constructor(
    context: Context,
    rect: Rect,
    private var channel: Channel?,
    @JvmField var onFrameResolutionChanged: OnFrameResolutionChanged?
) :
    VmSurfaceViewRenderer(context, rect), IndividualRender {
    /**
     * Fixed at construction from the channel's id; empty when built without a channel.
     */
    @JvmField
    val streamId: String = channel?.id ?: ""

    /**
     * Last frame size reported to onFrameResolutionChanged; 0 until the first report.
     */
    @JvmField
    var videoWidth = 0
    @JvmField
    var videoHeight = 0

    @JvmField
    var textView: TextView? = null

    /**
     * Unhooks this renderer from its channel's renderer list and from the first video track only,
     * then frees the view; with no channel only free() runs.
     */
    override fun dispose() {
        channel?.renderers?.remove(this)
        channel?.stream?.videoTracks?.firstOrNull()
            ?.removeSink(this)

        free()
    }

    fun free() {
        // Cleared so later size changes no longer reach the listener.
        onFrameResolutionChanged = null

        parent?.let {
            (it as ViewGroup).removeView(this)
        }
        release()
    }

    override fun onFrameResolutionChanged(videoWidth: Int, videoHeight: Int, rotation: Int) {
        VmLogger.logSimple("VmRenderer", "onFrameResolutionChanged $streamId : $videoWidth $videoHeight")
        // Sizes are stored before the callback so the listener can read them from the renderer it
        // receives.
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight

        onFrameResolutionChanged?.onChanged(this)
        clearImage()
    }

    override fun setRect(r: Rect) {
        super.setRect(r)
    }

    override fun getView(): ViewGroup? {
        return parent as ViewGroup?
    }

    override fun setMirrored(value: Boolean) {
        setMirror(value)
    }

    override fun setStayOnTop(value: Boolean) {
        setZOrderMediaOverlay(value)
    }

    override fun toString(): String {
        return "Renderer(\nstreamId='$streamId, OFRC=${onFrameResolutionChanged != null}, " +
                "videoWidth=${videoWidth}, videoHeight=${videoHeight}, textView=${textView != null}" +
                ", \nchannel=$channel'" +
                "\n)"
    }

    /**
     * Hex form of hashCode(), e.g. 255 gives "ff".
     */
    fun specId(): String {
        return "${Integer.toHexString(hashCode())}"
    }

    interface OnFrameResolutionChanged {
        fun onChanged(renderer: Renderer?)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context, sharedContext: EglBase.Context?): Builder {
            return Builder(context, sharedContext)
        }

        @JvmStatic
        fun defaultRect(): Rect {
            // Right and bottom hold the MATCH_PARENT constant rather than pixel sizes.
            return Rect(0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        @JvmStatic
        fun defaultLp(): ViewGroup.LayoutParams {
            return ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    data class Builder(
        private val context: Context,
        private val sharedContext: EglBase.Context?,
        private var parent: ViewGroup? = null,
        private var channel: Channel? = null,
        private var onFrameResolutionChanged: OnFrameResolutionChanged? = null,
        private var rect: Rect = defaultRect(),
        private var overlay : Boolean? = false,
        private var layoutParams: ViewGroup.LayoutParams? = defaultLp()

    ) {
        fun parent(parent: ViewGroup): Builder {
            this.parent = parent
            return this
        }

        fun channel(channel: Channel): Builder {
            this.channel = channel
            return this
        }

        fun onFrameResolutionChanged(onFrameResolutionChanged: OnFrameResolutionChanged): Builder {
            this.onFrameResolutionChanged = onFrameResolutionChanged
            return this
        }

        fun rect(rect: Rect): Builder {
            this.rect = rect
            return this
        }

        /**
         * A null argument keeps the current layout params instead of clearing them.
         */
        fun layoutParams(lp: ViewGroup.LayoutParams?): Builder {
            lp?.let {
                this.layoutParams = it
            }
            return this
        }

        fun overlay(overlay : Boolean) : Builder {
            this.overlay = overlay
            return this
        }

        fun build(): Renderer {
            val renderer = Renderer(context, rect, channel, onFrameResolutionChanged).apply {
                id = ViewCompat.generateViewId()
            }

            parent?.let {
                // Only the child at index 0 is removed, so a parent holding one earlier view gets
                // it replaced; with more children the rest stay.
                if (it.childCount > 0) {
                    it.removeViewAt(0)
                }
                it.addView(renderer, layoutParams)
            }

            // Without a shared EGL context the renderer is not initialized here.
            sharedContext?.let {
                renderer.init(it, null)
            }

            // overlay is nullable, so only an explicit true enables media-overlay ordering.
            if (overlay == true) renderer.setZOrderMediaOverlay(true)
            renderer.setEnableHardwareScaler(true)

            return renderer
        }
    }

}
