package com.cyvalor.core.util.appevents

import timber.log.Timber

/**
 * The app's entry point for logs and events. Log lines go to Timber's planted trees (the console
 * and, while logging is on, the log recorder); events go to the trees planted in [VMTimber].
 */
object EventsProducer {

    @JvmStatic
    fun d(tag: String, message: String) = Timber.tag(tag).d(message)

    @JvmStatic
    fun i(tag: String, message: String) = Timber.tag(tag).i(message)

    @JvmStatic
    @JvmOverloads
    fun w(tag: String, message: String, t: Throwable? = null) = Timber.tag(tag).w(t, message)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String, t: Throwable? = null) = Timber.tag(tag).e(t, message)

    @JvmStatic
    fun postEvent(event: AppEvent) = VMTimber.fireEvent(event)

    @JvmStatic
    fun screenView(screenName: String, screenClass: String) =
        postEvent(AppEvent.Analytic.ScreenView(screenName, screenClass))
}
