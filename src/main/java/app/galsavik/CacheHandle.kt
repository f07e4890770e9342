/*
 * Lazy-list item that renders IdentityFieldsSection with the region, the current text of
 * valueState and onClick as its save callback. Reading the state here recomposes the item when the
 * state changes.
 */
package app.galsavik

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.navigation.MisaDexDetailsParams as PhoneRegion

internal class CacheHandle(
    private val states: PhoneRegion?,
    private val onClick: () -> Unit,
    private val valueState: MutableState<String>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        IdentityFieldsSection(states, valueState.value, onSaved = onClick)
    }
}
