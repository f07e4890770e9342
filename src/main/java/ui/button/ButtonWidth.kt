package ui.button

/** Hug wraps the content; Fill takes the whole width given. */
enum class ButtonWidth {
    Hug,
    Fill,
}
