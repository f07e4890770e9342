/*
 * Draws snackbar UI in two ways. snackbarMessage lays out a rounded row with a message and an
 * optional clickable action, using theme colours and typography read through ThemeLocals.
 * snackbarHost wraps the Material3 SnackbarHost and renders each shown snackbar through
 * SnackbarComposables.snackbarContent rather than snackbarMessage. It translates that content's
 * boolean callback into performAction or dismiss on the snackbar data.
 */
package app.dialog

import androidx.compose.material3.Text as BasicText
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import theme.SolarTheme as ThemeLocals

/**
 * Snackbar message and snackbar host composables
 */
object SnackbarSamples {
    
    /**
     * Snackbar composable showing a message with an optional action
     * 
     * @param message The message text to display
     * @param actionLabel Optional action label
     * @param onAction Callback when action is clicked
     */
    @Composable
    fun snackbarMessage(
        message: String,
        actionLabel: String? = null,
        onAction: () -> Unit = {}
    ) {
        // clip comes before background, so the fill gets the rounded corners.
        // RoundedCornerShape(8) takes a percentage, so a 60dp-tall row gets corners of 4.8dp.
        // Padding comes last, inside the background.
        Row(
            modifier = Modifier.Companion
                .clip(RoundedCornerShape(8))
                .background(ThemeLocals.getColorsLocal().inverseBackground, RectangleShape)
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            // weight(1f) gives the message only the width left after the action label. A long
            // message is then cut with an ellipsis after three lines instead of pushing the action
            // out.
            BasicText(
                text = message,
                modifier = Modifier.Companion.weight(1f),
                color = ThemeLocals.getColorsLocal().inverseText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = ThemeLocals.getTypographyLocal().body
            )
            // With a null label no action is drawn, and the message takes the full row width.
            if (actionLabel != null) {
                BasicText(
                    text = actionLabel,
                    modifier = Modifier.Companion.clickable { onAction() },
                    color = ThemeLocals.getColorsLocal().actionText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = ThemeLocals.getTypographyLocal().label
                )
            }
        }
    }
    
    /**
     * Snackbar host composable
     * 
     * @param snackbarHostState State managing snackbar display
     * @param modifier Modifier for the snackbar host
     */
    @Composable
    fun snackbarHost(
        snackbarHostState: SnackbarHostState,
        modifier: Modifier = Modifier.Companion
    ) {
        // The 6dp side and 12dp bottom insets are added after the caller's modifier.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = modifier.padding(
                start = 6.dp,
                end = 6.dp,
                bottom = 12.dp
            ),
            snackbar = { snackbarData ->
                SnackbarComposables.snackbarContent(
                    snackbarData = snackbarData,
                    onDismiss = { actionClicked ->
                        if (actionClicked) {
                            // performAction ends the pending showSnackbar call with
                            // SnackbarResult.ActionPerformed.
                            snackbarData.performAction()
                        } else {
                            // dismiss ends it with SnackbarResult.Dismissed instead.
                            snackbarData.dismiss()
                        }
                    }
                )
            }
        )
    }
}
