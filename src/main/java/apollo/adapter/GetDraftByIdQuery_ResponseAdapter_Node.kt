/*
 * Reads a node object whose kind is given by __typename. It keeps that name and, only when the
 * name is Draft, a Draft fragment read from the same object. Reading first scans for __typename
 * alone, then rewinds so the Draft adapter can parse the whole object. Writing emits __typename
 * and then the fragment's fields into the same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetDraftByIdQuery
import apollo.fragment.Draft
import apollo.fragment.DraftImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.possibleTypes

@Suppress("NAME_SHADOWING")
object GetDraftByIdQuery_ResponseAdapter_Node : Adapter<GetDraftByIdQuery.Node> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetDraftByIdQuery.Node {
    var __typename: String? = null
    var draft: Draft? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A node without __typename throws IllegalStateException here, because the choice of fragment
    // depends on that name.
    check(__typename != null) {
      "__typename was not found"
    }

    // The fragment re-reads the object from the start when its type condition matches
    if (possibleTypes("Draft").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers))   {
      // Rewinding needs the buffered reader that the Data adapter supplies through obj(true).
      reader.rewind()
      draft = DraftImpl_ResponseAdapter.Draft.fromJson(reader, customScalarAdapters)
    }

    return GetDraftByIdQuery.Node(
      typename = __typename,
      draft = draft
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetDraftByIdQuery.Node,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    val draft = value.draft
    // A null draft, as for a node whose __typename is not Draft, writes only __typename.
    if (draft != null) {
      DraftImpl_ResponseAdapter.Draft.toJson(writer, customScalarAdapters, draft)
    }
  }
}
