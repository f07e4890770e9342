/*
 * A composable body that emits nothing and only skips its group when Compose allows it.
 */
package elements.sheet

import androidx.compose.runtime.Composer
object EmptyContentLambda : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }
    }
}
