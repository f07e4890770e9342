package app.eventdetail

/**
 * What a [app.ui.component.SwitchComponent] row shows: its label, whether its control is checked
 * and takes taps, and which kind of control is drawn.
 */
data class SwitchModel(
    val label: String,
    val checked: Boolean,
    val enabled: Boolean,
    val type: Type,
) {
    enum class Type {
        Checkbox,
    }
}
