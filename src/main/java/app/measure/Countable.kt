/*
 * Exposes a single integer through count().
 */
package app.measure

interface Countable {

    fun count(): Int
}
