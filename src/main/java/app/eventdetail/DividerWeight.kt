package app.eventdetail

/** Thickness of a divider: THIN is 1 dp, THICK 8 dp. */
enum class DividerWeight {
    THIN,
    THICK,
}
