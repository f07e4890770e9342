/*
 * Adapts a flow of stored files with their tickets into a flow of ImportedFile lists, converting
 * each element with toImportRequest on every emission.
 */
package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import tickets.sync.ImportedFile as ImportedFile2

public class MappedFlow(
    private val upstream: Flow<List<ImportedFileWithTickets>>,
) : Flow<List<ImportedFile2>> {
    public override suspend fun collect(collector: FlowCollector<List<ImportedFile2>>):
            Unit = upstream.collect { value ->
        collector.emit(value.map { it.toImportRequest() })
    }
}
