/*
 * Lays out the intro content inside a scaffold's padding as one centred column: an illustration, a
 * title, body text and two buttons. The primary button runs onPrimaryClick and the secondary one
 * runs navigator. The class holds no state of its own, so every invocation rebuilds the same
 * layout from resources and the current typography.
 */
package app.beldavo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.media2.DefaultSpacer
import app.ui.spacing.SectionSpacer
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonVariant
import theme.LocalSolarTypography

class ClosedLoopMainContent(
    private val onPrimaryClick: () -> Unit,
    private val navigator: () -> Unit
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Scaffold padding is applied first, so the fixed 16dp inset sits inside the space left by
        // the bars; fillMaxSize lets Arrangement.Center centre the whole group vertically.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(16.dp)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Decorative image: the null contentDescription keeps it out of accessibility
            // announcements.
            Image(
                painter = painterResource(R.drawable.ts_sell),
                contentDescription = null,
                alignment = Alignment.Center
            )
            SectionSpacer()
            // Title and body take their styles from LocalSolarTypography, so they follow whatever
            // typography the surrounding theme provides.
            Text(
                text = stringResource(R.string.intro_title),
                textAlign = TextAlign.Center,
                style = LocalSolarTypography.current.title
            )
            DefaultSpacer()
            Text(
                text = stringResource(R.string.intro_body),
                textAlign = TextAlign.Center,
                style = LocalSolarTypography.current.body
            )
            SectionSpacer()
            // Only this primary button is stretched to full width; the secondary button below
            // keeps its own width.
            BigButtonWithOptions(
                modifier = Modifier.fillMaxWidth(),
                state = ButtonState.Enabled,
                variant = ButtonVariant.Primary,
                text = stringResource(R.string.title_fragment_beldaVo_sellTickets),
                onClick = onPrimaryClick
            )
            DefaultSpacer()
            // Secondary action labelled with the tab_wishlist string; it delegates straight to
            // navigator.
            BigButtonWithOptions(
                state = ButtonState.Enabled,
                variant = ButtonVariant.Secondary,
                text = stringResource(R.string.tab_wishlist),
                onClick = navigator
            )
        }
    }
}
