/*
 * Reads and writes the top-level data object of GetImportedFileQuery, delegating its one field
 * importedFile to the ImportedFile adapter. The obj(true) wrapper opens, closes and buffers the
 * nested object so that adapter can rewind, and nullable() carries a JSON null through as null in
 * both directions.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetImportedFileQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object `GetImportedFileQuery_ResponseAdapter$Data` : Adapter<GetImportedFileQuery.Data> {
  public val RESPONSE_NAMES: List<String> = listOf("importedFile")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetImportedFileQuery.Data {
    var _importedFile: GetImportedFileQuery.ImportedFile? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 ->
          _importedFile =
              `GetImportedFileQuery_ResponseAdapter$ImportedFile`.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without importedFile leaves the field null here, and no error is raised.
    return GetImportedFileQuery.Data(
      importedFile = _importedFile
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetImportedFileQuery.Data,
  ) {
    // The name is always written; for a null importedFile, nullable() writes a JSON null after it.
    writer.name("importedFile")
    `GetImportedFileQuery_ResponseAdapter$ImportedFile`.obj(true).nullable().toJson(writer, customScalarAdapters, value.importedFile)
  }
}
