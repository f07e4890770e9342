package core.app.shared.model.screen

/** A screen that a navigator opens. */
interface Destination
