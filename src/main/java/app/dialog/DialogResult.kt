package app.dialog

/**
 * A dialog closed with one of its buttons.
 */
class DialogResult(tag: String, val button: DialogButton) : DialogEvent(tag, button) {

    enum class DialogButton {
        POSITIVE,
        NEGATIVE
    }
}
