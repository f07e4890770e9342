/*
 * String callback that ignores its argument, for slots that need a handler.
 */
package app.search.compose

class EmptyStringCallback : (String) -> Unit {
    override fun invoke(it: String) {
        // Intentionally empty
    }
}
