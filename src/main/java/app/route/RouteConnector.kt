/*
 * Keeps asking the planner for plans until one gives a connection. A plan that is not ready is
 * connected with tryConnect and then connectTls. A follow-up plan from either step goes to the
 * front of the planner's deque. IOExceptions are collected onto the first one, which is thrown
 * once the planner has no further routes.
 */
package app.route

import java.io.IOException

class RouteConnector(
        override val routePlanner: RoutePlanner
) : Connector {

    override fun connect(): RealConnection {
        var firstException: IOException? = null

        while (true) {
            if (routePlanner.isCanceled) throw IOException("Canceled")

            try {
                val plan = routePlanner.nextPlan()

                if (!plan.isReady) {
                    var connectResult = plan.tryConnect()

                    // TLS runs only when tryConnect succeeded; a result with a follow-up plan or a
                    // failure passes through unchanged.
                    connectResult = if (connectResult.isSuccess) {
                        plan.connectTls()
                    } else {
                        connectResult
                    }

                    var nextPlan = connectResult.nextPlan
                    // A failure is thrown before any follow-up plan is queued, so a result that
                    // carries both never gets its plan retried.
                    connectResult.throwable?.run { throw this }
                    if (nextPlan != null) {
                        routePlanner.getPlans().addFirst(nextPlan)
                        continue
                    }
                }
                return plan.connection
            } catch (e: IOException) {
                // The first exception is kept and later ones are attached to it as suppressed.
                firstException = firstException?.apply { addSuppressed(e) } ?: e
                if (!routePlanner.hasNext()) {
                    throw firstException
                }
            }
        }

    }

}
