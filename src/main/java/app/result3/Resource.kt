/*
 * A state that is either idle or an error holding its exception.
 */
package app.result3

sealed class Resource {
    object Idle : Resource()

    data class Error(val cause: Exception) : Resource()
}
