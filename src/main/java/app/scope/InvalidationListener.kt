package app.scope

import z.d_2

/**
 * A [d_2.b_2] that receives an [InvalidationScope] through [onInvalidated].
 */
interface InvalidationListener : d_2.b_2 {
    /**
     * ScopeInvalidator collects nodes whose X() is a listener and whose Y() contains the changed
     * key.
     */
    fun onInvalidated(scope: InvalidationScope)
}
