/*
 * Converts the top-level query result between JSON and GetImportedFilesQuery.Data, whose only
 * field is an optional viewer. Parsing walks down through the Viewer, ImportedFiles, Edge and Node
 * adapters in turn, and writing walks the same chain.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetImportedFilesQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

internal object `GetImportedFilesQuery_ResponseAdapter$Data` : Adapter<GetImportedFilesQuery.Data> {

    val RESPONSE_NAMES = listOf(
        "viewer"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetImportedFilesQuery.Data {
        // Stays null if the response has no viewer key or its value is JSON null. Data then gets
        // null rather than failing, unlike the required fields in the adapters below.
        var viewer: GetImportedFilesQuery.Viewer? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> viewer = `GetImportedFilesQuery_ResponseAdapter$Viewer`.obj(false).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetImportedFilesQuery.Data(
            viewer = viewer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetImportedFilesQuery.Data) {
        writer.name("viewer")
        // nullable() writes JSON null when value.viewer is null; otherwise obj(false) wraps the
        // Viewer fields in an object.
        `GetImportedFilesQuery_ResponseAdapter$Viewer`.obj(false).nullable().toJson(writer, customScalarAdapters, value.viewer)
    }
}
