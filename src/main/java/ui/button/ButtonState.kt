package ui.button

/** Only Enabled takes clicks (see isEnabled in ButtonKt). */
enum class ButtonState {
    Enabled,
    Loading,
    Disabled,
}
