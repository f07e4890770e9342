/*
 * Holds shared composable lambdas: two empty content slots, plus two lazy-list items, a centred 24
 * dp progress spinner with 16 dp vertical padding and a 64 dp square spacer.
 */
package home.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer as SpacerComposable

object HomeComposables {

    /**
     * As object properties these are single instances, so call sites pass the same lambda rather
     * than creating new ones.
     */
    val emptyContentLambda: @Composable () -> Unit = {}

    val placeholderContentLambda: @Composable () -> Unit = {}

    /**
     * The LazyItemScope receiver means it fits only where a lazy list expects item content.
     */
    val dividerItemLambda: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp))
        }
    }

    val spacerItemLambda: @Composable LazyItemScope.() -> Unit = {
        SpacerComposable(Modifier.size(64.dp))
    }
}
