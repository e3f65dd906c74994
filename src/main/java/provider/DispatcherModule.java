/*
 * Singleton holder for the scope factory; the private constructor leaves INSTANCE as the only
 * object.
 */
package provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Provides the application-wide coroutine scope (background threads).
 */
public final class DispatcherModule {

    public static final DispatcherModule INSTANCE = new DispatcherModule();

    private DispatcherModule() {
    }

    /**
     * A supervisor job keeps one failed download (which the downloader then retries on its backup
     * host) from cancelling the whole scope.
     */
    public CoroutineScope provideDispatcher() {
        // Each call makes a new scope with its own parentless supervisor job on the IO dispatcher,
        // so cancelling one scope leaves the others running.
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }
}
