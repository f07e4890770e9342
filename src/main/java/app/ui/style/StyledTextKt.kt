/*
 * Draws a full-width, flat Card whose corner radius and colours come from the Solar theme locals,
 * in one of two looks chosen by kind.
 */
package app.ui.style

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.material3.CardDefaults as NavHostFactory
import theme.SolarCompositionLocals

@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    kind: TextStyleKind = TextStyleKind.DEFAULT,
    content: @Composable ColumnScope.() -> Unit,
) {
    val b2 = modifier.fillMaxWidth(1f)
    // Elevation is zero in both variants, so the look depends only on colour and border.
    val r = NavHostFactory.cardElevation(0.dp)
    val cornerRadius = SolarCompositionLocals.LocalSolarBorderRadius.current.card
    val shape = RoundedCornerShape(cornerRadius)
    // DEFAULT fills the card with the theme's surface colour, while SUBTLE leaves it transparent.
    val strong = when (kind) {
        TextStyleKind.DEFAULT -> SolarCompositionLocals.LocalSolarColors.current.surface
        TextStyleKind.SUBTLE -> Color.Transparent
    }
    val f5 = SolarCompositionLocals.LocalSolarColors.current.onSurface
    // The content colour is onSurface in both variants.
    val bodyStyle = NavHostFactory.cardColors(strong, f5)
    // The subtle variant has a transparent container and is outlined instead
    val v = when (kind) {
        TextStyleKind.DEFAULT -> null
        TextStyleKind.SUBTLE -> BorderStroke(1.dp, SolarCompositionLocals.LocalSolarColors.current.border)
    }
    // A null border means DEFAULT draws no outline.
    Card(b2, shape, bodyStyle, r, v, content)
}
