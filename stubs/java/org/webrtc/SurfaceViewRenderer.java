// Stand-in for libwebrtc's SurfaceViewRenderer: a SurfaceView sink that tracks the size of the frames it is given; it draws nothing.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoSink, RendererCommon.RendererEvents {
    private RendererCommon.RendererEvents events;
    private boolean initialized;
    private boolean mirror;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        events = rendererEvents;
        initialized = true;
    }

    public void release() {
        initialized = false;
        events = null;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
        // Mirrors the whole view with setScaleX, where libwebrtc flips the frames as it draws
        // them.
        setScaleX(mirror ? -1f : 1f);
    }

    public void setEnableHardwareScaler(boolean enabled) {
    }

    /**
     * Empty here, while libwebrtc clears the drawn image from the surface.
     */
    public void clearImage() {
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) return;
        int w = frame.getRotatedWidth();
        int h = frame.getRotatedHeight();
        boolean first = frameWidth == 0 && frameHeight == 0;
        if (w != frameWidth || h != frameHeight || frame.getRotation() != frameRotation) {
            frameWidth = w;
            frameHeight = h;
            frameRotation = frame.getRotation();
            post(() -> onFrameResolutionChanged(w, h, frame.getRotation()));
        }
        if (first) post(this::onFirstFrameRendered);
    }

    @Override
    public void onFirstFrameRendered() {
        if (events != null) events.onFirstFrameRendered();
    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        if (events != null) events.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
    }
}
