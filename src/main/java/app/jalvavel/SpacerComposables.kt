package app.jalvavel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Spacer as SpacerComposable

object SpacerComposables {
    val SpacerContent =
        composableLambdaInstance(-798294904, false) { scope: LazyItemScope, composer: Composer, changed: Int ->
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                SpacerComposable(composer, androidx.compose.foundation.layout.i_2.f(Modifier, 64f))
            }
        }
}
