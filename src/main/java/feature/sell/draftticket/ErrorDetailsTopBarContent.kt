package feature.sell.draftticket

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.R
import app.dialog.ScreenScaffold

@Composable
fun ErrorDetailsTopBarContent(
    onBackClick: () -> Unit,
    onMoreClick: (ID) -> Unit,
    itemId: ID,
) {
    // The title is a fixed string resource. The only action is the still-need-help button, which
    // is tied to itemId.
    val title = stringResource(R.string.action_help)
    ScreenScaffold(title = title, onBack = onBackClick, actions = {
        ErrorDetailsButton(itemId, onMoreClick)
    })
}
