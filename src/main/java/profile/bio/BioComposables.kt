/*
 * Supplies two ready-made lazy-list item bodies, typed as LazyItemScope extensions so a list can
 * pass them straight to an item call.
 */
package profile.bio

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import androidx.compose.foundation.layout.Spacer

internal object BioComposables {
    /**
     * Title and subtitle are read from resources on each composition, so they follow the current
     * locale.
     */
    internal val headerComposable: @Composable LazyItemScope.() -> Unit = {
        titledSection(
            title = stringResource(R.string.bio_composables_title),
            subtitle = stringResource(R.string.bio_composables_description)
        )
    }
    internal val spacerComposable: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(16.dp))
    }
}
