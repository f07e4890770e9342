/*
 * Fits a ComposableLambda to inline content's (String, Composer, Int) shape, ignoring the string
 * and invoking content with changed 0 unless it can skip.
 */
package elements.sheet

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
class NamedContentLambda(
    @JvmField val content: ComposableLambda,
) : (String, Composer, Int) -> Unit {
    override operator fun invoke(s: String, c: Composer, i: Int) {
        if ((i and 0x11) == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            content.invoke(c, 0)
        }
    }
}
