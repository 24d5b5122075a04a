/*
 * Runs screen capture for WebRTC inside an Android service that is both started and bound. A
 * client starts it with the intent from startSharingIntent, and onStartCommand turns it into a
 * foreground service with a notification. The client then binds to reach the instance through
 * LocalBinder and calls startSharing, which feeds an existing VideoSource, or startSharingOld,
 * which also builds a track and stream on a PeerConnection and creates an offer. Both post their
 * setup to the main looper and store the capturer and texture helper. Any later start command
 * whose action is not the start action releases those and stops the service.
 */
package com.cyvalor.sdk.sharing

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.projection.MediaProjection
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf

import com.cyvalor.sdk.LogSdpObserver
import com.cyvalor.sdk.R
import com.cyvalor.sdk.webrtc.MediaConstraintsHelper

import org.webrtc.EglBase
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource

/**
 * Service for screen sharing
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class SharingService : Service() {

    /**
     * Setup is posted to the main looper, so startSharing and startSharingOld return before
     * capture begins, whatever thread calls them.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val binder = LocalBinder()

    /**
     * These are set inside the posted setup blocks and reset to null by stopForeground, so a null
     * capturer means no capture is running.
     */
    private var videoCapturer: VideoCapturer? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null

    // callback for stop capturing, when revoke permission for capture screen.
    private val stopCaptureCallback = object : MediaProjection.Callback() {
        // This only logs. The capturer and foreground state stay as they are until a stop command
        // reaches onStartCommand.
        override fun onStop() {
            Log.d(TAG, "User revoked permission to capture the screen.")
        }
    }

    /**
     * Create notification channel (only for Android O+)
     * @param channelId - the id of channel.
     * @param channelName - name of channel
     * @return - the id of channel
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(
            channelId: String = SHARING_CHANNEL_ID,
            channelName: String = SHARING_CHANNEL_NAME
    ): String {
        // Creating a channel whose id already exists does not add a second channel, so calling
        // this on every foreground start is harmless.
        val channel =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)

        channel.lightColor = Color.BLUE
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        return channelId
    }

    /**
     * Prepare notification for service
     */
    private fun prepareNotification(): Notification {

        // Channels exist only from Android O on. Below that, NotificationCompat ignores the id, so
        // the constant is passed without creating anything.
        val channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) createNotificationChannel()
            else SHARING_CHANNEL_ID

        return NotificationCompat.Builder(this, channelId)
            .setContentTitle("Screen Sharing")
            .setContentText("Screen sharing running")
            .setTicker("Sharing running")
            .setSmallIcon(R.drawable.ic_baseline_mobile_screen_share_24)
            .setAutoCancel(true)
            .build()
    }

    /**
     * Start foreground service
     */
    private fun startForeground() {
        // If startForeground throws, the stack trace is printed and the service stops itself.
        try {
            // The fixed notification id means repeated start commands replace the same
            // notification instead of stacking new ones.
            startForeground(SHARING_NOTIFICATION_ID, prepareNotification())
        } catch (e: Exception) {
            e.printStackTrace()
            stopSelf()
        }
    }

    /**
     * Start sharing from video source
     * @param data - intent received from result of screen capture permission dialog
     * @param sharingSource - VideoSource
     * @param eglBase - current EglBase
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun startSharing(
        data: Intent,
        sharingSource: VideoSource,
        eglBase: EglBase = EglBase.create()
    ) {

        // Everything in this block runs later on the main thread. The caller gets no signal when
        // capture actually starts.
        handler.post {
            val displayMetrics = applicationContext.resources.displayMetrics

            // create capturer for current device display
            videoCapturer = ScreenCapturerAndroid(data, stopCaptureCallback).also {
                // The texture helper is kept in a field so stopForeground can dispose it. Captured
                // frames are pushed into the given source through its capturerObserver.
                it.initialize(
                    SurfaceTextureHelper.create(
                        "SurfaceSharingTexture",
                        eglBase.eglBaseContext
                    ).also { helper -> surfaceTextureHelper = helper }, this@SharingService, sharingSource.capturerObserver
                )
            }
            // Capture uses the full pixel size of the display, for example 1080x2340 at
            // DEFAULT_SHARING_FPS, which is 15 frames per second.
            videoCapturer?.startCapture(
                displayMetrics.widthPixels,
                displayMetrics.heightPixels,
                DEFAULT_SHARING_FPS
            )
        }
    }

    /**
     * Start sharing old method
     */
    fun startSharingOld(
        data: Intent,
        peerConnectionFactory: PeerConnectionFactory,
        peerConnection: PeerConnection,
        eglBase: EglBase = EglBase.create()
    ) {

        // This path does the same capture setup as startSharing, and then also wires the source
        // into the peer connection and starts the offer.
        handler.post {
            // create VideoSource for sharing
            val sharingSource = peerConnectionFactory.createVideoSource(true)

            val displayMetrics = applicationContext.resources.displayMetrics

            // create capturer for current device display
            videoCapturer = ScreenCapturerAndroid(data, stopCaptureCallback).also {
                it.initialize(
                    SurfaceTextureHelper.create(
                        "SurfaceSharingTexture",
                        eglBase.eglBaseContext
                    ).also { helper -> surfaceTextureHelper = helper }, this@SharingService, sharingSource.capturerObserver
                )
            }
            videoCapturer?.startCapture(
                displayMetrics.widthPixels,
                displayMetrics.heightPixels,
                DEFAULT_SHARING_FPS
            )

            // The track id is the stream id with "v0" appended, giving "ARDAMSv0".
            val sharingTrack = peerConnectionFactory.createVideoTrack(
                SHARING_STREAM_ID + "v0",
                sharingSource
            )

            //Adds local streams to sharing out connection.
            val stream = peerConnectionFactory.createLocalMediaStream(SHARING_STREAM_ID)
            // The stream is attached to the connection before the track is added to it. The offer
            // below is created only after both steps, so it describes the stream with its video
            // track.
            peerConnection.addStream(stream)
            stream.addTrack(sharingTrack)

            // create offer for the sharing connection
            peerConnection.createOffer(
                sdpObserver(peerConnection), MediaConstraintsHelper.defaultConstraints())
        }
    }

    /**
     * Create new SdpObserver
     * @return new SdpObserver
     */
    private fun sdpObserver(peerConnection: PeerConnection): SdpObserver {

        return object : SdpObserver {
            override fun onCreateSuccess(sd: SessionDescription) {
                Log.d(TAG, "onCreateSuccess")
                // This sets the generated SDP text as the local description, rebuilt with the
                // OFFER type. LogSdpObserver receives the result of that call, and nothing in this
                // file passes the offer on to another peer.
                val sessionDescription = SessionDescription(SessionDescription.Type.OFFER, sd.description)
                peerConnection.setLocalDescription(LogSdpObserver(TAG), sessionDescription)
            }

            /**
             * Failures to create or set the offer produce no log or callback from this observer.
             */
            override fun onCreateFailure(failure: String?) {}
            override fun onSetSuccess() {}
            override fun onSetFailure(failure: String?) {}
        }
    }

    /**
     * Stop foreground service
     */
    private fun stopForeground() {
        // The capturer is stopped and disposed before the texture helper it was initialized with.
        // Each field is reset to null, so running this again when no capture exists does nothing.
        videoCapturer?.stopCapture()
        videoCapturer?.dispose()
        videoCapturer = null
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
        // Passing true also removes the notification. stopSelf ends only the started state, so a
        // bound client keeps the service alive until it unbinds.
        stopForeground(true)
        stopSelf()
    }

    /**
     * This gives bound clients in the same process the service instance directly, so they can call
     * startSharing or startSharingOld.
     */
    inner class LocalBinder : Binder() {
        val service: SharingService
            get() = this@SharingService
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {

        // Any action other than the start action, including the stop action or no action, tears
        // capture down. Both branches return START_NOT_STICKY, so the system does not recreate the
        // service after killing it.
        return if (intent.action == START_FOREGROUND_ACTION) {
            startForeground()
            START_NOT_STICKY
        } else {
            stopForeground()
            START_NOT_STICKY
        }
    }

    companion object {
        private const val SCREEN_RESOLUTION_SCALE = 2
        private const val DEFAULT_SHARING_FPS = 15
        /**
         * The id passed to startForeground must be nonzero. The same value is reused for every
         * notification this service posts.
         */
        private const val SHARING_NOTIFICATION_ID = 30101990
        private const val SHARING_CHANNEL_ID = "sharing_channel_id"
        private const val SHARING_CHANNEL_NAME = "Screen Sharing Service"
        private const val ARG_INTENT = "intent"
        private const val ARG_FACTORY = "factory"
        private const val ARG_CONNECTION = "connection"
        private const val START_FOREGROUND_ACTION = "start_foreground_action"
        private const val STOP_FOREGROUND_ACTION = "stop_foreground_action"
        private const val STREAM_NAME_PREFIX = "android_device_stream"
        private const val SHARING_STREAM_ID = "ARDAMS"
        internal const val TAG = "SharingService"

        /**
         * Create new intent for start screen sharing
         */
        @JvmStatic
        fun startSharingIntent(context: Context, sharingIntent: Intent): Intent {

            // The permission result intent travels as an extra under ARG_INTENT, and the start
            // action selects the foreground branch in onStartCommand.
            val intent = Intent(context, SharingService::class.java)
            intent.action = START_FOREGROUND_ACTION
            intent.putExtras(bundleOf(ARG_INTENT to sharingIntent))
            return intent
        }

        /**
         * Create intent for stop screen sharing
         */
        @JvmStatic
        fun stopSharingIntent(context: Context): Intent {
            // This carries only the stop action, with no extras. It reaches the teardown branch
            // because that action is not the start action.
            val intent = Intent(context, SharingService::class.java)
            intent.action = STOP_FOREGROUND_ACTION
            return intent
        }
    }
}
