package app.ui4

/**
 * The colour of a stylised icon's badge ([app.ui.leading.Variant.StylisedIcon]): a success or a
 * failure, a warning (SUN), or inactive (the default).
 */
enum class BadgeColor {
    SUCCESS,
    FAILURE,
    INACTIVE,
    SUN,
}
