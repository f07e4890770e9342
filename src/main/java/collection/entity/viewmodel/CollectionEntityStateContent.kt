/*
 * Composable body for the non-loaded screen states. For Uninitialised or Error it draws a
 * ScreenScaffold with an empty title and onAction wired in. For any other state it draws nothing,
 * leaving the loaded UI to other content.
 */
package collection.entity.viewmodel

import androidx.compose.runtime.Composer
import app.dialog.ScreenScaffold

class CollectionEntityStateContent(
    private val state: CollectionEntityViewModel.State,
    private val onAction: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips recomposition when the low two bits of changed equal 0b10, meaning inputs are
        // unchanged, and the composer allows skipping.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val currentState = state
            if (currentState is CollectionEntityViewModel.State.Uninitialised ||
                currentState is CollectionEntityViewModel.State.Error
            ) {
                ScreenScaffold(
                    null,
                    "",
                    null,
                    onAction,
                    null,
                    null,
                    composer,
                    48,
                    53,
                )
            }
        }
    }
}
