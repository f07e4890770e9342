/*
 * Two outcomes of the flow: opening the cart or dismissal.
 */
package app.autobuy

internal sealed interface ResultAction {
    data object OpenCart : ResultAction
    data object Dismissed : ResultAction
}
