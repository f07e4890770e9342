/*
 * Shows text cut to a line limit and adds a tap-to-expand label only when the text really needs
 * more lines than that limit. A SubcomposeLayout first composes and measures a hidden copy of the
 * full text. That copy's onTextLayout callback stores its line count in remembered state. The
 * visible content then reads the count to decide whether to add the label. Tapping the label flips
 * the expanded flag, which recomposes the content with no line cap and drops the label.
 */
package app.media2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.AppText
import theme.SolarCompositionLocals

@Composable
fun collapsibleText(modifier: Modifier, text: String, maxLines: Int) {
    var expanded by remember { mutableStateOf(false) }
    // Holds the line count of the full text; keyed on text, so a new string resets it to 0 until
    // its own layout reports, and while it is 0 the label stays hidden.
    val paint = remember(text) { mutableIntStateOf(0) }

    SubcomposeLayout(modifier) { constraints ->
        // The full text is measured first only to learn how many lines it takes
        subcompose("measure") {
            val typography   = SolarCompositionLocals.LocalSolarColorScheme.current
            val extraStyles  = SolarCompositionLocals.LocalSolarBorderRadius.current

            val style  = typography.body
            val smooth = extraStyles.textPrimary

            // This copy is measured but its placeable is never placed, so it only feeds the line
            // count through onTextLayout.
            AppText(
                text,
                Modifier.padding(bottom = 8.dp),
                smooth,
                false,
                Int.MAX_VALUE,
                style,
                onTextLayout = { paint.intValue = it.lineCount }
            )
        }.forEach { it.measure(constraints) }

        val placeables = subcompose("content") {
            Column(
                verticalArrangement   = Arrangement.Top,
                horizontalAlignment   = Alignment.Start
            ) {
                val typography   = SolarCompositionLocals.LocalSolarColorScheme.current
                val extraStyles  = SolarCompositionLocals.LocalSolarBorderRadius.current

                val style  = typography.body
                val smooth = extraStyles.textPrimary

                // Collapsed uses the caller's maxLines; expanded lifts the cap entirely.
                val lines  = if(expanded) Int.MAX_VALUE else maxLines
                AppText(
                    text,
                    Modifier.padding(bottom = 8.dp),
                    smooth,
                    !expanded,
                    lines,
                    style
                )

                // For example, with maxLines 3 and text that wraps to 5 lines, 5 > 3 so the label
                // shows; text of exactly 3 lines gets no label.
                if(!expanded && paint.intValue > maxLines) {
                    // Written as a toggle, but the label exists only while collapsed, so a tap
                    // here always sets expanded to true.
                    val clickFun   = { expanded = expanded.not() }
                    val modedLable = Modifier.clickable(onClick = clickFun)
                    val label      = stringResource(R.string.postText_navigation_show)

                    val typography  = SolarCompositionLocals.LocalSolarColorScheme.current
                    val extraStyles = SolarCompositionLocals.LocalSolarBorderRadius.current

                    val style  = typography.body
                    val smooth = extraStyles.textPrimary

                    Text(
                        text     = label,
                        modifier = modedLable,
                        color    = smooth,
                        style    = style
                    )
                }
            }
        }.map { it.measure(constraints) }

        // Size is the largest width and height over the content placeables (the single Column), or
        // 0 by 0 if there are none; all are placed at the origin.
        layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.maxOfOrNull { it.height } ?: 0) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
