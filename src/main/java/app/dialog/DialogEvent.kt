package app.dialog

/**
 * What a dialog posts on the [DialogEventBus]: its tag, and the value picked (null when dismissed).
 */
open class DialogEvent(val tag: String, val value: Any?)
