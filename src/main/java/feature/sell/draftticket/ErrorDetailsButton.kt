/*
 * Draws a ghost button labelled from the error_details_still_need_help string resource, and a
 * click passes the given item ID to onItemClick.
 */
package feature.sell.draftticket

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.R
import app.dialog.GhostButtonSample.ghostButton

@Composable
fun ErrorDetailsButton(
    itemId: ID,
    onItemClick: (ID) -> Unit
) {
    val buttonText = stringResource(R.string.error_details_still_need_help)
    ghostButton(buttonText) { onItemClick(itemId) }
}
