/*
 * Holds one cached composable lambda that draws a toolbar whose only set value is its title, read
 * from a string resource.
 */
package app.eventtype2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import Sr.Toolbar

object EventTypeComposables {

    @JvmField
    val composableContent: ComposableLambda = composableLambdaInstance(901091218, false, TitleContent)

    object TitleContent : Function2<Composer, Int, Unit> {
        override fun invoke(composer: Composer, changed: Int) {
            // When the low two bits of changed are 2 and the composer allows skipping, the
            // previous output is kept instead of redrawing the toolbar.
            if ((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                Toolbar(null, null, stringResource(2132017899, composer, 0), null, null, null, composer, 0, 59)
            }
        }
    }
}
