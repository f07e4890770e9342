/*
 * Lays out the empty-tickets message as one centered column: an illustration, a title, a
 * description and a "find tickets" button that calls onClick.
 */
package app.beldavo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.media2.DefaultSpacer
import app.ui.spacing.SectionSpacer
import theme.SolarTheme
import ui.button.ButtonState
import ui.button.ButtonVariant
import ui.button.SmallButtonWithOptions

@Composable
fun MainScreenScaffoldContent(
    padding: PaddingValues,
    onClick: () -> Unit
) {
    // The scaffold's inner padding is applied first and the 16dp margin after it, so the content
    // clears the bars and then gets its own inset.
    Column(
        modifier = Modifier
            .padding(padding)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription means accessibility services treat the illustration as
        // decorative.
        Image(
            painter = painterResource(R.drawable.no_tickets_illustration),
            contentDescription = null,
            alignment = Alignment.Center,
        )
        // Section spacers separate the illustration and button from the text block. The smaller
        // default spacer sits between the title and the description.
        SectionSpacer()
        Text(
            text = stringResource(R.string.title_no_tickets),
            textAlign = TextAlign.Center,
            style = SolarTheme.typography.title,
        )
        DefaultSpacer()
        Text(
            text = stringResource(R.string.description_no_tickets),
            textAlign = TextAlign.Center,
            style = SolarTheme.typography.body,
        )
        SectionSpacer()
        // The button is always enabled and uses the secondary variant.
        SmallButtonWithOptions(
            text = stringResource(R.string.find_tickets),
            variant = ButtonVariant.Secondary,
            state = ButtonState.Enabled,
            onClick = onClick,
        )
    }
}
