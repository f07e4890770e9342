/*
 * Declares one start() operation for implementers to supply.
 */
package app.common

interface Startable {
    fun start()
}
