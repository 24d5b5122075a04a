/*
 * Tracks screen-sharing announcements per participant id (started flag, SSRC and CNAME in three
 * maps) and picks at most one active sharer whose values are copied into the sharing fields. Each
 * setter stores a changed value and re-evaluates that id; any change to the active sharer fires
 * ssrcUpdateRequired through a 300 ms debounce, and prepareSSRC later builds the SDP SSRC entry
 * from the stored or current values. The same object owns the SharingLayout container and the
 * Renderer inside it, sizing the renderer to fit and applying pinch zoom and pan clamped to the
 * parent bounds.
 */
package com.cyvalor.sdk

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvalor.sdk.call.Renderer
import com.cyvalor.sdk.call.SharingLayout
import com.cyvalor.sdk.sdp.JingleSDP
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

internal class SharingState {

  companion object {
    private const val TAG = "SharingState"
    private const val INIT_SCALE = 1f
    private const val DEFAULT_MIN_SCALE = 1.0f
    private const val DEFAULT_MAX_SCALE = 5.0f
  }

  /**
   * Invoked from a GlobalScope coroutine after the debounce delay, so it does not run on the main
   * thread unless the caller switches to it.
   */
  var ssrcUpdateRequired: () -> Unit = {}
  var sharingId: String? = null

  /**
   * Per-id values as last announced; they are kept even after the id stops sharing and are only
   * overwritten, never removed.
   */
  private val startedMap = hashMapOf<String, Boolean>()
  private val ssrcMap = hashMapOf<String, String>()
  private val cnameMap = hashMapOf<String, String>()

  /**
   * Snapshot of the active sharer, compared with the map entries to decide whether a new
   * notification is needed.
   */
  private var sharingStarted = false
  private var sharingSSRC: String? = null
  private var sharingCNAME: String? = null

  private var sharingRenderer: Renderer? = null
  private var sharingLayout: SharingLayout? = null

  /**
   * Current zoom factor applied to the renderer, kept between 1 and the caller's max scale by
   * doSharingScale.
   */
  private var sharingScale: Float = INIT_SCALE
  private var job: Job? = null

  // Debounces the update callback: only the last request within 300 ms fires.
  private fun notifyUpdate() {
    job?.cancel()
    job = GlobalScope.launch {
      delay(300)
      VmLogger.logSimple(TAG, "notifyUpdate_1 id:$sharingId { s:$sharingStarted ss:$sharingSSRC cns:$sharingCNAME]")
      ssrcUpdateRequired()
      // Clears the field only if no newer request has replaced this job in the meantime.
      if (job === coroutineContext[Job]) job = null
    }
  }

  /**
   * Unchanged values are ignored, so repeating the same announcement neither re-evaluates the id
   * nor notifies.
   */
  fun setSharingCNAME(jid: String, cname: String) {
    VmLogger.logSimple(TAG, "setSharingCNAME $jid : $cname")
    val tmpCname: String? = cnameMap[jid]
    if (tmpCname != cname) {
      cnameMap[jid] = cname
      notifyUpdate(jid)
    }
  }

  fun setSharingSSRC(jid: String, ssrc: String) {
    VmLogger.logSimple(TAG, "setSharingSSRC $jid : $ssrc")
    val tmpSsrc: String? = ssrcMap[jid]
    if (tmpSsrc != ssrc) {
      ssrcMap[jid] = ssrc
      notifyUpdate(jid)
    }
  }

  fun setSharingStarted(jid: String, started: Boolean) {
    VmLogger.logSimple(TAG, "setSharingStarted $jid : $started")
    val tmpStarted: Boolean? = startedMap[jid]
    if (tmpStarted != started) {
      startedMap[jid] = started
      notifyUpdate(jid)
    }
  }

  /**
   * Only the id whose value changed is evaluated; other participants never displace an active
   * sharer here.
   */
  private fun notifyUpdate(id: String) {
    val s = startedMap[id] == true
    val ss = ssrcMap[id]
    val cns = cnameMap[id]

    // An SSRC of "1" counts as invalid here, in isValidSsrc and in mSid().
    val ssrcValid = ss != null && !ss.isEmpty() && "1" != ss
    val cnameValid = cns != null && !cns.isEmpty()
    VmLogger.logSimple(TAG, "notifyUpdate_0 id:$id { s:$s ss:$ss cns:$cns]")
    // For the active sharer, a started state with a new SSRC or CNAME updates the snapshot; any
    // other outcome (stopped, or values equal to the snapshot) clears the active sharing via
    // reset().
    if(sharingId == id) {
      if (s && (ss != sharingSSRC || cns != sharingCNAME)) {
        VmLogger.logSimple(TAG, "update 1")
        sharingId = id
        sharingSSRC = ss
        sharingCNAME = cns
        sharingStarted = true
        notifyUpdate()
      } else {
        VmLogger.logSimple(TAG, "update 2")
        reset()
        notifyUpdate()
      }
    }else{
      // A new sharer is adopted only when none is active and it is started with a valid SSRC and a
      // non-empty CNAME.
      if((sharingId == null|| sharingId!!.isEmpty()) && s && ssrcValid && cnameValid) {
        VmLogger.logSimple(TAG, "update 3")
        sharingId = id
        sharingSSRC = ss
        sharingCNAME = cns
        sharingStarted = true
        notifyUpdate()
      }
    }
  }

