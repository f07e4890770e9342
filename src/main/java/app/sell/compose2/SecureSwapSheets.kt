/*
 * Builds the Secure Swap explanation: SecureSwapSheet lays out a status header, five check-marked
 * rows and a single button, and SecureSwapReadMoreSheet hosts that content in a full-height
 * Material 3 modal bottom sheet. The host keeps the two exits apart: the button inside the content
 * reports to onReadMoreClicked, while swipe, scrim tap or back reach onDismiss through
 * onDismissRequest. Neither function holds any visibility state, so the caller decides when the
 * sheet leaves composition.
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

/** Content of the Secure Swap protection explanation sheet; the bottom button invokes [onDismiss]. */
@Composable
fun SecureSwapSheet(onDismiss: () -> Unit) {
    OrganizerSection {
        Column {
            // The test tag gives UI tests a stable handle on the header, so renaming it breaks any
            // test that finds this sheet by that tag.
            StatusView(
                modifier = Modifier.testTag("SecureSwapProtectionExplanationBottomSheetPrompt"),
                layout = StatusSize.REGULAR,
                visual = Visual.Image(R.drawable.ic_secure_swap),
                title = stringResource(R.string.high_intent_secure_swap_protection_title),
                subtitle = stringResource(R.string.high_intent_secure_swap_protection_subtitle),
            )
            // Only this first row carries a subtitle; the four rows after it show a title alone.
            TextRow(
                leading = Variant.Icon(iconId = R.drawable.ic_check),
                title = stringResource(R.string.high_intent_secure_swap_explainer_purchase),
                subtitle = stringResource(R.string.high_intent_secure_swap_explainer_purchase_subtitle),
            )
            TextRow(
                leading = Variant.Icon(iconId = R.drawable.ic_check),
                title = stringResource(R.string.high_intent_secure_swap_explainer_seller),
            )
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
                title = stringResource(R.string.high_intent_secure_swap_explainer_amazon),
            )
            Spacer(Modifier.height(16.dp))
            // onClick is this function's onDismiss parameter, which SecureSwapReadMoreSheet fills
            // with its read-more callback, so a tap here never reaches the modal's own
            // onDismissRequest.
            BigButton(
                modifier = Modifier.padding(horizontal = 16.dp),
                props = ButtonProps(weight = ButtonVariant.Secondary,
                text = stringResource(R.string.high_intent_got_it),
                onClick = onDismiss),
            )
            // The 64 dp spacer keeps empty space under the button at the bottom of the content.
            Spacer(Modifier.height(64.dp))
        }
    }
}

/**
 * Modal bottom sheet showing [SecureSwapSheet]. The sheet's button invokes [onReadMoreClicked];
 * dismissing the sheet invokes [onDismiss].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecureSwapReadMoreSheet(onReadMoreClicked: () -> Unit, onDismiss: () -> Unit) {
    // With skipPartiallyExpanded set to true, the sheet opens straight to full height with no
    // half-expanded stop, and the remembered state keeps its position across recompositions.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    OrganizerSection {
        // Nothing calls hide on sheetState when the button is tapped, so the sheet stays visible
        // until the caller stops composing this function.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = SolarTheme.colors.background,
        ) { SecureSwapSheet(onDismiss = onReadMoreClicked) }
    }
}
