/*
 * Converts an imported-file fragment to the sync model. The server status becomes an ImportSource
 * value, and each ticket keeps its id plus only the path part of its download URI.
 */
package app.event.mapper

import apollo.fragment.ImportedFile
import app.graphql.ImportedFileStatus as ImportFileStatus
import com.dallaza.android.core.model.tickets.ImportedTicket
import tickets.sync.ImportSource
import tickets.sync.ImportedFile as ImportedFile2

internal fun ImportedFile.toImportedFile(): ImportedFile2 =
    ImportedFile2(
        id = id,
        name = name,
        status = when (status) {
            // COMPLETE maps to COMPLETED; the other known statuses keep their names.
            ImportFileStatus.COMPLETE -> ImportSource.COMPLETED
            ImportFileStatus.FAILED -> ImportSource.FAILED
            ImportFileStatus.PROCESSING -> ImportSource.PROCESSING
            // An unrecognised server status still produces a file, shown as failed.
            ImportFileStatus.UNKNOWN__ -> ImportSource.FAILED
        },
        tickets = tickets.map { ImportedTicket(id = it.id, downloadPath = it.downloadPath.uri.path) },
    )
