package ui.button

import theme.SolarOpacityDefaults

/** Only Enabled takes clicks (see isEnabled in ButtonKt). */
enum class ButtonState {
    Enabled,
    Loading,
    Disabled;

    /** A loading button hides its content under a spinner. */
    val isLoading: Boolean get() = this == Loading

    /** The whole button's alpha: a disabled one fades to the theme's disabled opacity. */
    val alpha: Float get() = if (this == Disabled) SolarOpacityDefaults.defaultOpacity.disabled else 1f
}
