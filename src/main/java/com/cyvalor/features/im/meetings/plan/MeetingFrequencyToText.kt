/*
 * Turns a meeting repeat frequency into its display label. The two overloads pick the same string
 * resource for each value and differ only in whether they read it through the app's
 * ResourcesProvider or an Android Resources.
 */
package com.cyvalor.features.im.meetings.plan

import android.content.res.Resources

import com.cyvalor.R
import com.cyvalor.core.domain.model.MeetingFrequency
import com.cyvalor.core.domain.provider.ResourcesProvider

/**
 * The `when` lists every constant, so a new frequency will not compile until both overloads map
 * it.
 */
fun MeetingFrequency.toText(resourcesProvider: ResourcesProvider) =
    when (this) {
        MeetingFrequency.NEVER -> resourcesProvider.getString(R.string.repeat_never)
        MeetingFrequency.DAILY -> resourcesProvider.getString(R.string.repeat_day)
        MeetingFrequency.WEEKLY -> resourcesProvider.getString(R.string.repeat_week)
        MeetingFrequency.MONTHLY -> resourcesProvider.getString(R.string.repeat_month)
    }

fun MeetingFrequency.toText(resources: Resources) =
    when (this) {
        MeetingFrequency.NEVER -> resources.getString(R.string.repeat_never)
        MeetingFrequency.DAILY -> resources.getString(R.string.repeat_day)
        MeetingFrequency.WEEKLY -> resources.getString(R.string.repeat_week)
        MeetingFrequency.MONTHLY -> resources.getString(R.string.repeat_month)
    }