  fun isValidSsrc(): Boolean {
    VmLogger.logSimple(TAG, "isValidSsrc $sharingSSRC : $sharingCNAME")

    VmLogger.logSimple(TAG, "isValidSsrc ${!sharingSSRC.isNullOrEmpty()} : ${!sharingCNAME.isNullOrEmpty()} : ${"1" != sharingSSRC}")

    return (!sharingSSRC.isNullOrEmpty()) && (!sharingCNAME.isNullOrEmpty()) && "1" != sharingSSRC
  }

  fun isSharingRunning(): Boolean {
    return !sharingId.isNullOrEmpty()
  }

  /**
   * Builds "cname_ssrc_ssrc"; e.g. cname "abc", ssrc "42" gives "abc_42_42", and a null argument
   * is formatted as "null".
   */
  private fun mSid(cname: String?, ssrc: String?): String {
    return java.lang.String.format("%s_%s_%s", cname, ssrc, ssrc)
  }

  private fun mSid(): String {
    // Empty only when both the CNAME and the SSRC are unusable; one valid part is enough to build
    // the id.
    if ((sharingCNAME.isNullOrEmpty()) && (sharingSSRC.isNullOrEmpty() || "1" == sharingSSRC)) {
      return ""
    }
    return java.lang.String.format("%s_%s_%s", sharingCNAME, sharingSSRC, sharingSSRC)
  }

