/*
 * Shows a report step that offers choices: a titled header above a column of three full-width
 * tertiary buttons. ReportOptionsScreen wraps ReportOptions in the shared report layout and passes
 * its two callbacks through unchanged. The first button calls onPrimaryAction, and the second and
 * third both call onSecondaryAction, so a caller cannot tell those two apart.
 */
package app.form.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sell.fields.BaseReportComposable
import app.eventdetail.titledSection
import ui.button.BigButtonWithOptions
import ui.button.ButtonSemantic
import ui.button.ButtonVariant

@Composable
fun ReportOptionsScreen(
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    val label = R.string.asking_reason_header

    BaseReportComposable(
        label = stringResource(label),
        content = {
            titledSection(
                title = stringResource(R.string.what_do_you_want_to_do)
            )
            ReportOptions(
                onPrimaryAction = onPrimaryAction,
                onSecondaryAction = onSecondaryAction
            )
        }
    )
}

@Composable
fun ReportOptions(
    onPrimaryAction: () -> Unit,
    onSecondaryAction: () -> Unit
) {
    // The padding calls stack, giving 16dp on each side and then 8dp on top. spacedBy adds 8dp
    // only between buttons, not before the first one.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 8.dp)
    ) {
        BigButtonWithOptions(
            modifier = Modifier.fillMaxWidth(),
            semantic = ButtonSemantic.Default,
            variant = ButtonVariant.Tertiary,
            text = stringResource(R.string.get_help),
            onClick = onPrimaryAction
        )
        // This button and the next share onSecondaryAction, so both lead to the same place.
        BigButtonWithOptions(
            modifier = Modifier.fillMaxWidth(),
            semantic = ButtonSemantic.Default,
            variant = ButtonVariant.Tertiary,
            text = stringResource(R.string.view_pending_offers),
            onClick = onSecondaryAction
        )
        BigButtonWithOptions(
            modifier = Modifier.fillMaxWidth(),
            semantic = ButtonSemantic.Default,
            variant = ButtonVariant.Tertiary,
            text = stringResource(R.string.offer_to_buy_status),
            onClick = onSecondaryAction
        )
    }
}
