/*
 * Builds the sell overview screen from a large status view with a banner image, headline, subtitle
 * and two buttons, plus a help dialog driven by a LiveData flag. The primary button calls
 * onStartSelling. The secondary button calls showEducationalDialog(true), and the dialog appears
 * only once showDialog emits true. While open, the dialog forwards tracking events to orwell and
 * reports dismissal through showEducationalDialog(false).
 */
package app.sellcard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import app.faq.showHelpDialog
import app.braredor.CalteFenComponents
import app.tracking2.TrackingSinks
import app.ui.button.ButtonProps
import app.ui.status.ButtonActions
import app.ui.status.StatusSize
import app.ui.status.StatusView

@Composable
fun SellOverviewContent(
    orwell: TrackingSinks,
    showDialog: LiveData<Boolean>,
    onStartSelling: () -> Unit,
    showEducationalDialog: (Boolean) -> Unit,
) {
    // Seeding with the LiveData's current value means a dialog already requested shows on first
    // composition; that value may be null.
    val isDialogVisible = showDialog.observeAsState(initial = showDialog.value)
    CalteFenComponents.OrganizerSection {
        Column(modifier = Modifier.fillMaxSize()) {
            StatusView.renderStatus(
                size = StatusSize.LARGE,
                visual = StatusView.Visual.Image2(
                    width = 190.dp,
                    height = 140.dp,
                    image = R.drawable.purchased_tickets_banner,
                ),
                headline = stringResource(R.string.sell_ticket),
                subtitle = stringResource(R.string.sellCard_subTitle),
                buttons = ButtonActions.Primary(
                    primaryButton = ButtonProps(
                        text = stringResource(R.string.sellCard_primary_button_label),
                        onClick = onStartSelling,
                    ),
                    secondaryButton = ButtonProps(
                        text = stringResource(R.string.sellCard_secondary_button_label),
                        onClick = { showEducationalDialog(true) },
                    ),
                ),
            )
        }
        // The comparison with true is needed because the state is Boolean?; both null and false
        // keep the dialog hidden.
        if (isDialogVisible.value == true) {
            showHelpDialog(
                isDialogVisible,
                { orwell.track(it) },
                { showEducationalDialog(false) },
            )
        }
    }
}
