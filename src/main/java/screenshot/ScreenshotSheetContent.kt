/*
 * Builds a screenshot card: a centered column on a themed surface with a dashed rounded outline, a
 * clickable image, title and body text, and two buttons. The image and the primary button both
 * call onSelectScreenshotClick; the ghost button calls onScreenshotExampleClick.
 */
package screenshot

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ui.button.BigButtonWithOptions as BigButton
import ui.button.ButtonState
import ui.button.ButtonVariant
import app.ui.R
import theme.SolarTheme as ThemeLocals

@Composable
fun ScreenshotSheetContent(modifier: Modifier, onSelectScreenshotClick: () -> Unit, onScreenshotExampleClick: () -> Unit) {
  // Stroke widths are in pixels, so 2dp is converted with the current density; at density 2.0 this
  // is 4px.
  val outlineWidth = with(LocalDensity.current) { 2.dp.toPx() }
  val outlineColor = ThemeLocals.getColorsLocal().outline
  // Dashes of 10px on and 10px off from phase 0, not scaled by density.
  val stroke = Stroke(width = outlineWidth, pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f))
  val backgroundColor = ThemeLocals.getColorsLocal().surface
  // Keyed on color and stroke, so the drawer is rebuilt whenever either key compares unequal.
  val outlineDrawer = remember(outlineColor, stroke) { DashedOutlineDrawer(outlineColor, stroke) }

  // The background uses the same 12dp corners as the outline; padding follows drawBehind, so the
  // outline covers the full bounds while the content is inset 24dp.
  Column(
    modifier
      .background(backgroundColor, RoundedCornerShape(12.dp))
      .drawBehind(outlineDrawer)
      .padding(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // ContentScale.None keeps the image at its intrinsic size; the unbounded ripple may spread
    // past it.
    Image(
      painter = painterResource(R.drawable.screenshot_sheet_content_painter),
      contentDescription = null,
      modifier = Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(bounded = false),
        onClick = { onSelectScreenshotClick() },
      ),
      alignment = Alignment.Center,
      contentScale = ContentScale.None,
    )

    // Adds 16dp above and below the texts and 4dp between them.
    Column(
      Modifier.padding(vertical = 16.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        stringResource(R.string.screenshot_title),
        color = ThemeLocals.getColorsLocal().textPrimary,
        textAlign = TextAlign.Center,
        style = ThemeLocals.getTypographyLocal().title,
      )
      Text(
        stringResource(R.string.screenshot_body),
        color = ThemeLocals.getColorsLocal().textSecondary,
        textAlign = TextAlign.Center,
        style = ThemeLocals.getTypographyLocal().body,
      )
    }

    BigButton(
      text = stringResource(R.string.screenshot_select),
      variant = ButtonVariant.Primary,
      state = ButtonState.Enabled,
      onClick = onSelectScreenshotClick,
      modifier = Modifier.padding(bottom = 8.dp),
    )

    // Ghost variant with no bottom padding; it is the last child of the column.
    BigButton(
      text = stringResource(R.string.screenshot_example),
      variant = ButtonVariant.Ghost,
      state = ButtonState.Enabled,
      onClick = onScreenshotExampleClick,
    )
  }
}
