/*
 * An implementation pairs one RoutePlanner with a connect call that yields an OkHttp
 * RealConnection.
 */
package app.route

/**
 * Finds a connection through the plans of [routePlanner].
 */
interface Connector {
    val routePlanner: RoutePlanner

    fun connect(): RealConnection
}
