/*
 * Turns a flow of event-row lists into a flow of nullable owned ticket groups, mapping each
 * upstream list into one value as it arrives.
 */
package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tickets.sync.OwnedTicketGroup

internal class EventsFlowMapper(
    private val upstream: Flow<List<DeepEventRow>>
) : Flow<OwnedTicketGroup?> {

    override suspend fun collect(collector: FlowCollector<OwnedTicketGroup?>) {
        // Each upstream emission passes through the wrapping collector, so one collect here drives
        // exactly one upstream collect.
        upstream.collect(EventsFlowCollector(collector))
    }

    private class EventsFlowCollector(
        private val downstream: FlowCollector<OwnedTicketGroup?>
    ) : FlowCollector<List<DeepEventRow>> {
        override suspend fun emit(value: List<DeepEventRow>) {
            // Only the first row is mapped; an empty list emits null.
            downstream.emit(value.firstOrNull()?.toEvent())
        }
    }
}
