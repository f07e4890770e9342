package app.sell.transferfirst

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.dialog.SnackbarSamples

// Shared composable body: [second] picks whether [first] is a snackbar host state or a composable lambda.
internal class ComposeLambdaAction(
    private val first: Any,
    private val second: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, no parameter changed, so a skipping composer
        // can reuse its previous output and jump past this group.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (second != 0) {
            (first as ComposableLambda).invoke(composer, 0)
            return
        } else {
            SnackbarSamples.snackbarHost(snackbarHostState = first as SnackbarHostState, modifier = null, composer = composer, `$changed` = 0b110, `$default` = 0b10)
            return
        }
    }
}
