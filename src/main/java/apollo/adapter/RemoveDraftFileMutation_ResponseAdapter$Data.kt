/*
 * Maps the response data of the draft file removal mutation to and from JSON. Its one nullable
 * object is parsed by the RemoveDraftFile adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.RemoveDraftFileMutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object `RemoveDraftFileMutation_ResponseAdapter$Data` : Adapter<RemoveDraftFileMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf("removeDraftFile")
  
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveDraftFileMutation.Data {
    var removeDraftFile: RemoveDraftFileMutation.RemoveDraftFile? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object before parsing. The RemoveDraftFile adapter calls
        // rewind to read that object twice, and rewinding needs the buffered copy.
        0 -> removeDraftFile = `RemoveDraftFileMutation_ResponseAdapter$RemoveDraftFile`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemoveDraftFileMutation.Data(removeDraftFile)
  }
  
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: RemoveDraftFileMutation.Data) {
    writer.name("removeDraftFile")
    // Writing uses the same wrapper, and a null field is written as JSON null.
    `RemoveDraftFileMutation_ResponseAdapter$RemoveDraftFile`.obj(true).nullable().toJson(writer, customScalarAdapters, value.removeDraftFile)
  }
}
