/*
 * Hands out one main-thread RxJava scheduler, created lazily on first use: the scheduler from the
 * RxAndroid hook when that is non-null, otherwise a HandlerScheduler on the main looper.
 */
package schedulers;

import android.os.Looper;

import rx.android.plugins.RxAndroidPlugins;
import rx.Scheduler;

import java.util.concurrent.atomic.AtomicReference;

public final class SchedulerProvider
{
    private final Scheduler scheduler;
    private static final AtomicReference<SchedulerProvider> instanceRef = new AtomicReference<>();

    private SchedulerProvider()
    {
        Scheduler scheduler = RxAndroidPlugins
                .getInstance()
                .getSchedulersHook()
                .getMainThreadScheduler();
        if (scheduler != null)
        {
            this.scheduler = scheduler;
        }
        else
        {
            this.scheduler = new HandlerScheduler(Looper.getMainLooper());
        }
    }

    /**
     * Lock-free lazy init: several threads may each build an instance, but only the first
     * compareAndSet stores one and every caller returns the stored one.
     */
    private static SchedulerProvider getInstance()
    {
        for (; ; )
        {
            SchedulerProvider current = instanceRef.get();
            if (current != null)
            {
                return current;
            }
            current = new SchedulerProvider();
            // A losing thread drops its instance and loops to read the winner.
            if (instanceRef.compareAndSet(null, current))
            {
                return current;
            }
        }
    }

    public static Scheduler getScheduler()
    {
        return getInstance().scheduler;
    }
}
