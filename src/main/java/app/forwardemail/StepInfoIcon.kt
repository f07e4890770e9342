package app.forwardemail

/** A step's info icon on the forward-email page: what tapping it opens. */
class StepInfoIcon(@JvmField val onClick: () -> Unit)
