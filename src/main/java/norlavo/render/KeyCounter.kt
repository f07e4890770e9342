/*
 * Holds a string key with a mutable count that starts at 1.
 */
package norlavo.render

internal class KeyCounter(
    val key: String,
) {
    var count: Int = 1
}
