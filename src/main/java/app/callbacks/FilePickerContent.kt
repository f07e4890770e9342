/*
 * Lays out a file upload card: a dashed-outline box holding an upload image, a header, a subtitle
 * and a primary button. For PDF pickers whose showInstructions is true, an instruction panel
 * follows the card. The configuration decides which string resources are shown and whether the
 * panel appears; the rest of the layout is the same for both variants. The image and the button
 * both report taps through onSelectFileClicked, so the caller decides what selecting a file does.
 */
package app.callbacks

import ui.button.BigButtonWithOptions
import ui.button.ButtonState
import ui.button.ButtonSemantic as ButtonStyle
import ui.button.ButtonVariant
import theme.SolarTheme as ThemeLocals
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
internal fun FilePickerContent(
    modifier: Modifier,
    configuration: FilePickerConfiguration,
    onSelectFileClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Stroke works in pixels, so the width is converted here: 2.dp becomes 2 px at density 1.0
        // and 6 px at density 3.0.
        val strokeWidth = with(LocalDensity.current) { 2.dp.toPx() }
        val borderColor = ThemeLocals.colors.borderColor
        // Dashes are 10 px on and 10 px off, starting at the start of the path. These intervals
        // are raw pixels and, unlike the width, are not scaled by density.
        val stroke = Stroke(
            width = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(10f, 10f),
                phase = 0f
            )
        )

        // Modifier order matters here. The 12.dp rounded background is filled first, then the
        // dashed outline is drawn over the full bounds behind the children. Only then is the 24.dp
        // padding applied, so the content sits inside the border.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(shape = RoundedCornerShape(12.dp), color = ThemeLocals.colors.backgroundColor)
                .drawBehind(
                    remember(borderColor, stroke) {
                        // Keyed on borderColor and stroke, so the same callback instance is reused
                        // while both keys compare equal, and a new one is built when either
                        // changes.
                        DrawDashedBorder(
                            color = borderColor,
                            stroke = stroke
                        )
                    }
                )
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The upload image is tappable too, with a ripple, and fires the same callback as the
            // button below.
            Image(
                modifier = Modifier.clickable(
                    indication = ripple(),
                    interactionSource = remember {
                        // Remembered so the image's interaction state survives recomposition.
                        MutableInteractionSource()
                    },
                    onClick = onSelectFileClicked
                ),
                painter = painterResource(R.drawable.img_upload),
                contentDescription = null
            )

            Column(
                modifier = Modifier.padding(vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Any configuration other than Pdf, which here means Image, gets the image picker
                // strings. The subtitle uses the same check.
                val header = if (configuration is FilePickerConfiguration.Pdf) {
                    stringResource(R.string.ticket_file_picker_header)
                } else {
                    stringResource(R.string.ticket_image_picker_header)
                }
                Text(
                    text = header,
                    color = ThemeLocals.colors.onSurface,
                    textAlign = TextAlign.Center,
                    style = ThemeLocals.typography.bodyLarge
                )

                val subtitle = if (configuration is FilePickerConfiguration.Pdf) {
                    stringResource(R.string.ticket_file_picker_subtitle)
                } else {
                    stringResource(R.string.ticket_image_picker_subtitle)
                }
                Text(
                    text = subtitle,
                    color = ThemeLocals.colors.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = ThemeLocals.typography.bodyMedium
                )
            }

            // The button label follows the same Pdf-or-image rule as the header and subtitle.
            val text = if (configuration is FilePickerConfiguration.Pdf) {
                stringResource(R.string.ticket_file_picker_button_text)
            } else {
                stringResource(R.string.ticket_image_picker_button_text)
            }
            // Always enabled; nothing in this composable disables it.
            BigButtonWithOptions(
                semantic = ButtonStyle.Default,
                state = ButtonState.Enabled,
                variant = ButtonVariant.Primary,
                text = text,
                onClick = onSelectFileClicked
            )
        }

        // Only Pdf with showInstructions true shows the panel; Image never does. The is-check
        // smart-casts configuration, which is what allows reading showInstructions.
        if (configuration is FilePickerConfiguration.Pdf && configuration.showInstructions) {
            Spacer(modifier = Modifier.size(16.dp))

            // Padding is applied on both sides of the border. The outer 16.dp horizontal padding
            // insets the outlined panel from the edges, and the inner 16.dp keeps the text off the
            // outline.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .border(width = 1.dp, color = ThemeLocals.colors.outline, shape = RoundedCornerShape(12.dp))
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.ticket_file_picker_instructions_title),
                    color = ThemeLocals.colors.onSurface,
                    style = ThemeLocals.typography.titleSmall
                )

                // Inside a column spaced by 8.dp, this 1.dp spacer adds a second gap. The title
                // therefore sits 8 + 1 + 8 = 17.dp above the first row instead of 8.dp.
                Spacer(modifier = Modifier.size(1.dp))

                // Each of the three rows pairs a decorative 24.dp icon with one instruction
                // string, centered vertically, with 8.dp between icon and text.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_key_line),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = ThemeLocals.colors.onSurfaceVariant,
                    )

                    Text(
                        text = stringResource(R.string.ticket_file_picker_instructions_1),
                        color = ThemeLocals.colors.onSurfaceVariant,
                        style = ThemeLocals.typography.bodyMedium
                    )
                }

                // Second instruction row, built the same way as the first.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_qrcode_line),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = ThemeLocals.colors.onSurfaceVariant,
                    )

                    Text(
                        text = stringResource(R.string.ticket_file_picker_instructions_2),
                        color = ThemeLocals.colors.onSurfaceVariant,
                        style = ThemeLocals.typography.bodyMedium
                    )
                }

                // Third and last instruction row, built the same way as the first.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_mail),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = ThemeLocals.colors.onSurfaceVariant,
                    )

                    Text(
                        text = stringResource(R.string.ticket_file_picker_instructions_3),
                        color = ThemeLocals.colors.onSurfaceVariant,
                        style = ThemeLocals.typography.bodyMedium
                    )
                }
            }
        }
    }
}
