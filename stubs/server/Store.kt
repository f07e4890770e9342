/*
 * The server stand-in's in-memory store (see StandInServer.kt): records by type, loaded from
 * stubs/server/seed.json and the parts' seed-<part>.json; mutations change them, so a later query shows the change.
 */
package server

class Store(seeds: List<Map<*, *>>) {
    private val records = HashMap<String, MutableList<Record>>()

    init {
        // A later seed's record of a type and id already loaded adds its fields to that record.
        for (seed in seeds) for ((type, list) in seed) (list as List<*>).forEach {
            val fields = (it as Map<*, *>).mapKeys { e -> e.key as String }
            get(type as String, fields["id"])?.putAll(fields) ?: add(type, fields)
        }
    }

    fun all(type: String): MutableList<Record> = records.getOrPut(type) { mutableListOf() }

    /** The record of [type] with that id, or with the id that a global id names (see [localId]). */
    fun get(type: String, id: Any?): Record? =
        all(type).firstOrNull { it["id"] == id?.toString() } ?: localId(id)?.let { local -> all(type).firstOrNull { it["id"] == local } }

    /** The record id that a global id names: the app's ids are base64 of "Type:id" (its ID.fromLocalId), the records' are the plain ids. */
    fun localId(id: Any?): String? = (id as? String)?.let { runCatching { String(java.util.Base64.getDecoder().decode(it)) }.getOrNull() }
        ?.substringAfter(":", "")?.takeIf { it.isNotEmpty() }

    /** The record of that id, whatever its type (the schema's `node(id:)`). */
    fun node(id: Any?): Record? = listOfNotNull(id?.toString(), localId(id)).firstNotNullOfOrNull { wanted ->
        records.values.firstNotNullOfOrNull { list -> list.firstOrNull { it["id"] == wanted } }
    }

    /** The record a "@Type:id" reference names (null for anything else). */
    fun ref(value: Any?): Record? =
        (value as? String)?.takeIf { it.startsWith("@") }?.drop(1)?.split(":", limit = 2)?.let { get(it[0], it.getOrNull(1)) }

    /** A reference to [record], to store in another record's field. */
    fun refTo(record: Map<String, Any?>): String = "@${record["__typename"]}:${record["id"]}"

    /** Adds a record of [type]; one without an id gets the next free one. */
    fun add(type: String, fields: Map<String, Any?>): Record {
        val record: Record = LinkedHashMap(fields)
        record["__typename"] = type
        if (record["id"] == null) record["id"] = "${type.lowercase()}-${all(type).size + 1}"
        all(type) += record
        return record
    }
}
