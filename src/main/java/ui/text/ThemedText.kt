/*
 * Two composables that draw text with the same 16dp side and 4dp top padding, taking colour and
 * style from the theme's composition locals.
 */
package ui.text

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals.LocalSolarBorderRadius
import theme.SolarCompositionLocals.LocalSolarColorScheme
import theme.SolarCompositionLocals.LocalSolarTypography

@Composable
fun themedText(text: String) {
  val colors = LocalSolarColorScheme.current
  val typography = LocalSolarTypography.current
  Text(text, Modifier.padding(start = 16.dp,top = 4.dp, end = 16.dp),color = colors.text, style = typography.smallBodyEmphasised)
}

@Composable
fun themedTextEmphasis(text: String, empathize: Boolean) {
  val colors = LocalSolarColorScheme.current
  val typography = LocalSolarTypography.current
  // When empathize is true the text uses the emphasis colour, otherwise the subtle one; the style
  // stays smallBody either way.
  val color = if(empathize) colors.emphasisText
  else colors.subtleText
  Text(text,Modifier.padding(start = 16.dp,top = 4.dp, end = 16.dp),color =color, style = typography.smallBody)

}
