package screenstate

import app.ui.component.Component

/**
 * What the sell flow overview's list shows: its sections while loading, a status (publishing or an
 * error) in place of the draft, or the draft's sections.
 */
sealed class TicketsState(val sections: List<Component>) {
    class Loading : TicketsState(emptyList())
    class Status(sections: List<Component>) : TicketsState(sections)
    class Content(sections: List<Component>) : TicketsState(sections)
}
