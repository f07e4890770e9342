package core.app.shared.analytics

/** A screen's tracker of what it shows. */
interface Tracker
