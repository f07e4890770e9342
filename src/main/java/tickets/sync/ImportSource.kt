package tickets.sync

/**
 * Where the server stands with an imported ticket file. Stored by name in imported_file.
 */
enum class ImportSource {
    COMPLETED,
    FAILED,
    PROCESSING,
}
