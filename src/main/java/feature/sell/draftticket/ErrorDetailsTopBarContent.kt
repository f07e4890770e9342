/*
 * Builds the screen's top bar: an app bar with back navigation, titled from the action_help
 * string, whose content slot holds ErrorDetailsButton, so a click there sends itemId to
 * onMoreClick.
 */
package feature.sell.draftticket

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.R
import app.ui.appbar.TopAppBarWithBack

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ErrorDetailsTopBarContent(
    onBackClick: () -> Unit,
    onMoreClick: (ID) -> Unit,
    itemId: ID,
) {
    val title = stringResource(R.string.action_help)
    TopAppBarWithBack(title = title, onBack = onBackClick, content = {
        ErrorDetailsButton(itemId, onMoreClick)
    })
}