  fun prepareLayout(context: Context, sharingContainer: ViewGroup?, eventSource: EventSource): ViewGroup {
    VmLogger.logSimple(TAG, "prepareLayout")
    // The layout is created once and reused; its size-change callback re-fits the renderer on the
    // main thread.
    if (sharingLayout == null) {
      sharingLayout = SharingLayout(context) { _, _, _, _ ->
        eventSource.runInMainThread {
          updateSharingRenderSize()
        }
      }
    }
    // A view can have only one parent, so it is detached from any previous container before being
    // added; with a null container the detached layout is still returned.
    if (sharingLayout!!.parent != null) {
      (sharingLayout!!.parent as ViewGroup).removeView(sharingLayout)
    }
    sharingContainer?.addView(sharingLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    return sharingLayout!!
  }

  fun updateSharingRenderSize() {
    val renderer = sharingRenderer
    val layout = sharingLayout
    if (renderer != null && layout != null) {
      updateRenderSize(renderer, layout)
    }
  }

  /**
   * Fits the video inside the layout keeping its aspect ratio, then clamps any existing pan to the
   * new bounds; a layout not yet measured (width or height 0) is skipped.
   */
  private fun updateRenderSize(videoRender: Renderer, layout: SharingLayout) {
    if (layout.width != 0 && layout.height != 0) {
      VmLogger.logSimple(TAG, "updateSharingRenderSize")

      // Example: 1920x1080 video, scale 1, 1000x800 layout gives scaleX 1.92 and scaleY 1.35, so
      // width 1000 and height 1080/1.92 = 562.
      val scaleX: Float = videoRender.videoWidth * sharingScale / layout.width
      val scaleY: Float = videoRender.videoHeight * sharingScale / layout.height

      val layoutParams = videoRender.layoutParams as FrameLayout.LayoutParams
      layoutParams.let {
        if (scaleX > scaleY) {
          it.width = layout.width
          it.height = (videoRender.videoHeight * sharingScale / scaleX).toInt()
        } else {
          it.width = (videoRender.videoWidth * sharingScale / scaleY).toInt()
          it.height = layout.height
        }
        it.gravity = Gravity.CENTER
        videoRender.layoutParams = it
      }

      val parent = videoRender.parent as ViewGroup?

      if (videoRender.translationX != 0f) {
        val parentWidthPx: Int = parent?.width ?: 0
        val maxOffsetX: Float = abs(layoutParams.width * sharingScale - parentWidthPx) / 2

        videoRender.translationX = when {
          videoRender.translationX > maxOffsetX -> maxOffsetX
          videoRender.translationX < -maxOffsetX -> -maxOffsetX
          else -> videoRender.translationX
        }
      }

      if (videoRender.translationY != 0f) {
        val parentHeightPx: Int = parent?.height ?: 0
        val maxOffsetY: Float = abs(layoutParams.height * sharingScale - parentHeightPx) / 2

        videoRender.translationY = when {
          videoRender.translationY > maxOffsetY -> maxOffsetY
          videoRender.translationY < -maxOffsetY -> -maxOffsetY
          else -> videoRender.translationY
        }
      }
    }
  }

  fun setRenderer(renderer: Renderer?) {
    VmLogger.logSimple(TAG, "setRenderer $renderer")
    sharingRenderer = renderer
    updateSharingRenderSize()
  }

  fun setRect(rect: Rect){
    VmLogger.logSimple(TAG, "setRect $rect")
    sharingRenderer?.setRect(rect)
  }

  fun prepareSSRC(): JingleSDP.ContainerStruct.SsrcStruct {
    val ssrcStruct: JingleSDP.ContainerStruct.SsrcStruct
    // Uses the stored per-id values only when all three maps hold an entry for sharingId;
    // otherwise falls back to the snapshot fields, which may be null.
    if (!((startedMap[sharingId] == null) || !ssrcMap.containsKey(sharingId) || !cnameMap.containsKey(sharingId))) {
      VmLogger.logSimple(TAG, "prepareSSRC stored")
      val ssrc: String = ssrcMap[sharingId]!!
      val cname: String = cnameMap[sharingId]!!
      ssrcStruct = JingleSDP.ContainerStruct.SsrcStruct(mSid(cname, ssrc), ssrc, cname)
    } else {
      VmLogger.logSimple(TAG, "prepareSSRC raw")
      ssrcStruct = JingleSDP.ContainerStruct.SsrcStruct(mSid(), sharingSSRC, sharingCNAME)
    }

    VmLogger.logSimple(TAG, "prepareSSRC $ssrcStruct")
    return ssrcStruct
  }

  fun doSharingScale(focusX: Float, focusY: Float, newFactor: Float, maxScale: Float) {
    VmLogger.logSimple(TAG, "doSharingScale [$focusX, $focusY, $newFactor, $maxScale]")

    // The min/max clamp yields NaN if newFactor or maxScale is NaN, so that case falls back to the
    // minimum scale.
    var factor = max(DEFAULT_MIN_SCALE, min(newFactor, maxScale))
    if (factor.isNaN()) factor = DEFAULT_MIN_SCALE
    var extraW: Float = 0f
    var extraH: Float = 0f
    var diffTransX: Float = 0f
    var diffTransY: Float = 0f

    sharingRenderer?.let {
      // Offset of the focus point from the scaled view's left edge at the old scale, converted to
      // the new scale; subtracting it from the offset at the new scale shifts translation so the
      // same content stays under the focus.
      val lastFocusXScaled = (focusX - it.left + (it.width * sharingScale - it.width) / 2 - it.translationX) * factor / sharingScale
      val lastFocusYScaled = (focusY - it.top + (it.height * sharingScale - it.height) / 2 - it.translationY) * factor / sharingScale

      val newFocusXScaled = (focusX - it.left + (it.width * factor - it.width) / 2 - it.translationX)
      val newFocusYScaled = (focusY - it.top + (it.height * factor - it.height) / 2 - it.translationY)

      extraW = newFocusXScaled
      extraH = newFocusYScaled
      diffTransX = lastFocusXScaled
      diffTransY = lastFocusYScaled

      sharingScale = factor

      // At minimum zoom the translation is set to zero (translation + 0 - translation),
      // re-centering the renderer.
      if (factor <= DEFAULT_MIN_SCALE) {
        sharingScale = INIT_SCALE
        extraW = 0f
        extraH = 0f
        diffTransX = it.translationX
        diffTransY = it.translationY
      }

      it.scaleX = sharingScale
      it.scaleY = sharingScale

      it.translationX = it.translationX + extraW - diffTransX
      it.translationY = it.translationY + extraH - diffTransY
    }

  }

  /**
   * Applies a drag delta, trimming it so the renderer never moves past ±maxOffset; e.g.
   * translation 400, dx 200, limit 500 gives dx 100.
   */
  fun doSharingMove(newDx: Float, newDy: Float) {
    var dxTmp = newDx
    var dyTmp = newDy
    VmLogger.logSimple(TAG, "doSharingMove [$newDx, $newDy]")
    sharingRenderer?.let {
      if (sharingRenderer?.parent != null) {
        val maxOffsetX: Float = abs(sharingRenderer!!.width * sharingScale - (sharingRenderer!!.parent as ViewGroup).width) / 2f
        val maxOffsetY: Float = abs(sharingRenderer!!.height * sharingScale - (sharingRenderer!!.parent as ViewGroup).height) / 2f

        if (it.translationX + dxTmp < -maxOffsetX) {
          dxTmp = -maxOffsetX - it.translationX
        }
        if (it.translationX + dxTmp > maxOffsetX) {
          dxTmp = maxOffsetX - it.translationX
        }

        if (it.translationY + dyTmp < -maxOffsetY) {
          dyTmp = -maxOffsetY - it.translationY
        }
        if (it.translationY + dyTmp > maxOffsetY) {
          dyTmp = maxOffsetY - it.translationY
        }

        it.translationX += dxTmp
        it.translationY += dyTmp
      }
    }
  }

  fun reset() {
    VmLogger.logSimple(TAG, "reset")
    sharingSSRC = null
    sharingCNAME = null
    sharingId = null
    sharingStarted = false
  }

  /**
   * Drops the layout and renderer but leaves the sharing ids, maps and zoom factor as they are.
   */
  fun clean() {
    VmLogger.logSimple(TAG, "clean")
    if (sharingLayout != null) {
      if (sharingLayout!!.parent != null) {
        (sharingLayout!!.parent as ViewGroup).removeView(sharingLayout)
      }
      sharingLayout = null
    }
    sharingRenderer = null
  }

}
