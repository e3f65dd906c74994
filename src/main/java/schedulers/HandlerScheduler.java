/*
 * Runs RxJava actions on the thread of a given Looper by posting them to a Handler, and every
 * worker from createWorker shares that one handler. schedule passes each action through the
 * RxAndroid schedulers hook, wraps it in a ScheduledAction and posts it as a delayed message
 * tagged with its worker. That tag lets a worker drop all its pending messages at once, while each
 * ScheduledAction can cancel only itself. An action that throws is reported to the RxJava error
 * handler and then to the current thread's uncaught exception handler.
 */
package schedulers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import rx.functions.Action0;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.Scheduler;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaPlugins;

import rx.exceptions.OnErrorNotImplementedException;

import rx.subscriptions.Subscriptions;

class HandlerScheduler extends Scheduler {
    private final Handler handler;

    HandlerScheduler(Looper looper) {
        handler = new Handler(looper);
    }

    @Override
    public Worker createWorker() {
        return new HandlerWorker(handler);
    }


    /**
     * Runnable posted to the handler that is also the Subscription returned by schedule;
     * unsubscribing removes this runnable from the handler's queue.
     */
    static final class ScheduledAction implements Runnable, Subscription {

        private final Action0 action;
        private final Handler handler;
        private volatile boolean unsubscribed;

        ScheduledAction(Action0 action, Handler handler) {
            this.action = action;
            this.handler = handler;
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            try {
                this.action.call();
            } catch (Throwable e) {
                // OnErrorNotImplementedException gets a message pointing at the missing onError
                // handler; any other throwable gets the generic fatal message, with the original
                // kept as cause.
                IllegalStateException propagate =
                        (e instanceof OnErrorNotImplementedException)
                                ? new IllegalStateException("Exception thrown on Scheduler.Worker thread. Add `onError` handling.", e)
                                : new IllegalStateException("Fatal Exception thrown on Scheduler.Worker thread.", e);

                RxJavaPlugins.getInstance().getErrorHandler().handleError(propagate);

                // After the plugin handler, the wrapped error also goes to this thread's uncaught
                // exception handler.
                Thread thread = Thread.currentThread();
                Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
                handler.uncaughtException(thread, propagate);
            }
        }
    }

    /**
     * Worker over the shared handler; its own flag stops new schedules, while each returned
     * ScheduledAction cancels one action.
     */
    static class HandlerWorker extends Scheduler.Worker {

        private final Handler handler;
        private final RxAndroidSchedulersHook hook;

        private volatile boolean unsubscribed;


        HandlerWorker(Handler handler) {
            this.handler = handler;
            // The hook is read once, when the worker is created.
            this.hook = RxAndroidPlugins.getInstance().getSchedulersHook();
        }

        @Override
        public Subscription schedule(Action0 action) {
            return schedule(action, 0, TimeUnit.MILLISECONDS);
        }

        @Override
        public boolean isUnsubscribed() {
            return unsubscribed;
        }

        @Override
        public void unsubscribe() {
            unsubscribed = true;
            // After this, schedule returns an already-unsubscribed subscription and posts
            // nothing.
            handler.removeCallbacksAndMessages(this);
        }

        /**
         * Schedules a cancelable action to be executed with delay.
         *
         * @param action  Action to schedule.
         * @param delay   Delay time to wait before executing the action.
         * @param unit    Time unit of the delay time.
         * @return a Subscription to cancel the action.
         */
        public Subscription schedule(Action0 action, long delay, TimeUnit unit) {
            if (unsubscribed) {
                return Subscriptions.unsubscribed();
            }

            // The hook may wrap or replace the action before it is posted.
            Action0 decoratedAction = this.hook.onSchedule(action);

            ScheduledAction scheduledAction = new ScheduledAction(decoratedAction, handler);
            // Message.obtain with a Runnable makes the handler run scheduledAction itself when the
            // message is delivered.
            Message message = Message.obtain(handler, scheduledAction);
            message.obj = this; // Used as token for batch unscheduling.
            // The delay is converted to milliseconds; 0 posts it for the next turn of the looper.
            handler.sendMessageDelayed(message, unit.toMillis(delay));
            // Checked again in case unsubscribe ran on another thread after the first check but
            // before the post.
            if (unsubscribed) {
                handler.removeCallbacks(scheduledAction);
                return Subscriptions.unsubscribed();
            }

            return scheduledAction;
        }
    }
}
