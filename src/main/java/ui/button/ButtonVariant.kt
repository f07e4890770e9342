package ui.button

/** A button's weight: which colour set of ButtonStyles it takes. */
enum class ButtonVariant {
    Primary,
    Secondary,
    Tertiary,
    Ghost,
    PrimaryAlt,
}
