package apollo.adapter

import Cv.ListFactory
import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetImportedFileQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader

public object `GetImportedFileQuery_ResponseAdapter$Data` : Adapter<GetImportedFileQuery.Data> {
  /**
   * Each name's index must match a branch in fromJson.
   */
  public val RESPONSE_NAMES: List<String> = ListFactory.of("importedFile")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetImportedFileQuery.Data {
    var _importedFile: GetImportedFileQuery.ImportedFile? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          _importedFile =
              Adapters.b(Adapters.c(`GetImportedFileQuery_ResponseAdapter$ImportedFile`, true)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If importedFile is never seen, the data holds null rather than failing.
    return GetImportedFileQuery.Data(
      importedFile = _importedFile
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetImportedFileQuery.Data,
  ) {
    // The name is written even when importedFile is null.
    writer.name("importedFile")
    Adapters.b(Adapters.c(`GetImportedFileQuery_ResponseAdapter$ImportedFile`, true)).toJson(writer, customScalarAdapters, value.importedFile)
  }
}
