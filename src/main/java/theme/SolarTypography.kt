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
    // The names callers of the older ThemeLocals and Material's scale read, each the style it
    // stands for.
    val tiny: TextStyle = tinyBody,
    val small: TextStyle = smallBody,
    val label: TextStyle = smallBodyEmphasised,
    val bodyBold: TextStyle = bodyEmphasised,
    val bodyEmphasized: TextStyle = bodyEmphasised,
    val StandardBodyText: TextStyle = body,
    val StandardBodyTextBold: TextStyle = bodyEmphasised,
    val headline: TextStyle = largeTitle,
    val heading: TextStyle = largeTitle,
    val display: TextStyle = hero,
    val displayMedium: TextStyle = hero,
    val titleSmall: TextStyle = smallTitle,
    val bodyLarge: TextStyle = body,
    val bodyMedium: TextStyle = smallBody,
    val labelLarge: TextStyle = bodyEmphasised,
    val labelMedium: TextStyle = smallBodyEmphasised,
    val labelSmall: TextStyle = tinyBodyEmphasised,
    val overlineMedium: TextStyle = tinyBodyEmphasised,
    // A large app bar's title and subtitle, expanded and collapsed.
    val expandedTitle: TextStyle = largeTitle,
    val collapsedTitle: TextStyle = title,
    val expandedSubtitle: TextStyle = body,
    val collapsedSubtitle: TextStyle = caption,
)
