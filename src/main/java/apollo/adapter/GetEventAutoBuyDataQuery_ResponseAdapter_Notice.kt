/*
 * Reads and writes a notice as its __typename plus the Notice fragment, in two passes over the
 * same object. The first pass keeps only __typename; after a rewind, the fragment adapter reads
 * the whole object again. On write, the fragment's fields follow __typename inside the object
 * opened by the caller's obj wrapper.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetEventAutoBuyDataQuery
import apollo.fragment.`NoticeImpl_ResponseAdapter$Notice`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object `GetEventAutoBuyDataQuery_ResponseAdapter$Notice` : Adapter<GetEventAutoBuyDataQuery.NoticeNode> {

  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(
    reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): GetEventAutoBuyDataQuery.NoticeNode {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind works because ViewerAutoBuyEligibility reads each notice with obj(true), which
    // buffers the object.
    reader.rewind()
    val notice = `NoticeImpl_ResponseAdapter$Notice`.fromJson(reader, customScalarAdapters)
    // A missing __typename throws via missingField, after the fragment has been read.
    return GetEventAutoBuyDataQuery.NoticeNode(
      __typename = __typename
        ?: missingField(
          reader, "__typename"
        ), notice = notice
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEventAutoBuyDataQuery.NoticeNode
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    `NoticeImpl_ResponseAdapter$Notice`.toJson(writer, customScalarAdapters, value.notice)
  }
}
