/*
 * The three media kinds a CodecInfo can carry: audio, video and sharing.
 */
package com.cyvalor.sdk;

public enum MediaType {
    Audio, Video, Sharing
}
