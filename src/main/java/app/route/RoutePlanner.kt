/*
 * Defines what RouteConnector drives: a planner hands out Plans from a deque, and each Plan
 * connects in steps that return a ConnectResult, which may carry a follow-up plan or a failure.
 */
package app.route

import java.io.IOException

import okhttp3.Address
import okhttp3.Route

interface RoutePlanner {

    val isCanceled: Boolean

    fun getPlans(): ArrayDeque<Plan>

    @Throws(IOException::class)
    fun nextPlan(): Plan

    fun getAddress(): Address

    fun isEligible(route: Route): Boolean

    fun hasNext(failedConnection: RealConnection? = null): Boolean

    interface Plan {
        val isReady: Boolean
        val connection: RealConnection

        fun connectTcp(): Plan

        fun tryConnect(): ConnectResult

        fun connectTls(): ConnectResult

        fun cancel()
    }

    data class ConnectResult(
            val plan: Plan,
            val nextPlan: Plan? = null,
            val throwable: Throwable? = null) {
        /**
         * A result that carries either a follow-up plan or a throwable is not a success.
         */
        val isSuccess get() = nextPlan == null && throwable == null
    }
}
