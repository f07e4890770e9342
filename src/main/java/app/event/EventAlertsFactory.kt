/*
 * Holds a filtered-listings use case as source and extends ErrorEmitter.
 */
package app.event

import event.usecase.GetFilteredListingsForEventTypeImpl

class EventAlertsFactory(
    source: GetFilteredListingsForEventTypeImpl,
) : ErrorEmitter()
{
    val source: GetFilteredListingsForEventTypeImpl = source
}
