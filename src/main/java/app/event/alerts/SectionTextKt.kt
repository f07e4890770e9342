/*
 * Renders a piece of section text in one of three styles, chosen by two flags.
 */
package app.event.alerts

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.eventdetail.SectionStyle
import app.eventdetail.titledSection
import app.ui.state2.LocalSolarColorScheme
import app.ui.state2.LocalSolarTypography

@Composable
fun sectionText(text: String, isBody: Boolean, isSubheader: Boolean)
{
  // isBody is checked first, so it wins when both flags are true. With neither flag set, the
  // default titled section is used.
  when {
      isBody -> {
          val typography = LocalSolarTypography.current
          val colors = LocalSolarColorScheme.current
          Text(text = text, modifier = Modifier.padding(16.dp), color = colors.textPrimary, style = typography.bodyEmphasised)
      }
      isSubheader -> titledSection(style = SectionStyle.SUBHEADER, text = text)
      else -> titledSection(text = text)
  }
}
