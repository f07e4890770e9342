package feature.entity.genre

import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.SpacerComposable

// Last item of the genre entity list: a spacer sized 64.
val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    SpacerComposable(i_2.n(Modifier, 64f))
}
