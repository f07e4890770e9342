package ui.button

/** The outer key of ButtonStyles: an ordinary or a destructive action. */
enum class ButtonSemantic {
    Default,
    Destructive,
}
