package com.cyvalor.core.util.appevents

/**
 * Events dispatched through VMTimber. Each tree acts only on the subclasses it matches.
 */
sealed class AppEvent {

    sealed class Analytic: AppEvent() {

        class ScreenView(val screenName: String, val screenClass: String) : Analytic()
    }

    sealed class Log : AppEvent() {
        /**
         * A null tag leaves tag choice to Timber.
         */
        class Debug(val tag: String? = null, val message: String) : Log()
        class Error(val tag: String? = null, val message: String) : Log()
    }

    /** The user was added to a chat or channel during a call. */
    class ImAdded(val isChannel: Boolean, val chatId: String, val title: String) : AppEvent()

    /** A chat message arrived while its chat was not on screen. */
    class NewChatMessage(val chatId: String, val title: String, val message: String) : AppEvent()

}
