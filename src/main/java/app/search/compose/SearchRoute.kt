/*
 * Route strings for the search graph's two destinations, used by NavHost.
 */
package app.search.compose

sealed class SearchRoute(val route: String) {
    data object Search : SearchRoute("search")
    data object CreateNewEvent : SearchRoute("createNewEvent")
}
