/*
 * Names the three add-event graph destinations and their route strings.
 */
package app.newevent.ui

sealed class AddEventRoute(val route: String) {

    data object AddEventByUrl : AddEventRoute(route = "addEventByUrl")

    data object AddEventForm : AddEventRoute(route = "addEventForm")

    data object SearchVenue : AddEventRoute(route = "searchVenue")
}
