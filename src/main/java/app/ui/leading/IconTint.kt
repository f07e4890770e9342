package app.ui.leading

/**
 * The tint of a leading icon: [Unspecified] keeps the drawable's own colours, any other value takes
 * the theme's accent tint (see showVariant); no tint at all takes the theme's icon tint.
 */
enum class IconTint {
    Unspecified,
    Success,
}
