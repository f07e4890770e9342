package core.app.shared.ui.state

/** The state a screen renders. */
interface ScreenState
