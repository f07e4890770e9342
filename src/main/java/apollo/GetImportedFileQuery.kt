/*
 * Defines a GraphQL query that fetches one imported file by its ID, with its name, status and
 * tickets. Each ticket carries a download Uri. serializeVariables writes the id, and adapter()
 * parses the reply into Data, whose nullable importedFile wraps the ImportedFile fragment.
 * rootField() supplies the matching selection for the cache.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ImportedFileSelections
import apollo.adapter.`GetImportedFileQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

/**
 * The ID is written through IDAdapters, not as a plain string.
 */
data class GetImportedFileQuery(
    val id: ID
) : Query<GetImportedFileQuery.Data> {

    companion object {

        /**
         * The literal is identical to the value id() returns, and the two must be kept in step.
         */
        const val OPERATION_ID = "1a0c219237d6441a046801edd2d714b81c754a16c0d065fdb6acd7db4fae83b1"

        const val OPERATION_NAME = "GetImportedFile"
    }

    /**
     * obj() turns the generated response adapter into one that reads a JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = `GetImportedFileQuery_ResponseAdapter$Data`.obj()

    /**
     * $id is declared ID! here. The Uri fragment is defined because ImportedFile spreads it inside
     * each ticket's downloadPath.
     */
    override fun document(): String = "query GetImportedFile(\$id: ID!) { importedFile(id: \$id) { __typename ...ImportedFile } }  fragment Uri on Uri { url path trackingUrl }  fragment ImportedFile on ImportedFile { id name status tickets { id downloadPath { __typename ...Uri } } }"

    override fun id(): String = "1a0c219237d6441a046801edd2d714b81c754a16c0d065fdb6acd7db4fae83b1"

    override fun name(): String = GetImportedFileQuery.OPERATION_NAME

    /**
     * The selection set from ImportedFileSelections must match the document's importedFile field
     * for cached reads to find the same data.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = QueryFields.type
        )
            .selections(selections = ImportedFileSelections.importedFileSelections)
            .build()
    }

    /**
     * The key "id" is written first, then IDAdapters serializes the value, using the passed
     * customScalarAdapters.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        IDAdapters.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = id
        )
    }

    /**
     * importedFile is null when the server returns null for the requested ID.
     */
    data class Data(
        val importedFile: ImportedFile?
    ) : Query.Data

    // Shares its simple name with the fragment, hence the qualified fragment type
    data class ImportedFile(
        val __typename: String,
        val importedFile: apollo.fragment.ImportedFile
    )
}
