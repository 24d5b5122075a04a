/*
 * Sets up the application process: on creation it installs a process-wide crash handler, then,
 * once only, injects its dependencies from the Dagger component and plants Timber and VMTimber
 * trees before asking the logging repository to start logging if required. The crash handler hands
 * each uncaught exception to the logging repository and then to whatever default handler was
 * installed before it. onCreate fixes the order: the handler goes in first, and injection and
 * logging setup come second.
 */
package com.cyvalor

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.cyvalor.core.data.repository.logging.LoggingRepositoryImpl
import com.cyvalor.core.di.DaggerVmApplicationComponent
import com.cyvalor.core.di.VmApplicationComponent
import com.cyvalor.core.di.modules.VmApplicationModule
import com.cyvalor.core.util.appevents.AnalyticsVmTree
import com.cyvalor.core.util.appevents.EventsProducer
import com.cyvalor.core.util.appevents.VMTimber
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import timber.log.Timber

class CyvaLorApplication : Application() {
    /**
     * Holds the default handler that was in place before this class installed its own, so the
     * crash handler can still pass the exception on to it after sending logs.
     */
    private var mDefaultUEH: Thread.UncaughtExceptionHandler? = null
    /**
     * Guards onApplicationStartFirstTime so injection and tree planting run at most once per
     * instance.
     */
    private var isStarted = false

    @Inject
    lateinit var loggingRepo: LoggingRepositoryImpl
    /**
     * Created on first access; NONE mode means the initializer runs with no synchronization around
     * it.
     */
    val appComponent: VmApplicationComponent by lazy(LazyThreadSafetyMode.NONE) {
        DaggerVmApplicationComponent.builder().vmApplicationModule(
            VmApplicationModule(
                this
            )
        ).build()
    }

    private fun onApplicationStartFirstTime() {
        if (!isStarted) {
            isStarted = true

            appComponent.inject(this)
            setupLogging()
        }
    }

    /**
     * Reports whether this process's pid appears in ActivityManager's list of running processes;
     * the result is only written into the setupLogging log line.
     */
    private fun runningProcesses(): Boolean {
        val pid = Process.myPid()
        val activityManager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo> =
            activityManager.runningAppProcesses
        val process = runningAppProcesses.firstOrNull {
            it.pid == pid
        }
        return process != null
    }

    private fun setupLogging() {
        Timber.plant(Timber.DebugTree())
        VMTimber.plant(AnalyticsVmTree())
        EventsProducer.d(TAG, "setupLogging ${runningProcesses()}")

        loggingRepo.startLoggingIfRequired()
    }

    /**
     * Reads loggingRepo, which is assigned only once the inject call in
     * onApplicationStartFirstTime has run, and that happens after test() installs this handler.
     */
    private val mCaughtExceptionHandler = Thread.UncaughtExceptionHandler { thread, ex ->
        ex.printStackTrace()
        loggingRepo.sendLogsOnCrash(ex)
        mDefaultUEH?.uncaughtException(thread, ex)
    }

    // Installs the crash handler, keeping the previous default handler to delegate to
    private fun test() {
        mDefaultUEH = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(mCaughtExceptionHandler)
    }

    override fun onCreate() {
        super.onCreate()
        test()
        onApplicationStartFirstTime()
    }

    companion object {
        private const val TAG = "CyvaLorApplication"
    }
}
