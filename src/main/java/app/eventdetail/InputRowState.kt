package app.eventdetail

import app.ui.leading.Variant

/**
 * What an [InputRow] draws: its title with an optional subtitle and badge, an optional leading
 * icon, and the control of [controlType] with its checked, enabled and loading states.
 */
data class InputRowState(
    val title: String,
    val isChecked: Boolean,
    val controlType: InputControlType,
    val isEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val isEmphasised: Boolean = false,
    val subtitle: String? = null,
    val badge: String? = null,
    val leading: Variant? = null,
)

/** The control at the end of an [InputRow]. */
enum class InputControlType {
    ToggleButton,
    Checkbox,
    Radio,
    Switch,
}
