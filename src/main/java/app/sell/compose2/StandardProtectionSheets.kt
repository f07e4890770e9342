/*
 * Builds the Standard Protection explanation in the same shape as the Secure Swap one:
 * StandardProtectionSheet stacks a status header, five check-marked rows and one button, and
 * StandardProtectionReadMoreSheet places it in a full-height modal bottom sheet. The inner button
 * is wired to onReadMoreClicked, while swipe, scrim tap or back go to onDismiss. No state decides
 * visibility here, so the sheet shows for as long as the caller composes it.
 */
package app.sell.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.braredor.OrganizerSection
import app.ui.leading.Variant
import app.ui.status.StatusSize
import app.ui.status.StatusView
import app.ui.status.Visual
import theme.SolarTheme
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonVariant

/** Content of the Standard Protection explanation sheet; the bottom button invokes [onDismiss]. */
@Composable
fun StandardProtectionSheet(onDismiss: () -> Unit) {
    OrganizerSection {
        Column {
            // UI tests can find this header by its test tag, so the string must stay in step with
            // those tests.
            StatusView(
                modifier = Modifier.testTag("StandardProtectionExplanationBottomSheetPrompt"),
                layout = StatusSize.REGULAR,
                visual = Visual.Image(R.drawable.ic_contract_protection),
                title = stringResource(R.string.high_intent_standard_protection_title),
                subtitle = stringResource(R.string.high_intent_standard_protection_subtitle),
            )
            // As in the Secure Swap sheet, only the first row has a subtitle.
            TextRow(
                leading = Variant.Icon(iconId = R.drawable.ic_check),
                title = stringResource(R.string.high_intent_standard_contract_explainer_order),
                subtitle = stringResource(R.string.high_intent_standard_contract_explainer_connect_amazon),
            )
            TextRow(
                leading = Variant.Icon(iconId = R.drawable.ic_check),
                title = stringResource(R.string.high_intent_standard_contract_explainer_verify_history),
            )
            // This row and the next reuse the Secure Swap string keys, so editing either string
            // changes the text in both sheets.
            TextRow(
                leading = Variant.Icon(iconId = R.drawable.ic_check),
                title = stringResource(R.string.high_intent_secure_swap_explainer_granted),
            )
            TextRow(
                leading = Variant.Icon(iconId = R.drawable.ic_check),
                title = stringResource(R.string.high_intent_secure_swap_explainer_keep),
            )
            TextRow(
                leading = Variant.Icon(iconId = R.drawable.ic_check),
                title = stringResource(R.string.high_intent_contract_explainer_svc),
            )
            Spacer(Modifier.height(16.dp))
            // The onDismiss passed here is the host's onReadMoreClicked, so this button runs the
            // read-more action and does not close the modal itself.
            BigButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                props = ButtonProps(weight = ButtonVariant.Secondary,
                text = stringResource(R.string.high_intent_got_it),
                onClick = onDismiss),
            )
            Spacer(Modifier.height(64.dp))
        }
    }
}

/**
 * Modal bottom sheet showing [StandardProtectionSheet], mirroring [SecureSwapReadMoreSheet].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StandardProtectionReadMoreSheet(onReadMoreClicked: () -> Unit, onDismiss: () -> Unit) {
    // skipPartiallyExpanded = true removes the half-height state, so the sheet opens fully
    // expanded at once.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    OrganizerSection {
        // onDismissRequest fires only for gestures, scrim taps or back presses; the content's
        // button follows the separate read-more path.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = SolarTheme.colors.background,
        ) { StandardProtectionSheet(onDismiss = onReadMoreClicked) }
    }
}
