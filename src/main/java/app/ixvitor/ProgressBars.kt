/*
 * Draws a bar whose last 30% is split by a percentage into two coloured segments, with icon labels
 * pointing at the segment centres. SplitProgress derives the segment fractions and label anchors
 * from progress. It emits the labels and bar in the order LabelMeasurePolicy reads them and passes
 * the anchors to that policy. DualProgressBar draws the segments, and LabelWithIcon draws each
 * label.
 */
package app.ixvitor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import theme.SolarCompositionLocals

object ProgressBars {
  val barWidth = 64F
  val barSpacing = 8F
  val iconInset = 38F
  val defaultSpacing = barSpacing
  val labelPadding = 12F

  @Composable
  fun DualProgressBar(firstFraction: Float, secondFraction: Float) {
    val colors = SolarCompositionLocals.LocalSolarColorScheme.current
    Row(modifier = Modifier.fillMaxWidth(1.0f).height(barWidth.dp).clip(RoundedCornerShape(barSpacing.dp)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
      // The weights sum to 0.7 plus the two fractions, which is 1.0 for progress from 0 to 100, so
      // each segment's share of the width equals its fraction.
      Box(modifier = Modifier.weight(0.7f, true).fillMaxHeight(1.0f).background(color = colors.primary.copy(alpha = 0.2f), shape = RectangleShape))
      // Segments of zero size are skipped, because Compose rejects a weight that is not greater
      // than zero.
      if (firstFraction > 0.0f) {
        Box(modifier = Modifier.weight(firstFraction, true).fillMaxHeight(1.0f).background(color = colors.accent, shape = RectangleShape))
      }
      if (secondFraction > 0.0f) {
        Box(modifier = Modifier.weight(secondFraction, true).fillMaxHeight(1.0f).background(color = colors.accent.copy(alpha = 0.3f), shape = RectangleShape))
      }
    }
  }

  @Composable
  fun LabelWithIcon(text: String, alignEnd: Boolean) {
    val colors = SolarCompositionLocals.LocalSolarColorScheme.current
    val typography = SolarCompositionLocals.LocalSolarTypography.current
    // The row is at least labelPadding + iconInset = 50 dp tall, so the text and the icon can sit
    // at opposite vertical edges.
    Row(modifier = Modifier.heightIn(min = (labelPadding + iconInset).dp), horizontalArrangement = Arrangement.spacedBy(defaultSpacing.dp), verticalAlignment = Alignment.Top) {
      val textAlignment = if (alignEnd) Alignment.Top else Alignment.Bottom
      // Weight 1 without fill lets the text shrink to the width the fixed-size icon leaves. The 5
      // dp padding offsets the text from the edge it is aligned to.
      Text(text = text, modifier = Modifier.weight(1.0f, false).align(textAlignment).padding(top = if (alignEnd) 5.dp else 0.dp, bottom = if (alignEnd) 0.dp else 5.dp), color = colors.primary, textAlign = TextAlign.End, style = typography.body.copy(fontSize = 16.sp))
      val iconAlignment = if (alignEnd) Alignment.Bottom else Alignment.Top
      // The icon is flipped vertically for labels above the bar.
      Image(painter = painterResource(R.drawable.shared_resale_label_icon), contentDescription = null, modifier = Modifier.align(iconAlignment).size(iconInset.dp).graphicsLayer(scaleY = if (alignEnd) -1.0f else 1.0f))
    }
  }

  @Composable
  fun InfoState() = LabelWithIcon(stringResource(R.string.shared_resale_label_info), false)

  @Composable
  fun PlaceholderState() = LabelWithIcon(stringResource(R.string.shared_resale_label_placeholder), false)
  @Composable
  fun SplitProgress(modifier: Modifier, progress: Int) {
    // The last 30% of the bar is split between the info and warning parts.
    val warningFraction = 0.3f * progress.toFloat() / 100.0f
    val infoFraction = 0.3f - warningFraction
    val hasWarning = warningFraction > 0.0f
    val hasInfo = infoFraction > 0.0f
    val infoCenter = 0.7f + (infoFraction / 2.0f)
    val warningCenter = 0.7f + infoFraction + (warningFraction / 2.0f)
    // Keyed on anchors and flags, so a new policy is built when progress changes them. The warning
    // flag becomes the prefix and the info flag the suffix, and infoCenter is passed first. As a
    // result, the placeholder label ends at the info segment's centre and the warning label at the
    // warning segment's centre.
    val measurePolicy = remember(infoCenter, warningCenter, hasWarning, hasInfo) { LabelMeasurePolicy(infoCenter, warningCenter, hasWarning, hasInfo) }
    Layout(modifier = modifier.fillMaxWidth(1.0f), measurePolicy = measurePolicy, content = {
      if (hasWarning) { WarningState() }
      DualProgressBar(infoFraction, warningFraction)
      InfoState()
      if (hasInfo) { PlaceholderState() }
    })
  }

  @Composable
  fun WarningState() = LabelWithIcon(stringResource(R.string.shared_resale_label_warning), true)
}
