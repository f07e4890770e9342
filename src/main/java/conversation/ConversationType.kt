package conversation

/**
 * The Talri Tro (late-release tickets) action of a case. [value] is the server's action name the
 * repository matches against; a value matching no entry leaves the case's type null.
 * The values follow the schema's enum spelling (assumed: the schema file of this enum is not in
 * the project).
 */
enum class ConversationType(val value: String) {
    LateTransfer("LATE_TRANSFER"),
    HappyPathTransfer("HAPPY_PATH_TRANSFER"),
    ConfirmTransfer("CONFIRM_TRANSFER"),
}
