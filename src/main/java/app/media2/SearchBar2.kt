/*
 * Draws a tappable search field that shows only a search icon and a placeholder string; it holds
 * no typed text and passes every tap to the caller's callback. Colors and text style come from the
 * theme locals. The outer row is clipped to the same rounded shape as its background, so the click
 * ripple stays inside the corners.
 */
package app.media2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import theme.SolarCompositionLocals

@Composable
fun searchBar(
    placeholderText : String,
    modifier        : Modifier = Modifier,
    onSearchBarClicked  : () -> Unit,
) {
    val shape = RoundedCornerShape(10.dp)
    val extraStyles = SolarCompositionLocals.LocalSolarBorderRadius.current

    val colorBackground = extraStyles.fieldBackground

    // The caller's modifier comes first, then full width, background, clip and click, so the whole
    // rounded row, inner padding included, responds to taps.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier          = modifier
            .fillMaxWidth()
            .background(colorBackground, shape = shape)
            .clip(shape)
            .clickable(onClick = onSearchBarClicked)
    ) {
        // The 16 by 8 dp padding sits on this inner row, so the inset lies inside the clipped,
        // clickable outer area.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment     = Alignment.CenterVertically,
            modifier              = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // No content description, so the icon is treated as decorative; it is tinted with the
            // same secondary text color as the placeholder.
            Icon(painter           = painterResource(R.drawable.search_24px),
                contentDescription = null,
                modifier           = Modifier.height(20.dp).width(20.dp),
                tint               = SolarCompositionLocals.LocalSolarBorderRadius.current.textSecondary)
            val typography = SolarCompositionLocals.LocalSolarColorScheme.current
            val extraStyles = SolarCompositionLocals.LocalSolarBorderRadius.current

            val style  = typography.body
            val color = extraStyles.textSecondary

            Text(text     = placeholderText,
                color  = color,
                style  = style)
        }
    }
}
