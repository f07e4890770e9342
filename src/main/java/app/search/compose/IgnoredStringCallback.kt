/*
 * Do-nothing (String) -> Unit, for wherever a string callback is required.
 */
package app.search.compose

class IgnoredStringCallback : (String) -> Unit {
    override fun invoke(it: String) {
        // No-op
    }
}
