/*
 * Follows the same pattern as the Node adapter, but for the connection's page info. __typename is
 * read first, then the reader is rewound and the PageInfo fragment adapter parses the same object
 * again.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetImportedFilesQuery
import apollo.fragment.PageInfoImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

internal object `GetImportedFilesQuery_ResponseAdapter$PageInfo` : Adapter<GetImportedFilesQuery.PageInfo> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetImportedFilesQuery.PageInfo {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Depends on the buffered reader created by obj(true) in the ImportedFiles adapter.
        // Without it, the fields already passed could not be read again.
        reader.rewind()
        val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(
            reader,
            customScalarAdapters
        )
        return GetImportedFilesQuery.PageInfo(
            __typename = typename ?: missingField(reader, "__typename"),
            pageInfo = pageInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetImportedFilesQuery.PageInfo) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
