/*
 * Shows one chat attachment from the navigation args full screen: images load through Glide,
 * videos play in an ExoPlayer, and audio or other files show a no-preview text. onCreate injects
 * dependencies, sets up the toolbar, forwards view model notifications, shows the controls and
 * then picks a branch by file type. Image taps and the player's controller visibility both go
 * through setControlsVisible, which shows or hides the system bars and the toolbar together. Only
 * the video branch creates the player; onStop stops it and onDestroy releases it, while the menu
 * offers a download and an orientation toggle.
 */
package com.cyvalor.features.im.chats

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.PlayerView
import androidx.navigation.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvalor.R
import com.cyvalor.core.domain.model.FileType
import com.cyvalor.core.extension.notifyInfo
import com.cyvalor.core.extension.observeNotNull
import com.cyvalor.core.presentation.BaseActivity
import com.cyvalor.databinding.ActivityAttachmentViewerBinding

@UnstableApi
class AttachmentViewerActivity : BaseActivity(R.layout.activity_attachment_viewer) {
    private val viewModel by viewModels<AttachmentViewerViewModel> { viewModelFactory }

    private val binding by viewBinding(ActivityAttachmentViewerBinding::bind)

    private val args by navArgs<AttachmentViewerActivityArgs>()

    /**
     * Holds the last value given to setControlsVisible, so an image tap can invert it.
     */
    private var isControlsVisible = false

    private val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Stays null unless a video is shown, and the lifecycle methods reach it only through safe
     * calls.
     */
    private var player: ExoPlayer? = null

    /**
     * Locks the screen to the other orientation. If system auto-rotate is on (setting 1, read as 0
     * when missing), SENSOR is restored after 4000 ms so the device can follow its sensor again.
     */
    private fun changeScreenOrientation() {
        this.requestedOrientation =
            if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        if (Settings.System.getInt(this.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            Handler(Looper.getMainLooper()).postDelayed({
                this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            }, 4000)
        }
    }

    private fun handleImage() {
        binding.textNoPreview.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.videoView.visibility = View.GONE
        // Each tap flips the toolbar and system bars between shown and hidden.
        binding.imageView.setOnClickListener {
            setControlsVisible(!isControlsVisible)
        }
        Glide.with(this)
            .load(args.chatFile.uri)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.imageView)
    }

    private fun handleNotSupported() {
        binding.textNoPreview.visibility = View.VISIBLE
        binding.imageView.visibility = View.GONE
        binding.videoView.visibility = View.GONE
    }

    private fun handleVideo() {
        binding.textNoPreview.visibility = View.GONE
        binding.imageView.visibility = View.GONE
        binding.videoView.visibility = View.VISIBLE
        // Kept in the field below so onStop and onDestroy can reach the player built here.
        val player = ExoPlayer.Builder(this).build()
        binding.videoView.player = player
        player.addMediaItem(MediaItem.fromUri(args.chatFile.uri))
        player.playWhenReady = true
        player.prepare()
        this.player = player
        // Ties the toolbar and system bars to the player's own controller, so they appear and
        // disappear with it.
        binding.videoView.setControllerVisibilityListener(PlayerView.ControllerVisibilityListener { visibility ->
            setControlsVisible(visibility == View.VISIBLE)
        })
        // Starts playback with the player's controller hidden.
        binding.videoView.hideController()
    }

    private fun hideSystemUI() {
        // Enables regular immersive mode.
        // For "lean back" mode, remove SYSTEM_UI_FLAG_IMMERSIVE.
        // Or for "sticky immersive," replace it with SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.let {
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                it.hide(WindowInsets.Type.systemBars())
            }
        } else {
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                    or View.SYSTEM_UI_FLAG_IMMERSIVE)
        }
    }

    private fun initializeView() {
        // The when covers every FileType case, and only VIDEO and IMAGE get a preview.
        when (args.chatFile.type) {
            FileType.VIDEO -> handleVideo()
            FileType.AUDIO -> {
                handleNotSupported()
            }
            FileType.IMAGE -> handleImage()
            FileType.OTHER -> {
                handleNotSupported()
            }
        }
    }

    private fun setControlsVisible(visible: Boolean) {
        isControlsVisible = visible
        if (visible) {
            showSystemUI()
            binding.toolbar.animate().translationY(0f).setInterpolator(DecelerateInterpolator())
                .start()
        } else {
            hideSystemUI()
            // Moving up by the toolbar's bottom edge takes it fully off screen; for example, top 0
            // and height 56 give bottom 56, so translationY becomes -56.
            binding.toolbar.animate().translationY(-binding.toolbar.bottom.toFloat())
                .setInterpolator(AccelerateInterpolator()).start()
        }
    }

    private fun showSystemUI() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.insetsController?.show(WindowInsets.Type.systemBars())
        } else {
            // Setting zero clears every legacy flag, including the layout flags set in
            // hideSystemUI.
            window.decorView.systemUiVisibility = 0
        }
    }

    private fun toolbarInit() {
        // toolbar as action bar
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            // The title is enabled but empty, so the bar shows only the back arrow and menu items.
            it.title = ""
            it.setDisplayShowTitleEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24)
            it.setDisplayHomeAsUpEnabled(true)
        }
    }

    // Rebuilds the menu so the fullscreen icon matches the new orientation
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        invalidateOptionsMenu()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        appComponent.inject(this)

        toolbarInit()

        // Messages from the view model, such as those from a download, are shown with notifyInfo.
        observeNotNull(viewModel.notificationEvents) {
            notifyInfo(it)
        }
        // The controls start visible and are set before the content view is chosen.
        setControlsVisible(true)
        initializeView()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.im_menu_attachment_preview, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's resources; for non-video files nothing happens.
        player?.release()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                this.onBackPressed()
                // Home consumes the event here, while download and fullscreen fall through to
                // super.
                return true;
            }
            R.id.menu_download -> {
                // Passes the attachment's uri and name to the view model, which handles the
                // download.
                viewModel.downloadFile(args.chatFile.uri, args.chatFile.name, 0L)
            }
            R.id.menu_fullscreen -> {
                changeScreenOrientation()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Chooses the icon from the current orientation, and it runs again after invalidateOptionsMenu
     * on each configuration change; for example, landscape shows the exit icon.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val fullScreenMenuItem = menu.findItem(R.id.menu_fullscreen)
        fullScreenMenuItem?.setIcon(
            if (isLandscape) {
                R.drawable.ic_fullscreen_exit_24
            } else {
                R.drawable.ic_fullscreen_24
            }
        )
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onStop() {
        super.onStop()
        // Stops playback when the screen is no longer visible, but the player keeps its resources
        // until onDestroy.
        player?.stop()
    }

    /**
     * Passes a visibility to onChanged only when it differs from the last one. Because
     * oldVisibility starts at 0, which is View.VISIBLE, a first VISIBLE report is not passed on.
     */
    abstract class VisibilityListenerAdapter : PlayerControlView.VisibilityListener {

        private var oldVisibility: Int = 0

        override fun onVisibilityChange(visibility: Int) {
            if (oldVisibility != visibility) {
                oldVisibility = visibility
                onChanged(visibility)
            }
        }

        abstract fun onChanged(visibility: Int)
    }
}
