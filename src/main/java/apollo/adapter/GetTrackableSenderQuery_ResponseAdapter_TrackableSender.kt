/*
 * Reads and writes a trackable sender as its __typename plus the fields of the
 * TrackableSenderPopupInfo fragment. fromJson makes two passes over the same object. A first loop
 * picks out __typename, then rewind returns to the start of the object so the fragment adapter can
 * read its own fields. That rewind relies on the buffered reader set up by obj(true) in the Data
 * adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetTrackableSenderQuery
import apollo.fragment.TrackableSenderPopupInfoImpl_ResponseAdapter.TrackableSenderPopupInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import apollo.fragment.TrackableSenderPopupInfoImpl_ResponseAdapter


object GetTrackableSenderQuery_ResponseAdapter_TrackableSender : Adapter<GetTrackableSenderQuery.TrackableSender>
    {
  /**
   * Only __typename is selected here; all other keys are left for the fragment adapter's pass.
   */
  val RESPONSE_NAMES: List<String> = listOf("__typename")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTrackableSenderQuery.TrackableSender
      {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without rewinding, the fragment adapter would start after the fields the first loop already
    // consumed.
    reader.rewind()
    val _TrackableSenderPopupInfo = TrackableSenderPopupInfoImpl_ResponseAdapter.TrackableSenderPopupInfo.fromJson(reader, customScalarAdapters)
    // typename is checked only after both passes; if it is absent, missingField throws.
    return GetTrackableSenderQuery.TrackableSender(typename ?: missingField(reader, "__typename"),
        _TrackableSenderPopupInfo)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`:
      GetTrackableSenderQuery.TrackableSender): Unit {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment's fields are written into the same object directly after __typename, not as a
    // nested object.
    TrackableSenderPopupInfoImpl_ResponseAdapter.TrackableSenderPopupInfo.toJson(writer,
        customScalarAdapters, value.trackableSenderPopupInfo)
  }
}
