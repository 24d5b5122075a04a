/*
 * Switch preference with its own on/off labels that reads its stored flag as a boolean and, if
 * that read throws, as a string in which only "1" counts as on.
 */
package com.cyvalor.features.appsettings;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.SwitchPreference;

import com.cyvalor.R;

public class SwitchPreferenceCustom extends SwitchPreference {

    public SwitchPreferenceCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSwitchTextOn(R.string.text_on);
        setSwitchTextOff(R.string.text_off);
    }

    @Override
    public boolean getPersistedBoolean(boolean defaultReturnValue) {
        try {
            return super.getPersistedBoolean(defaultReturnValue);
        } catch (Exception e) {
            e.printStackTrace();

            // The value may have been persisted as a "1"/"0" string
            String value = getPersistedString(defaultReturnValue ? "1" : "0");
            return value.equals("1");
        }
    }
}
