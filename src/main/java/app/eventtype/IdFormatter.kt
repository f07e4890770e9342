package app.eventtype

/** Turns a list of ids into the one comma-separated value that analytics events carry. */
object IdFormatter {
    fun format(ids: List<String>): String = ids.joinToString(",")
}
