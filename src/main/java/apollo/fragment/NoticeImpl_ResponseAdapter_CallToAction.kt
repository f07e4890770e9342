/*
 * Reads and writes one entry of Notice's callToActions list. fromJson collects __typename, rewinds
 * the reader and lets the CallToAction fragment adapter read the same object, then pairs both
 * results. toJson writes __typename and then the fragment's fields into one object, whose braces
 * come from the obj wrapper applied in the Notice adapter.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

object `NoticeImpl_ResponseAdapter$CallToAction` : Adapter<Notice.CallToActionEntry> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Notice.CallToActionEntry {
    var __typename: String? = null
    // Only __typename is matched here; any other selectName result ends the loop, leaving the
    // fragment's fields to the rewound pass.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    val callToAction = CallToActionImpl_ResponseAdapter.CallToAction.fromJson(reader,
        customScalarAdapters)
    return Notice.CallToActionEntry(
      __typename = __typename ?: missingField(reader, "__typename"),
      callToAction = callToAction
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Notice.CallToActionEntry
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    CallToActionImpl_ResponseAdapter.CallToAction.toJson(writer, customScalarAdapters,
        value.callToAction)
  }
}
