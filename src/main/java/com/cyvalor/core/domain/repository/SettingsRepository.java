package com.cyvalor.core.domain.repository;

import com.cyvalor.core.domain.model.AutoAcceptSharing;
import com.cyvalor.core.domain.model.CameraSource;
import com.cyvalor.core.domain.model.MeetingLisDisplayMode;
import com.cyvalor.features.common.widgets.conference.ConfDisplayType;

/**
 * All properties are plain mutable values, so reads and writes happen synchronously without
 * suspending. Declared in Java so that Kotlin callers may use each one as a property or through
 * its getter and setter.
 */
public interface SettingsRepository {

    String getUrlService();

    void setUrlService(String value);

    boolean getUseHttps();

    void setUseHttps(boolean value);

    String getActiveServerName();

    void setActiveServerName(String value);

    String getParticipantName();

    void setParticipantName(String value);

    MeetingLisDisplayMode getMeetingListDisplayMode();

    void setMeetingListDisplayMode(MeetingLisDisplayMode value);

    CameraSource getDefaultCamera();

    void setDefaultCamera(CameraSource value);

    boolean isLoggerEnabled();

    void setLoggerEnabled(boolean value);

    AutoAcceptSharing getAutoAcceptSharing();

    void setAutoAcceptSharing(AutoAcceptSharing value);

    String getEnterConfId();

    void setEnterConfId(String value);

    boolean getEnterConfIsSave();

    void setEnterConfIsSave(boolean value);

    String getEnterConfPassword();

    void setEnterConfPassword(String value);

    String getEnterConfUserName();

    void setEnterConfUserName(String value);

    String getEnterConfHost();

    void setEnterConfHost(String value);

    ConfDisplayType getConfLastDisplayType();

    void setConfLastDisplayType(ConfDisplayType value);

    boolean getInCallChatNotifications();

    void setInCallChatNotifications(boolean value);

    /**
     * This is stored as an int index, and this type enforces no range on it.
     */
    int getCallNotificationsChannelIndex();

    void setCallNotificationsChannelIndex(int value);

    boolean getLicenceAgreementChecked();

    void setLicenceAgreementChecked(boolean value);

    boolean isHomeScreenViewed();

    void setHomeScreenViewed(boolean value);

    void setDefaultValues();
}
