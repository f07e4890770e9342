/*
 * Renders a centered auth prompt: a titled top bar whose back action is the given close action,
 * then an icon, a title, body text and a full-width primary button that calls onRetry. The class
 * holds both callbacks and draws its UI in invoke, so a caller shows the screen by calling the
 * instance from inside a composition.
 */
package auth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dialog.ScreenScaffold
import app.dialog.SnackbarSamples
import beldavo.DorsaVelSetupAction
import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonVariant
import theme.SolarCompositionLocals
import app.media2.DefaultSpacer
import app.ui.spacing.SectionSpacer

/**
 * The composable content for the provider auth screen.
 */
public class AuthScreenContent(
    private val onClose: DorsaVelSetupAction,
    private val onRetry: () -> Unit
) {

    /**
     * Because invoke is an operator, an instance is called like a composable function, for example
     * content().
     */
    @Composable
    public operator fun invoke() {
        // remember keeps one SnackbarHostState across recompositions, so the host does not get a
        // fresh, empty state each time.
        val snackbarHostState = remember { SnackbarHostState() }
        // Scaffold hands the lambda the insets taken by the top bar. The Column applies them
        // before its own 16 dp so that nothing is drawn under the bar.
        Scaffold(
            topBar = {
                ScreenScaffold.screen(
                    title = stringResource(R.string.auth_screen_content_title),
                    onBack = onClose,
                )
            },
            snackbarHost = {
                SnackbarSamples.snackbarHost(snackbarHostState = snackbarHostState)
            }
        ) { paddings ->

            Column(
                modifier = Modifier
                    .padding(paddings)
                    .padding(16.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(beldavo.resources.R.drawable.ic_icon_sample_gradient),
                    contentDescription = null,
                    alignment = Alignment.Center
                )

                // The spacer calls keep the order icon, title, body and button evenly separated.
                DefaultSpacer()
                Text(
                    text = stringResource(R.string.auth_screen_content_text_3),
                    textAlign = TextAlign.Center,
                    style = SolarCompositionLocals.LocalSolarTypography.current.title
                )

                DefaultSpacer()
                Text(
                    text = stringResource(R.string.auth_screen_content_text_2),
                    textAlign = TextAlign.Center,
                    style =
                        SolarCompositionLocals.LocalSolarTypography.current.body
                )

                SectionSpacer()

                // The state is fixed to Enabled, so the button can always be tapped and each tap
                // calls onRetry directly.
                BigButtonWithOptions(
                    modifier = Modifier.fillMaxWidth(),
                    state = ButtonState.Enabled,
                    variant = ButtonVariant.Primary,
                    text = stringResource(R.string.auth_screen_content_text),
                    onClick = onRetry
                )
            }
        }
    }
}
