package apollo.fragment

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

/**
 * Adapter for one element of notices: __typename plus the Notice fragment's fields in one object.
 * The rewind() below depends on obj(true) buffering each element.
 */
object `EventTypeFieldsImpl_ResponseAdapter$Notice` : Adapter<EventTypeFields.NoticeField> {
  val RESPONSE_NAMES: List<String>
    = listOf("__typename")

  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): EventTypeFields.NoticeField {
    var typename: String? = null
    // Only __typename is picked up here. The loop ends on the first result other than 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment's own fields are read again from the start of the same object.
    reader.rewind()
    val notice = `NoticeImpl_ResponseAdapter$Notice`.fromJson(reader, customScalarAdapters)
    // StringAdapter never returns null, so a null typename means the key was absent.
    if (typename == null) {
      missingField(reader, "__typename")
    }
    return EventTypeFields.NoticeField(
      typename = typename,
      notice = notice
    )
  }

  /**
   * The Notice fields follow __typename in the element object the caller opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: EventTypeFields.NoticeField) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)

    `NoticeImpl_ResponseAdapter$Notice`.toJson(writer, customScalarAdapters, value.notice)
  }
}
