package organizerform

/** One option of a choice field: the text shown and the value sent back. */
data class OrganizerFormOption(
    val label: String,
    val value: String,
)
