/*
 * Maps one hub between JSON and DiscoveryFeedHubsQuery.Hub: id goes through IDAdapters, name and
 * slug through StringAdapter, and unreadCount through NullableIntAdapter. fromJson gathers fields
 * in whatever order they arrive, then checks the required ones; toJson writes them back in
 * RESPONSE_NAMES order.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.DiscoveryFeedHubsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.dallaza.android.data.adapters.IDAdapters
import com.apollographql.apollo.api.missingField

object `DiscoveryFeedHubsQuery_ResponseAdapter$Hub` : Adapter<DiscoveryFeedHubsQuery.Hub> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiscoveryFeedHubsQuery.Hub {
    var _id: ID? = null
    var _name: String? = null
    var _slug: String? = null
    var _unreadCount: Int? = null
    while (true) {
      // The index follows RESPONSE_NAMES, so a field named slug yields 2 and lands in _slug.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _id = IDAdapters.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> _unreadCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, name and slug must be present or missingField raises an error; unreadCount stays null
    // when absent or null.
    return DiscoveryFeedHubsQuery.Hub(
       id = _id ?: missingField(reader, "id"),
       name = _name ?: missingField(reader, "name"),
       slug = _slug ?: missingField(reader, "slug"),
       unreadCount = _unreadCount
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiscoveryFeedHubsQuery.Hub) {
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    // unreadCount is always written, as a JSON null when the value is null.
    writer.name("unreadCount")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.unreadCount)
  }

  /**
   * Keep this order in step with the when branches in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("id", "name", "slug", "unreadCount")
}
