/*
 * Shows the payout method section: a titled header with an edit button, then a bank icon beside
 * one or two lines of text. PayoutMethodSection picks the text from the view model's payout method
 * state and passes it, with the edit callback, to SectionContent, which lays out the section.
 */
package app.payout2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.titledSection
import theme.SolarTheme as ThemeLocals
import androidx.compose.foundation.layout.Spacer as SpacerComposable
import ui.button.ButtonProps
import app.ui.compose4.PayoutsViewModel

@Composable
fun PayoutMethodSection(state: PayoutsViewModel.PayoutMethodState, onEditPayoutMethod: () -> Unit) {
    // Set shows the bank details with an explanatory subtitle, Empty shows a prompt to set a
    // method with no subtitle, and any other state renders nothing.
    when (state) {
        is PayoutsViewModel.PayoutMethodState.Set -> SectionContent(state.bankDetails, stringResource(R.string.payout_method_set_information), onEditPayoutMethod)
        // The callback is passed by name because the subtitle is left at its null default.
        PayoutsViewModel.PayoutMethodState.Empty -> SectionContent(stringResource(R.string.payout_method_set_cta), onEditPayoutMethod = onEditPayoutMethod)
        else -> {}
    }
}

@Composable
fun SectionContent(text: String, subtitle: String? = null, onEditPayoutMethod: () -> Unit) {
    Column {
        // The header's edit button calls the same callback whichever state is shown.
        titledSection(title = stringResource(R.string.payout_method_set_title), button = ButtonProps(text = stringResource(R.string.payout_method_edit_cta), onClick = onEditPayoutMethod))
        SpacerComposable(Modifier.size(8.dp))
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // With a null content description, accessibility services treat the icon as
            // decorative.
            Icon(painter = painterResource(R.drawable.ic_bank), contentDescription = null, modifier = Modifier.padding(horizontal = 8.dp), tint = ThemeLocals.getColorsLocal().secondaryText)
            SpacerComposable(Modifier.size(16.dp))
            Column {
                Text(text = text, color = ThemeLocals.getColorsLocal().primaryText, style = ThemeLocals.getTypographyLocal().body)
                // The 2dp gap and the caption line appear only when a subtitle is given, so the
                // Empty state shows a single line.
                if (subtitle != null) {
                    SpacerComposable(Modifier.size(2.dp))
                    Text(text = subtitle, color = ThemeLocals.getColorsLocal().secondaryText, style = ThemeLocals.getTypographyLocal().caption)
                }
            }
        }
        // Adds 16dp of space below the section's content.
        SpacerComposable(Modifier.size(16.dp))
    }
}
