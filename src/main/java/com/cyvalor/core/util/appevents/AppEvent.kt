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

}
