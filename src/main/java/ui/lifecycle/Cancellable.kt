/*
 * Contract for work that reports whether it is still active and can be closed.
 */
package ui.lifecycle

interface Cancellable {
    val isActive: Boolean

    fun close()
}
