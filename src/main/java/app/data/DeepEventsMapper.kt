package app.data

// kind selects which of the grouped mappings runs
class DeepEventsMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            // Input must be a list of DeepEventRow, or the cast throws.
            val deepEvents = input as List<*>
            deepEvents.map { (it as DeepEventRow).toEvent() }
        }
        else -> Unit
    }
}
