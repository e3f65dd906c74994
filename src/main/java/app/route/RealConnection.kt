/*
 * Lets app code name OkHttp's internal RealConnection without importing its internal package.
 */
package app.route

typealias RealConnection = okhttp3.internal.connection.RealConnection
