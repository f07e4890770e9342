/*
 * Turns a flow of DeepEventRow lists into a flow of OwnedTicketGroup lists. Each row is converted
 * with toEvent, in order, and one output list is emitted for each input list.
 */
package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tickets.sync.OwnedTicketGroup

class OwnedTicketsFlow(val flow: Flow<List<DeepEventRow>>) : Flow<List<OwnedTicketGroup>> {
    override suspend fun collect(collector: FlowCollector<List<OwnedTicketGroup>>) {
        flow.collect(OwnedTicketsFlowCollector(collector))
    }

    class OwnedTicketsFlowCollector(private val collector: FlowCollector<List<OwnedTicketGroup>>) : FlowCollector<List<DeepEventRow>> {
        override suspend fun emit(value: List<DeepEventRow>) {
            val output =
                value.map {
                    // An empty input list yields an empty output list.
                    it.toEvent()
                }
            collector.emit(output)
        }
    }
}
