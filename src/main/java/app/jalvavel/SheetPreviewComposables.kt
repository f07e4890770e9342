/*
 * Holds two composable lambda instances whose bodies only check the skip bits. When bits 3 of
 * changed equal 2 and the composer is skipping, they skip the group; otherwise they emit nothing.
 */
package app.jalvavel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object SheetPreviewComposables {
    val ContentLambda =
        composableLambdaInstance(-1628348909, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }

    val PreviewLambda =
        composableLambdaInstance(828312410, false) { composer: Composer, changed: Int ->
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
}
