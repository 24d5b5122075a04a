/*
 * Keeps listeners per event class and delivers events to them. It also posts runnables to the main
 * looper of the given context. on() and off() edit the list for one class. fire() finds listeners
 * by the event's runtime class, sets each one in turn as the event's handler, and calls fire().
 */
package com.cyvalor.sdk

import android.content.Context
import android.os.Handler
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.JvmField

open class EventSource(
    @JvmField protected val context: Context
) {
    @JvmField protected val mainHandler = Handler(context.mainLooper)
    private val eventsMap = HashMap<Class<*>, MutableList<Events.EventListener>>()

    fun fire(event: Events.Event<*>) {
        // The lookup matches the exact runtime class, so listeners registered under a superclass
        // are not reached.
        val listeners = eventsMap[event.javaClass]
        if (listeners != null) {
            for (l in listeners) {
                @Suppress("UNCHECKED_CAST")
                (event as Events.Event<Events.EventListener>).handler = l
                event.fire()
            }
        }
    }

    fun <T : Events.EventListener> off(
        clazz: Class<out Events.Event<T>>,
        handler: T
    ) {
        val listeners = eventsMap[clazz]
        listeners?.remove(handler)
    }

    fun <T : Events.EventListener> on(
        clazz: Class<out Events.Event<T>>,
        handler: T
    ) {
        // Registering the same handler twice adds it twice, so it runs twice per fire(). off()
        // removes only one occurrence.
        if (!eventsMap.containsKey(clazz)) {
            eventsMap[clazz] = ArrayList()
        }
        eventsMap[clazz]?.add(handler)
    }

    fun runInMainThread(r: Runnable) {
        mainHandler.post(r)
    }

    fun clear() = eventsMap.clear()
}
