package app.artist.entity

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.spacer.VerticalSpacer

/**
 * Spacer item placed at the end of the artist page list
 */
object ArtistPlaceholderLambdas {

    /**
     * A single shared lambda that adds 64dp of empty space after the last list item.
     */
    val SPACER_ITEM: @Composable LazyItemScope.() -> Unit = { VerticalSpacer(Modifier.height(64.dp)) }
}
