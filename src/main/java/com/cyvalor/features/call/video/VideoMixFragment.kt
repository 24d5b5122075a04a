/*
 * Shows a call's main video with a smaller local preview laid over it, which the user can drag
 * around. onCreate wires up the view model's call-start and failure streams. onViewCreated sizes
 * the preview from the main view's measured size, attaches the drag listener and subscribes to
 * call start. The view model's setView then binds both views, and is called again on resume, on
 * each call-start value and whenever the main view is tapped.
 */
package com.cyvalor.features.call.video

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.cyvalor.R
import com.cyvalor.core.extension.observe
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.extension.setVisible
import com.cyvalor.core.presentation.BaseFragment
import com.cyvalor.core.util.VideoUtils
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.databinding.FragmentVideoMixedBinding

class VideoMixFragment : BaseFragment(R.layout.fragment_video_mixed) {

    companion object {
        private const val TAG = "VideoMixFragment"
    }

    private val viewModel: VideoViewModelMix by viewModels { viewModelFactory }

    private val binding by viewBinding(FragmentVideoMixedBinding::bind)

    /**
     * Drag handler: moves the preview by setting its left and top margins inside the
     * RelativeLayout, then assigns the params back so the new position gets laid out.
     */
    private val tlPreview = TouchMoveListener(onMove = { left, top ->
        EventsProducer.d(TAG, "onMove : $left/$top")
        val lp = binding.videoLocal.layoutParams as RelativeLayout.LayoutParams
        lp.leftMargin = left
        lp.topMargin = top
        binding.videoLocal.layoutParams = lp
        binding.rootVideoMixed.invalidate()
        return@TouchMoveListener true
    })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventsProducer.d(TAG, "onCreate")
        // Injection runs before viewModel is first read on the next line, because the viewModels
        // delegate builds it lazily with viewModelFactory.
        appComponent.inject(this)
        observeNotNull(viewModel.callStart, ::onCallStart)
        observe(viewModel.failure, ::renderFailure)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventsProducer.d(TAG, "onViewCreated")
        binding.videoLocal.setOnTouchListener(tlPreview)
        // Measured sizes are only valid after layout, so the preview is sized now if layout is
        // already done, otherwise once the next layout pass completes.
        if (ViewCompat.isLaidOut(binding.videoLocal) && !binding.videoLocal.isLayoutRequested) {
            val previewSize = VideoUtils.getPreviewOptimalSize(binding.videoMain.measuredWidth, binding.videoMain.measuredHeight)
            binding.videoLocal.layoutParams.width = previewSize.x
            binding.videoLocal.layoutParams.height = previewSize.y
            // Assigning the same params object back makes the view request a new layout with the
            // changed width and height.
            binding.videoLocal.layoutParams = binding.videoLocal.layoutParams
        } else {
            binding.videoLocal.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself first keeps the sizing to a single run, even though later
                    // layouts would also fire this callback.
                    view.removeOnLayoutChangeListener(this)
                    val previewSize = VideoUtils.getPreviewOptimalSize(binding.videoMain.measuredWidth, binding.videoMain.measuredHeight)
                    binding.videoLocal.layoutParams.width = previewSize.x
                    binding.videoLocal.layoutParams.height = previewSize.y
                    binding.videoLocal.layoutParams = binding.videoLocal.layoutParams
                }
            })
        }
        binding.videoLocal.setVisible()
        viewModel.subscribeCallStart()
        binding.videoMain.setOnClickListener { viewModel.setView(binding.videoLocal, binding.videoMain) }
    }

    override fun onResume() {
        super.onResume()
        // Rebinds both views each time the fragment returns to the foreground.
        viewModel.setView(binding.videoLocal, binding.videoMain)
    }

    private fun onCallStart(time: Int) {
        EventsProducer.d(TAG, "onCallStart $time")
        viewModel.setView(binding.videoLocal, binding.videoMain)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.videoMain.invalidate()
    }
}
