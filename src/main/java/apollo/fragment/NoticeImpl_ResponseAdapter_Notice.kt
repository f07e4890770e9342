/*
 * Converts the Notice fragment between JSON and its data class. fromJson matches keys by name
 * through RESPONSE_NAMES, so they may arrive in any order, and fails through missingField when
 * text or callToActions never appeared. toJson writes all three keys in fixed order, heading
 * included even when null.
 */
package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object `NoticeImpl_ResponseAdapter$Notice` : Adapter<Notice> {
  val RESPONSE_NAMES: List<String> = listOf("heading", "text", "callToActions")


  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Notice {
    var heading: String? = null
    var text: String? = null
    var callToActions: List<Notice.CallToActionEntry>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> heading = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj(true) wraps each element in a buffering object adapter, which the entry adapter's
        // rewind relies on; list() applies that per array element.
        2 -> callToActions = `NoticeImpl_ResponseAdapter$CallToAction`.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty array is still a non-null list, so {"text":"Hi","callToActions":[]} gives
    // Notice(null, "Hi", []) with heading left null.
    return Notice(
      heading = heading,
      text = text ?: missingField(reader, "text"),
      callToActions = callToActions ?: missingField(reader, "callToActions")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Notice
  ) {
    writer.name("heading")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.heading)

    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)

    writer.name("callToActions")
    `NoticeImpl_ResponseAdapter$CallToAction`.obj(true).list().toJson(writer, customScalarAdapters, value.callToActions)
  }
}
