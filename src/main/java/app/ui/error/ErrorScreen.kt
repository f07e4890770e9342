/*
 * Shows a full-width error screen. A scaffold's top bar carries the given title and a close
 * action, and a centred feedback message offers a try-again button.
 */
package app.ui.error

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import buttons.ButtonSpec
import com.dallaza.android.R
import feedback.FeedbackAction
import feedback.FeedbackMessage
import toolbar.showCloseAppBar

@Composable
fun ErrorScreen(
    title: String,
    onTryAgain: () -> Unit,
    onClose: () -> Unit,
) {
    // Applying the scaffold's padding values keeps the centred message clear of the top bar.
    Scaffold(
        modifier = Modifier.fillMaxWidth(1f),
        topBar = {
            showCloseAppBar(
                title = title,
                closeAction = onClose,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth(1f),
            contentAlignment = Alignment.Center,
        ) {
            // The message and button label come from string resources, so only the toolbar title
            // varies by caller. Tapping the button calls onTryAgain, and closing calls onClose.
            FeedbackMessage(
                title = stringResource(id = R.string.something_went_wrong),
                action = FeedbackAction.Button(
                    ButtonSpec(
                        text = stringResource(id = R.string.try_again),
                        onClickListener = { onTryAgain() },
                    ),
                ),
            )
        }
    }
}
