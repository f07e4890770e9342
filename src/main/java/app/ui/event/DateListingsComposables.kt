/*
 * Holds ready-made composable lambdas for the date listings list, stored as values so they can be
 * handed straight to a lazy list item as its content.
 */
package app.ui.event

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object DateListingsComposables {
    /**
     * Full-width centered spinner shown in place of the listings while they first load.
     */
    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            ProgressIndicator()
        }
    }

    /**
     * The same spinner with 16dp padding, appended under existing listings while more are loading.
     */
    val placeholderItem: @Composable LazyItemScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            ProgressIndicator()
        }
    }

    val emptyStateCardContent: @Composable ColumnScope.() -> Unit = {
        EmptyState(
            modifier = Modifier
                .padding(vertical = 32.dp),
            leadingVisual = Visual.Icon(iconRes = R.drawable.ic_zap),
            title = stringResource(2132017847),
            description = stringResource(2132017848)
        )
    }

    /**
     * Wraps emptyStateCardContent in a subtle card inset 16dp at the sides and 24dp below. It is
     * used when a Ready state has no listings.
     */
    val emptyStateCard: @Composable LazyItemScope.() -> Unit = {
        Card(
            Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            TextStyleKind.SUBTLE,
            emptyStateCardContent
        )
    }
}
