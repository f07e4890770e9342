/*
 * Defines a GraphQL query with no variables that asks for the id of the current viewer. The Apollo
 * runtime reads the operation id, text and name from the companion constants and decodes the
 * response into Data and Viewer through GetUserIdQuery_ResponseAdapter. rootField describes the
 * same selection under the root "data" field, built from QueryFields.type and
 * ViewerIdSelections.viewerQuery.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ViewerIdSelections
import apollo.adapter.GetUserIdQuery_ResponseAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.obj

class GetUserIdQuery() : Query<GetUserIdQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The query declares no variables, so nothing is written here, whatever the value of
     * withDefaultValues.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    /**
     * obj(false) wraps the generated response adapter as an object adapter that reads fields as
     * they arrive, without buffering them first.
     */
    override fun adapter(): Adapter<Data> = GetUserIdQuery_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField(
        name = "data",
        type = QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        selections =
        ViewerIdSelections.viewerQuery,
    )

    /**
     * Instances hold no state, so any two GetUserIdQuery objects are equal, and hashCode uses the
     * class alone to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID = "882b8fcd30a7c7548a61e14344dff6c695f5f4eefdeb2022eea64989113f30a5"
        val OPERATION_DOCUMENT: String
            get() = "query GetUserId { viewer { id } }"
        const val OPERATION_NAME = "GetUserId"
    }

    /**
     * viewer is nullable, so a response whose viewer field is null still decodes, with viewer set
     * to null.
     */
    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    data class Viewer(
        val id: ID,
    )
}
