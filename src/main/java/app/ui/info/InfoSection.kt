/*
 * Lays out a full-width column of two or three texts, each looked up from a string resource and
 * styled from the Solar colour and typography locals read during composition.
 */
package app.ui.info

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.LocalSolarColors
import theme.LocalSolarTypography

/**
 * An information block: a header, its text and an optional footer, one below the other
 * (the Sell tab's empty states).
 */
@Composable
fun InfoSection(
    @StringRes headerRes: Int,
    @StringRes infoTextRes: Int,
    @StringRes footerTextRes: Int? = null,
) {
    val colors = LocalSolarColors.current
    val typography = LocalSolarTypography.current
    // Sixteen dp of side padding, 24 dp above and below, and 8 dp between the texts; spacedBy puts
    // the gap only between children, never after the last one.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = stringResource(headerRes), style = typography.title, color = colors.textPrimary)
        Text(text = stringResource(infoTextRes), style = typography.body, color = colors.textSecondary)
        // A null footer id draws nothing, so there is no empty text line and no extra 8 dp gap.
        if (footerTextRes != null) {
            Text(text = stringResource(footerTextRes), style = typography.smallBody, color = colors.textSecondary)
        }
    }
}
