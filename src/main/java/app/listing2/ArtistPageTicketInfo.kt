package app.listing2

/**
 * The date period an entity page's event list is filtered on, in the order the period filter
 * shows them.
 */
enum class ArtistPageTicketInfo {
    Any,
    Today,
    Tomorrow,
    ThisWeekend,
    NextWeekend,
    ThisWeek,
    NextWeek,
    ThisMonth,
}
