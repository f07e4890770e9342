@file:JvmName("HomeScreenKt")
@file:JvmMultifileClass

package home.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.id.ID

/**
 * The Discover tab's shared helpers, which its callbacks (ConfirmAction, CloseAction, SwitchAction,
 * DispatchAction, NavigateAction, NavigateWithLinkAction) and ContentAction call as HomeScreenKt's.
 * HomeScreen and HomeScaffold are in HomeScaffold.kt, the other part of the same class.
 */
fun setFlag(
    state: MutableState<Boolean>,
    value: Boolean
) {
    state.value = value
}

/**
 * Calls [onItemViewed] each time the item with [key] comes into the list's visible items.
 */
@Composable
fun ItemImpression(
    key: ID,
    lazyListState: LazyListState,
    onItemViewed: () -> Unit,
) {
    val isVisible by remember {
        derivedStateOf {
            lazyListState.layoutInfo.visibleItemsInfo.any { it.key == key }
        }
    }
    if (isVisible) {
        LaunchedEffect(Unit) {
            onItemViewed()
        }
    }
}
