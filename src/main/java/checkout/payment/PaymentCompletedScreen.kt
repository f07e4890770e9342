/*
 * Renders the completed-payment screen. A weighted, centered block shows a status visual, the
 * title and an optional body, and one call-to-action button sits below it at the bottom. The
 * loading flag swaps the illustration for a loading visual. Clicking the button hands the screen's
 * own call to action back to the caller's handler, so the caller decides what the click does.
 */
package checkout.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.dallaza.android.core.model.CallToAction
import com.dallaza.android.core.model.checkout.PaymentCompletedScreen
import ui.button.BigButton
import ui.button.ButtonProps
import ui.button.ButtonState
import ui.button.ButtonVariant
import app.ui.status.StatusSize
import app.ui.status.StatusView
import app.ui.status.Visual
import theme.SolarCompositionLocals
import androidx.compose.material3.Text as TextStyle2
import androidx.compose.ui.unit.dp

@Composable
fun PaymentCompletedContent(
    data: PaymentCompletedScreen,
    loading: Boolean,
    onCallToActionClick: (CallToAction) -> Unit,
) {
    // The outer column fills the screen, so the weighted inner column gets all the height the
    // button leaves.
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) makes this block take up the spare space, which pushes the button to the
        // bottom edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            StatusView(
                layout = StatusSize.LARGE,
                visual = if (!loading) {
                    Visual.Image(
                        maxWidth = 160.dp,
                        maxHeight = 110.dp,
                        resourceId = R.drawable.ill_mistake,
                    )
                } else {
                    Visual.Loading
                },
                title = data.title,
            )

            // A body that is empty or only whitespace is skipped entirely, so its 8 dp top padding
            // is not added either.
            if (data.body.isNotBlank()) {
                TextStyle2(
                    text = data.body,
                    style = SolarCompositionLocals.LocalSolarTypography.current.smallBody
                        .copy(textAlign = TextAlign.Center),
                    color = SolarCompositionLocals.LocalSolarColorScheme.current.textSecondary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                )
            }
        }

        // The button stays enabled whether or not the screen is loading.
        BigButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            props = ButtonProps(
                state = ButtonState.Enabled,
                weight = ButtonVariant.PrimaryAlt,
                text = data.callToAction.text,
                onClick = remember(onCallToActionClick, data) {
                    { onCallToActionClick(data.callToAction) }
                },
            ),
        )
    }
}
