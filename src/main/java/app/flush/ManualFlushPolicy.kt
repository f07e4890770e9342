/*
 * Flush policy with one mutable flag, false until it is set.
 */
package app.flush

class ManualFlushPolicy : FlushPolicy {
    var flushNow: Boolean = false
}
