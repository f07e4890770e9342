/*
 * Data class holding a response string, with value-based equality and copy.
 */
package app.network

internal data class Success(val response: String)
