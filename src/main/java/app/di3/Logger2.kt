/*
 * Single-method text log sink implemented by DebugLogger.
 */
package app.di3

internal interface Logger2 {
    fun log(message: String)
}
