/*
 * Converts the viewer object to and from GetImportedFilesQuery.Viewer. Its single required field,
 * importedFiles, is handled by the ImportedFiles adapter.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetImportedFilesQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

internal object `GetImportedFilesQuery_ResponseAdapter$Viewer` : Adapter<GetImportedFilesQuery.Viewer> {
    val RESPONSE_NAMES = listOf(
        "importedFiles"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetImportedFilesQuery.Viewer {
        var importedFiles: GetImportedFilesQuery.ImportedFiles? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) reads the nested object straight from the stream. No buffering is
                // needed because the ImportedFiles adapter never rewinds, unlike the Node and
                // PageInfo adapters.
                0 -> importedFiles = `GetImportedFilesQuery_ResponseAdapter$ImportedFiles`.obj(false)
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A viewer object with no importedFiles key fails through missingField, even though the
        // viewer itself may be null in Data.
        return GetImportedFilesQuery.Viewer(
            importedFiles = importedFiles ?: missingField(reader, "importedFiles")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetImportedFilesQuery.Viewer) {
        writer.name("importedFiles")
        `GetImportedFilesQuery_ResponseAdapter$ImportedFiles`.obj(false).toJson(writer, customScalarAdapters, value.importedFiles)
    }
}
