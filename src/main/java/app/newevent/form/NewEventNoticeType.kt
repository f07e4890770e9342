package app.newevent.form

/**
 * The notice the add-event form opens with after the add-by-URL step handed over: nothing, the
 * values read from the page, or that creating from the address failed.
 */
enum class NewEventNoticeType {
    None,
    Prefilled,
    CreateEventFromUrlFailed,
}
