// Stand-in for libwebrtc's EglBase: an OpenGL context shared by renderers; nothing is drawn here, so it holds no GL state.
package org.webrtc;

public interface EglBase {
    interface Context {
    }

    static EglBase create() {
        Context context = new Context() {
        };
        return () -> context;
    }

    Context getEglBaseContext();
}
