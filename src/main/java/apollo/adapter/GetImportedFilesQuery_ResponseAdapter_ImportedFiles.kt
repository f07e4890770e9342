/*
 * Reads and writes the importedFiles connection, made of a required pageInfo object and a required
 * edges array, each handled by its own adapter. If either key is absent when the object ends,
 * parsing fails through missingField.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetImportedFilesQuery

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

internal object `GetImportedFilesQuery_ResponseAdapter$ImportedFiles` : Adapter<GetImportedFilesQuery.ImportedFiles> {
    /**
     * selectName returns an index into this list, so in the when below 0 means pageInfo and 1
     * means edges; reordering the list changes which branch runs.
     */
    val RESPONSE_NAMES = listOf(
        "pageInfo",
        "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetImportedFilesQuery.ImportedFiles {
        var pageInfo: GetImportedFilesQuery.PageInfo? = null
        var edges: List<GetImportedFilesQuery.Edge>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffered for the same reason as node in the Edge adapter: the PageInfo adapter
                // rewinds to reread its object for the fragment.
                0 -> pageInfo = `GetImportedFilesQuery_ResponseAdapter$PageInfo`.obj(true)
                    .fromJson(reader, customScalarAdapters)
                // list() expects a JSON array and parses each element with the Edge adapter. An
                // empty array yields an empty list, which is not treated as a missing field.
                1 -> edges = `GetImportedFilesQuery_ResponseAdapter$Edge`.obj(false).list()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        val pageInfo2 = pageInfo ?: missingField(reader, "pageInfo")
        return GetImportedFilesQuery.ImportedFiles(
            pageInfo = pageInfo2,
            edges = edges ?: missingField(reader, "edges")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetImportedFilesQuery.ImportedFiles) {
        writer.name("pageInfo")
        `GetImportedFilesQuery_ResponseAdapter$PageInfo`.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        `GetImportedFilesQuery_ResponseAdapter$Edge`.obj(false).list().toJson(writer, customScalarAdapters, value.edges)
    }
}
