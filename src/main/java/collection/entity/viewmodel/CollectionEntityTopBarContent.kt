/*
 * Composable slot that renders SnackbarSamples bound to the given MessageHostState, so snackbars
 * posted to that host show up here.
 */
package collection.entity.viewmodel

import androidx.compose.runtime.Composer
import app.dialog.SnackbarSamples
import messages.MessageHostState

class CollectionEntityTopBarContent(
    private val snackbarHostState: MessageHostState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Same skip rule as the other composable bodies: unchanged inputs plus a skipping composer
        // end the group early.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SnackbarSamples(
                snackbarHostState,
                null,
                composer,
                6,
                2,
            )
        }
    }
}
