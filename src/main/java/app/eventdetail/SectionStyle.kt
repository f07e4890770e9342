package app.eventdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import theme.LocalSolarTypography

/** A section title's style: a header (title type) or a subheader (small title type). */
enum class SectionStyle {
    HEADER,
    SUBHEADER,
}

/** The style of a section's subtitle line: body text under a header, small body under a subheader. */
@Composable
fun SectionStyle.subtitleTextStyle(): TextStyle = when (this) {
    SectionStyle.HEADER -> LocalSolarTypography.current.body
    SectionStyle.SUBHEADER -> LocalSolarTypography.current.smallBody
}
