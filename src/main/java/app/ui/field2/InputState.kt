package app.ui.field2

/**
 * State of the input field for the [LabeledTextField].
 */
internal sealed class InputState {
    /**
     * The default state.
     */
    object Idle : InputState()

    /**
     * A state in which the text field is disabled.
     */
    object Active : InputState()

    /**
     * A state in which the field is marked as erroneous and [error] is shown below it.
     */
    data class Error(val error: String) : InputState()
}
