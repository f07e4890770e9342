/*
 * Reads a connection node by first taking its __typename, then rewinding and passing the whole
 * object to the imported-file fragment adapter. The result pairs the two. Writing puts __typename
 * and the fragment's fields into the same object.
 */
package apollo.adapter

import com.apollographql.apollo.api.json.JsonWriter

import apollo.GetImportedFilesQuery
import apollo.fragment.ImportedFileImpl_ResponseAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.missingField

internal object `GetImportedFilesQuery_ResponseAdapter$Node` : Adapter<GetImportedFilesQuery.Node> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetImportedFilesQuery.Node {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // rewind() goes back to the start of the object so the fragment adapter sees every field,
        // including those the loop did not select. This needs the buffered reader that the Edge
        // adapter sets up with obj(true).
        reader.rewind()
        val importedFile = ImportedFileImpl_ResponseAdapter.ImportedFile.fromJson(
            reader,
            customScalarAdapters
        )
        return GetImportedFilesQuery.Node(
            __typename = typename ?: missingField(reader, "__typename"),
            importedFile = importedFile
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetImportedFilesQuery.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // There is no name() call here because the fragment adapter writes its own fields straight
        // into the object that already holds __typename.
        ImportedFileImpl_ResponseAdapter.ImportedFile.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.importedFile
        )
    }
}
