/*
 * Lays out a saved payment method's label and optional description, then a row of one or two text
 * actions below them. The caller owns all state: isFirstSelected and isSecondSelected mark which
 * action is busy, and onChange or onSecondClick run when a label is tapped. Busy state only
 * recolours labels and spinners, so the layout never shifts. A null onSecondClick leaves the
 * second action out.
 */
package app.autobuy.payment

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.payment.setup.SavedPaymentMethod
import theme.SolarTheme as AppTheme

@Composable
fun CardContentLambda(
    method: SavedPaymentMethod,
    isFirstSelected: Boolean,
    isSecondSelected: Boolean,
    onChange: () -> Unit,
    onSecondClick: (() -> Unit)?,
) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all of the row's width, so long labels wrap inside the
            // card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(text = method.label, style = AppTheme.typography.body)
                // A local copy lets the null check smart-cast it; a null description drops both
                // the caption and its 4dp gap.
                val subtitle = method.description
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = AppTheme.typography.caption.copy(color = AppTheme.colors.textSecondary),
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // While an action is loading its label turns transparent and the spinner on top of it shows.
            Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
                // Tapping shows no ripple. Both actions are disabled while either flag is true, so
                // neither handler can run while an action is busy.
                Text(
                    text = stringResource(R.string.card_content_lambda_text),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = !isFirstSelected && !isSecondSelected,
                        onClick = onChange,
                    ),
                    color = if (!isFirstSelected) AppTheme.colors.primary else Color.Transparent,
                    style = AppTheme.typography.label,
                )
                // The spinner stays in composition and is only recoloured, so the box keeps the
                // size of the larger of the label and the 16dp spinner. Example: with
                // isFirstSelected true and isSecondSelected false, this spinner shows in primary,
                // the first label is hidden, the second label stays visible in secondary, and both
                // taps are disabled.
                CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    color = if (isFirstSelected) AppTheme.colors.primary else Color.Transparent,
                    strokeWidth = 2.dp,
                )
            }
            Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
                // Without a second handler this box is empty, and only the first action shows.
                if (onSecondClick != null) {
                    Text(
                        text = stringResource(R.string.card_content_lambda_text_2),
                        modifier = Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = !isFirstSelected && !isSecondSelected,
                            onClick = onSecondClick,
                        ),
                        color = if (!isSecondSelected) AppTheme.colors.secondary else Color.Transparent,
                        style = AppTheme.typography.label,
                    )
                    // Mirrors the first spinner, using isSecondSelected and the secondary colour.
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = if (isSecondSelected) AppTheme.colors.secondary else Color.Transparent,
                        strokeWidth = 2.dp,
                    )
                }
            }
        }
    }
}
