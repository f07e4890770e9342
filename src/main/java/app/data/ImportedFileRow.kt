/*
 * Holds one imported_file row: its id, its display name and its import status.
 */
package app.data

import tickets.sync.ImportSource

public data class ImportedFileRow(
    public val fileId: String,
    public val fileName: String,
    public val fileStatus: ImportSource,
)
