package app.scope

import p0.g_2

/**
 * A node that can provide values for [ProvidedValue] keys through [scope].
 */
interface ScopeProvider :
    InvalidationScope,
    g_2 {

    /**
     * The [ValueScope] that this node provides.
     */
    val scope: ValueScope
}
