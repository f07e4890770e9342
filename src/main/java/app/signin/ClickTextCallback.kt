/*
 * Adapts a no-argument click action to a String callback and ignores the text passed in.
 */
package app.signin

internal class ClickTextCallback(private val onClick: () -> Unit) : (String) -> Unit {
    override fun invoke(s: String) {
        onClick()
    }
}
