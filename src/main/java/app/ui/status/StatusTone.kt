package app.ui.status

/**
 * A status view's tone: DEFAULT draws its title in primary text colour, the empty and error states
 * draw it muted (renderStatus).
 */
enum class StatusTone {
    DEFAULT,
    EMPTY_STATE,
    ERROR_STATE,
}
