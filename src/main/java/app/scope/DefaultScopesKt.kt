package app.scope

/**
 * Returns the [ValueScope] with no values.
 */
fun empty(): ValueScope = EmptyScope
