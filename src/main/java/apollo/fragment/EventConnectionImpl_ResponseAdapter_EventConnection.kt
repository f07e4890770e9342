/*
 * Converts the connection object with its "edges" list and "pageInfo" object. fromJson loops over
 * keys, sending "edges" through the edge adapter lifted to a list and "pageInfo" through the
 * page-info adapter, then builds EventConnection once selectName reports no further match; toJson
 * writes the same two keys in that order.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

public object EventConnectionImpl_ResponseAdapter_EventConnection : Adapter<EventConnection> {
  val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventConnection {
    var edges: List<EventConnection.Edge>? = null
    var pageInfo: EventConnection.PageInfoField? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
		// Each edge object is read unbuffered with obj(false), since the edge adapter never
		// rewinds; only the node inside it is buffered.
		0 -> edges = EventConnectionImpl_ResponseAdapter_Edge.obj(false).list().fromJson(reader, customScalarAdapters)
		1 -> pageInfo = EventConnectionImpl_ResponseAdapter_PageInfo.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A key that never appeared leaves its local null, which throws via missingField.
    return EventConnection(
      edges = edges ?: missingField(reader, "edges"),
		pageInfo = pageInfo ?: missingField(reader, "pageInfo")
	)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventConnection) {
    writer.name("edges")
    EventConnectionImpl_ResponseAdapter_Edge.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    EventConnectionImpl_ResponseAdapter_PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

  }
}
