package theme

import androidx.compose.ui.text.TextStyle

/**
 * Every slot defaults to TextStyle.Default, so a partly filled instance renders the omitted slots
 * unstyled.
 */
public data class SolarTypography(
    val body: TextStyle = TextStyle.Default,
    val bodyEmphasised: TextStyle = TextStyle.Default,
    val smallBody: TextStyle = TextStyle.Default,
    val smallBodyEmphasised: TextStyle = TextStyle.Default,
    val tinyBody: TextStyle = TextStyle.Default,
    val tinyBodyEmphasised: TextStyle = TextStyle.Default,
    val smallTitle: TextStyle = TextStyle.Default,
    val title: TextStyle = TextStyle.Default,
    val largeTitle: TextStyle = TextStyle.Default,
    val hero: TextStyle = TextStyle.Default,
    // Captions (an app bar's second line) take the small body style.
    val caption: TextStyle = smallBody,
)
