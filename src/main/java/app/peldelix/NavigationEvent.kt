/*
 * Closed set of two navigation targets, each with a fixed route name.
 */
package app.peldelix

sealed class NavigationEvent(val name: String) {

    data object ViewTicket : NavigationEvent(name = "viewTicket")

    data object SelectEventType : NavigationEvent(name = "selectEventType")
}
