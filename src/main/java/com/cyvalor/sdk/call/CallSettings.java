/*
 * Holds the options for a call: chat room and password, initial camera and microphone state,
 * preferred audio and video codecs, video resolution, frame rate and bitrates. These are filled in
 * through the nested fluent builder, and build() copies each builder field into a new
 * CallSettings. The builder's self-type parameter lets a subclass builder chain its own setters
 * after the inherited ones without casts. Only room, password, frame rate and resolution have
 * public getters; the other fields are protected.
 */
package com.cyvalor.sdk.call;

import com.cyvalor.sdk.CodecInfo;
import com.cyvalor.sdk.Resolution;

public class CallSettings {

    protected int videoFPS;
    protected String chatRoom;
    protected String chatRoomPass;
    protected Boolean initialCamState;
    protected Boolean initialMicState;
    protected CodecInfo preferredAudioCodec;
    protected CodecInfo preferredVideoCodec;
    protected Resolution videoResolution;
    protected int videoBitrate;
    protected int audioBitrate;

    public String chatRoom() {
        return chatRoom;
    }
    public String chatRoomPass() {
        return chatRoomPass;
    }
    public int videoFps() {
        return videoFPS;
    }
    public Resolution videoResolution() {
        return videoResolution;
    }

    /**
     * Builder for constructing {@link CallSettings}
     *
     * @param <T> The extending builder class
     */
    public static class Builder<T extends Builder<T>> {
        protected String chatRoomPass;
        private int audioBitrate;
        protected Boolean initialCamState, initialMicState;
        private CodecInfo preferredAudioCodec;
        private CodecInfo preferredVideoCodec;
        private int videoBitrate;
        private int videoFPS;
        private Resolution videoResolution;
        private String chatRoom;

        /**
         * Defaults are an empty room and password, camera and mic on, 15 fps at 640x360, and both
         * bitrates 0. The preferred codecs stay null unless set.
         */
        public Builder() {
            chatRoomPass = "";
            audioBitrate = 0;
            initialCamState = initialMicState = true;
            videoBitrate = 0;
            videoFPS = 15;
            videoResolution = new Resolution(640, 360);
            chatRoom = "";
        }

        /**
         * Room and password are always set together; a null pass is stored as is and replaces the
         * empty default.
         */
        public T setChatRoom(String chatRoom, String pass) {
            this.chatRoom = chatRoom;
            this.chatRoomPass = pass;
            // The unchecked cast to T lets a subclass declared as Builder<Sub> get Sub back from
            // every setter. It holds only when T is the concrete builder's own type.
            return (T) this;
        }

        public T setAudioBitrate(int audioBitrate) {
            this.audioBitrate = audioBitrate;
            return (T) this;
        }

        /**
         * Takes a boxed Boolean, so null can be stored in place of the true default.
         */
        public T setCam(Boolean camState) {
            this.initialCamState = camState;
            return (T) this;
        }

        public T setFPS(int fps) {
            this.videoFPS = fps;
            return (T) this;
        }

        public T setMic(Boolean micState) {
            this.initialMicState = micState;
            return (T) this;
        }

        public T setPreferredAudioCodec(CodecInfo codec) {
            this.preferredAudioCodec = codec;
            return (T) this;
        }

        public T setPreferredVideoCodec(CodecInfo codec) {
            this.preferredVideoCodec = codec;
            return (T) this;
        }

        public T setVideoBitrate(int videoBitrate) {
            this.videoBitrate = videoBitrate;
            return (T) this;
        }

        public T setVideoResolution(Resolution videoResolution) {
            this.videoResolution = videoResolution;
            return (T) this;
        }

        /**
         * Each call makes a new CallSettings from the builder's current fields, so one builder can
         * produce several settings; the Resolution object is shared by reference with every
         * result.
         */
        public CallSettings build() {
            return new CallSettings(this);
        }

    }

    /**
     * Reads the builder's private fields directly, which Java allows because Builder is nested in
     * this class.
     */
    public CallSettings(Builder<?> b) {

        this.preferredAudioCodec = b.preferredAudioCodec;
        this.preferredVideoCodec = b.preferredVideoCodec;
        this.videoBitrate = b.videoBitrate;
        this.audioBitrate = b.audioBitrate;
        this.videoFPS = b.videoFPS;
        this.videoResolution = b.videoResolution;
        this.chatRoom = b.chatRoom;
        this.chatRoomPass = b.chatRoomPass;
        this.initialCamState = b.initialCamState;
        this.initialMicState = b.initialMicState;

    }

}
