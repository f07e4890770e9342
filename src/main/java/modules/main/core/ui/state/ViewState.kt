package modules.main.core.ui.state

/** The state a screen's view shows. */
interface ViewState
