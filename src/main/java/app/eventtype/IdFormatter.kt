package app.eventtype

/** Turns a list of ids into the one comma-separated value that analytics events carry. */
object IdFormatter {
    fun format(ids: List<String>): String = ids.joinToString(",")

    /** A missing list stays missing (null) in the event. */
    @JvmName("formatOrNull")
    fun format(ids: List<String>?): String? = ids?.let { format(it) }
}
