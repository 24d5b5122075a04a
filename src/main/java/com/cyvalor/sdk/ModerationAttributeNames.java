/*
 * String names of moderation attributes, one per role or request. The fields are public static but
 * not final, so any code can reassign them.
 */
package com.cyvalor.sdk;

public class ModerationAttributeNames {
    public static String MODERATOR = "moderator";
    public static String OWNER = "owner";
    public static String VISIBLE = "visible";
    public static String SPEAKER = "speaker";
    public static String WRITER = "writer";
    public static String PRESENTER = "presenter";
    public static String BANNED = "banned";
    public static String HANGUP = "hangup";
    public static String WANTSHARE = "wantshare";
    public static String WANTSPEAK = "wantspeak";
}
