/*
 * Keeps listeners grouped by event class and dispatches events to them synchronously on the
 * calling thread. on() and off() edit the list stored under an event class. fire() looks up that
 * list by the event's runtime class and, for each listener in order, stores the listener in the
 * event's handler field and calls fire(). runInMainThread() posts work to the main looper through
 * a Handler built from the context.
 */
package com.cyvalor.sdk;

import android.content.Context;
import android.os.Handler;

import com.cyvalor.sdk.utils.DirectExecutor;
import com.cyvalor.sdk.utils.SerialExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public class EventSourceOld {

    /**
     * Keyed by exact event class; each list is an ArrayList created on the first on() for that
     * class.
     */
    private final Map<Class<?>, List<? extends Events.EventListener>> map = new HashMap<>();
    protected final Context context;
    protected final Handler mainHandler;
    protected final Executor executor;

    public EventSourceOld(Context context) {
        this.context = context;
        this.mainHandler = new Handler(context.getMainLooper());
        this.executor = new SerialExecutor(new DirectExecutor());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void fire(Events.Event event) {
        // Lookup uses getClass(), so listeners registered for a parent event class are not called
        // for a subclass instance.
        List<? extends Events.EventListener> lst = map.get(event.getClass());
        if (lst != null) {
            for (Events.EventListener l : lst) {
                // One event object is reused for every listener, so after the loop its handler is
                // the last listener.
                event.handler = l;
                event.fire();
            }
        }
    }

    public <T extends Events.EventListener> void off(Class<? extends Events.Event<T>> type, T listener) {
        List<? extends Events.EventListener> lst = getHandlerList(type);
        if (lst != null) {
            // Removes only the first equal entry; an unknown type or listener changes nothing.
            lst.remove(listener);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Events.EventListener> void on(Class<? extends Events.Event<T>> type, T listener) {
        if (map.get(type) == null) {
            map.put(type, new ArrayList<>());
        }
        List<T> lst = (List<T>) map.get(type);
        // Duplicates are not checked, so a listener added twice is called twice per fire().
        Objects.requireNonNull(lst).add(listener);
    }

    public void clear() {
        map.clear();
    }

    public List<? extends Events.EventListener> getHandlerList(Class<? extends Events.Event<?>> event) {
        return map.get(event);
    }

    public void runInMainThread(Runnable task) {
        // Returns at once; the task runs later on the main thread.
        mainHandler.post(task);
    }

}
