package conversation

/** The state of a case; any server status the app does not know maps to [Unknown]. */
enum class ConversationStatus {
    AssistanceNeeded,
    SolutionFound,
    SolutionFoundBySeller,
    Started,
    Closed,
    Unknown,
}
