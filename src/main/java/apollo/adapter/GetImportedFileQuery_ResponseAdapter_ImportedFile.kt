/*
 * Converts an importedFile response object to and from GetImportedFileQuery.ImportedFile, which
 * holds the object's __typename and an ImportedFile fragment parsed from the same fields. fromJson
 * reads __typename, rewinds, and gives the whole object to the fragment adapter, so it needs a
 * reader that can rewind, such as the buffered one that obj(true) provides in the Data adapter.
 * toJson writes __typename and then the fragment fields into the one object opened by that
 * wrapper.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter
import apollo.GetImportedFileQuery
import apollo.fragment.ImportedFileImpl_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField


public object `GetImportedFileQuery_ResponseAdapter$ImportedFile` :
    Adapter<GetImportedFileQuery.ImportedFile> {
  /**
   * Only __typename is matched here; the fragment adapter reads the remaining fields after the
   * rewind.
   */
  public val RESPONSE_NAMES: List<String> = listOf("__typename")

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): GetImportedFileQuery.ImportedFile {
    var __typename_: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename_ = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start
    reader.rewind()
    val importedFileFragment =
        ImportedFileImpl_ResponseAdapter.ImportedFile.fromJson(reader, customScalarAdapters)
    // This runs after the fragment has been parsed, so a missing __typename fails only after the
    // fragment has read the object.
    if (__typename_ == null) {
      missingField(reader, "__typename")
      throw NullPointerException()
    }
    return GetImportedFileQuery.ImportedFile(
      __typename = __typename_,
      importedFile = importedFileFragment
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetImportedFileQuery.ImportedFile,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    // No braces are written here; the fragment's fields join __typename in the same object.
    ImportedFileImpl_ResponseAdapter.ImportedFile.toJson(writer, customScalarAdapters,
        value.importedFile)
  }
}
