package app.event.ui2

/**
 * The size of an event tile: Large and Small show the date on its own row, Medium puts it into
 * the subtitle.
 */
enum class CardSize {
    Small,
    Medium,
    Large,
}
