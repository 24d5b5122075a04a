package com.cyvalor.sdk;

/**
 * An immutable snapshot of one participant. Camera and microphone state are read once, at
 * construction.
 */
public class ParticipantInfo {
    final String name;
    final String jid;
    final int attr;
    final boolean cameraEnabled;
    final boolean microphoneEnabled;

    /**
     * camMicState must be non-null.
     */
    public ParticipantInfo(String name, String jid, int attr, CamMicState camMicState) {
        this.name = name;
        this.jid = jid;
        this.attr = attr;
        cameraEnabled = camMicState.getCam();
        microphoneEnabled = camMicState.getMic();
    }

    /**
     * @return true if this participant can speak
     */
    public boolean canSpeak() {
        // For example, attr 40 (8 | 32) makes canSpeak and isModerator true and isOwner false.
        return (attr & ModerationAttributesFlags.SPEAKER) != 0;
    }

    /**
     * @return true if this participant can write to chat
     */
    public boolean canWriteToChat() {
        return (attr & ModerationAttributesFlags.WRITER) != 0;
    }

    /**
     * @return participant's id derived from the jid
     */
    public String getId() {
        return VmJidHelper.vmJidToId(jid);
    }

    /**
     * @return participant's jid
     */
    public String getLogin() {
        return jid;
    }

    /**
     * @return participant's name
     */
    public String getName() {
        return name;
    }

    /**
     * @return true if this participant is banned
     */
    public boolean isBanned() {
        // True when either bit of BANNED (3 = 1 | 2) is set.
        return (attr & ModerationAttributesFlags.BANNED) != 0;
    }

    /**
     * @return true if this participant's camera is enabled
     */
    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    /**
     * @return true if this participant's microphone is enabled
     */
    public boolean isMicrophoneEnabled() {
        return microphoneEnabled;
    }

    /**
     * @return true if this participant is moderator
     */
    public boolean isModerator() {
        return (attr & ModerationAttributesFlags.MODERATOR) != 0;
    }

    /**
     * @return true if this participant is conference owner
     */
    public boolean isOwner() {
        return (attr & ModerationAttributesFlags.OWNER) != 0;
    }

    /**
     * @return true if this participant can present
     */
    public boolean isPresenter() {
        return (attr & ModerationAttributesFlags.PRESENTER) != 0;
    }

    /**
     * @return true if this participant requested permission to present
     */
    public boolean isPresentingRequested() {
        return (attr & ModerationAttributesFlags.WANT_SHARE) != 0;
    }

    /**
     * @return true if this participant requested permission to speak
     */
    public boolean isSpeakingRequested() {
        return (attr & ModerationAttributesFlags.WANT_SPEAK) != 0;
    }

    /**
     * @return true if this participant is visible
     */
    public boolean isVisible() {
        return (attr & ModerationAttributesFlags.VISIBLE) != 0;
    }
}
