/*
 * Draws the auto-buy screen's top bar with a back button and the auto-buy title. It forwards the
 * caller's back callback and scroll behavior so the bar reacts to list scrolling.
 */
package app.autobuy.list

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.appbar.TopAppBarWithBack
import app.dialog.ContentVariant

/**
 * The opt-in is needed because TopAppBarScrollBehavior is experimental Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AutoBuysTopBar(
    onNavigateBack: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    TopAppBarWithBack(
        title = stringResource(R.string.auto_buy_fe_title),
        onBack = onNavigateBack,
        theme = ContentVariant.SecondaryVariant,
        state = scrollBehavior
    )
}
