/*
 * Reads and writes the top-level connection fragment: a required list of edges and a required
 * pageInfo object. Each edge goes through the Edge adapter, which in turn reaches the Node adapter
 * for the event data, and pageInfo goes through the PageInfo adapter. toJson emits "edges" before
 * "pageInfo", the order of RESPONSE_NAMES.
 */
package apollo.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

public object `EventConnectionFieldsImpl_ResponseAdapter$EventConnectionFields` :
    Adapter<EventConnectionFields> {
  public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventConnectionFields {
    var edges_0: List<EventConnectionFields.Edge>? = null
    var pageInfo_0: EventConnectionFields.PageInfoField? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Edges are wrapped with obj(false) since the Edge adapter never rewinds; an empty JSON
        // array yields an empty list and passes the check below.
        0 -> edges_0 =
            `EventConnectionFieldsImpl_ResponseAdapter$Edge`.obj(false).list().fromJson(reader,
            customScalarAdapters)
        // obj(true) buffers pageInfo because its adapter rewinds to read the page info fragment.
        1 -> pageInfo_0 =
            `EventConnectionFieldsImpl_ResponseAdapter$PageInfo`.obj(true).fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    if (edges_0 == null) {
      missingField(reader, "edges")
      throw NullPointerException()
    }
    if (pageInfo_0 == null) {
      missingField(reader, "pageInfo")
      throw NullPointerException()
    }
    return EventConnectionFields(edges_0, pageInfo_0)
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: EventConnectionFields) {
    writer.name("edges")
    `EventConnectionFieldsImpl_ResponseAdapter$Edge`.obj(false).list().toJson(writer,
        customScalarAdapters, value.edges)
    writer.name("pageInfo")
    `EventConnectionFieldsImpl_ResponseAdapter$PageInfo`.obj(true).toJson(writer,
        customScalarAdapters, value.pageInfo)
  }
}
