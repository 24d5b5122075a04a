/*
 * Sizes and places remote video renderer views inside a layout. prepareMixedRenderer letterboxes
 * the first renderer inside its own parent, using checkZero and newParams for centered params.
 * prepareMuxedRenderers lays each renderer out as a percentage tile of remoteLayout from a JSON
 * layout table, and can attach a name label to each renderer that is created once and then reused.
 */
package com.cyvalor.sdk

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalor.sdk.call.Renderer
import org.json.JSONException

object RemoteViewHelper {

    private const val TAG = "RemoteViewHelper"

    /**
     * Only the first renderer is laid out, and remoteLayout is used only for logging. Nothing
     * happens until both the parent and the video report nonzero sizes.
     */
    fun prepareMixedRenderer(remoteLayout: ViewGroup, renderers: List<Renderer>) {
        VmLogger.logSimple(TAG, "prepareMixedRenderers ${remoteLayout.javaClass.simpleName} : ${renderers.size}")

        val renderer = renderers.firstOrNull() ?: return
        val parent = renderer.parent as ViewGroup

        val isParentSized = parent.width > 0 && parent.height > 0
        val isVideoSized = renderer.videoWidth > 0 && renderer.videoHeight > 0

        if (!isParentSized || !isVideoSized) return

        val kw = renderer.videoWidth.toFloat() / parent.width
        val kh = renderer.videoHeight.toFloat() / parent.height
        VmLogger.logSimple(TAG, "prepareMixedRenderer ${renderer.videoWidth} : ${renderer.videoHeight}")
        VmLogger.logSimple(TAG, "prepareMixedRenderer ${parent.width} : ${parent.height}")
        VmLogger.logSimple(TAG, "prepareMixedRenderer $renderer")

        // Fit the video into the parent while keeping its aspect ratio
        val (targetW, targetH) = if (kw > kh) {
            // Example: a 1280x720 video in a 1000x1000 parent gives kw 1.28 and kh 0.72, so the
            // target is 1000 wide by 720/1.28 = 562 high.
            parent.width to (renderer.videoHeight / checkZero(kw)).toInt()
        } else {
            (renderer.videoWidth / checkZero(kh)).toInt() to parent.height
        }

        // These are centering offsets: in the example above x is 0 and y is 500 - 281 = 219.
        renderer.x = (parent.width / 2 - targetW / 2).toFloat()
        renderer.y = (parent.height / 2 - targetH / 2).toFloat()

        renderer.layoutParams = newParams(parent, targetW, targetH)
    }

    /**
     * Maps zero to 1 so the divisions above never divide by zero.
     */
    private fun checkZero(v: Float): Float = if (v == 0f) 1f else v

    /**
     * FrameLayout parents also get centered gravity, and other parents get plain size params.
     */
    private fun newParams(parent: ViewGroup, w: Int, h: Int): ViewGroup.LayoutParams =
        if (parent is FrameLayout) {
            FrameLayout.LayoutParams(w, h).apply { gravity = Gravity.CENTER }
        } else {
            ViewGroup.LayoutParams(w, h)
        }

    /**
     * Zero size in percent mode makes the percent fields set the size and the biases set the
     * position, because all four edges are pinned to remoteLayout.
     */
    private fun prepareRemoteViewParams(remoteLayout: ViewGroup): ConstraintLayout.LayoutParams {
        return ConstraintLayout.LayoutParams(0, 0).apply {
            matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
            matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_PERCENT
            startToStart = remoteLayout.id
            endToEnd = remoteLayout.id
            topToTop = remoteLayout.id
            bottomToBottom = remoteLayout.id
        }
    }

    @Throws(JSONException::class)
    fun prepareMuxedRenderers(
        remoteLayout: ViewGroup,
        renderers: List<Renderer>,
        callSettings: ConferenceCallSettings?,
        parties: Parties
    ) {
        val context = remoteLayout.context

        // The table is picked by renderer count: with three renderers, entry 2 is read, and its
        // i-th object gives the tile of the i-th renderer as fractions w, h, l and t.
        val json = DefaultLayout.getLayout(context)
        val layoutPart = json.getJSONArray(renderers.size - 1) ?: return

        for ((i, remoteView) in renderers.withIndex()) {
            val newParams = prepareRemoteViewParams(remoteLayout)

            val w = layoutPart.getJSONObject(i).getDouble("w").toFloat()
            val h = layoutPart.getJSONObject(i).getDouble("h").toFloat()
            val l = layoutPart.getJSONObject(i).getDouble("l").toFloat()
            val t = layoutPart.getJSONObject(i).getDouble("t").toFloat()

            newParams.matchConstraintPercentWidth = w
            newParams.matchConstraintPercentHeight = h
            // With both edges pinned, the free space is 1 - w, so a bias of l/(1-w) puts the left
            // edge at l. For w 0.5 and l 0.5 the bias is 1, which is the right half.
            newParams.horizontalBias = l / (1 - w)
            newParams.verticalBias = t / (1 - h)

            remoteView.layoutParams = newParams

            if (callSettings != null && callSettings.textAlignment != ConferenceCallSettings.VTextAlignment.NONE) {
                // The label is kept on the renderer, so repeated calls only update its text and
                // constraints.
                if (remoteView.textView == null) {
                    val partyName = TextView(context).apply {
                        setBackgroundColor(callSettings.bgColor)
                        setTextColor(callSettings.textColor)
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, callSettings.textSize)
                        setSingleLine()
                        typeface = callSettings.textFont
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                    }

                    remoteView.textView = partyName
                    remoteLayout.addView(partyName)
                }

                // The name comes from the n field of the party matched by stream id, or is empty
                // when no party matches.
                val partyValue = parties.getByJid(remoteView.streamId)?.optString("n").orEmpty()
                remoteView.textView?.text = partyValue
                remoteView.textView?.gravity = Gravity.CENTER_HORIZONTAL

                // The label is centered across the renderer and pinned to its bottom or top edge,
                // as the alignment setting says.
                val lastViewParam = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftToLeft = remoteView.id
                    rightToRight = remoteView.id

                    if (callSettings.textAlignment == ConferenceCallSettings.VTextAlignment.BOTTOM) {
                        bottomToBottom = remoteView.id
                    } else {
                        topToTop = remoteView.id
                    }
                }
                remoteView.textView?.layoutParams = lastViewParam
            }
        }
    }
}
