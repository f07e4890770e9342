/*
 * Holds two composable lambdas that emit no UI. When the composer is skipping, each one only skips
 * to the end of its group, so they serve as empty content slots.
 */
package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object TopAppBarComposables {
    /**
     * The numeric first argument is the lambda's fixed key, and false marks it as not tracked.
     */
    val visibilityContent: ComposableLambda = composableLambdaInstance(
        1975709823, false,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, index: Int) {
                if (index and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    )

    /**
     * Built the same way as visibilityContent, under its own key.
     */
    val noOpContent: ComposableLambda = composableLambdaInstance(
        1194402470, false,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, index: Int) {
                if (index and 0x3 == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                }
            }
        }
    )
}
