/*
 * Defines a GraphQL query with no variables that reads the name and value fields of the viewer's
 * selected payout method. The runtime takes the operation id, text and name from the companion
 * constants and decodes the response through GetUserPayoutMethodQuery_ResponseAdapter$Data into
 * the nested Data, Viewer, SelectedPayoutMethod and Field classes. rootField describes the same
 * selection under "data" using PayoutMethodFields.viewerSelections.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.PayoutMethodFields
import apollo.adapter.`GetUserPayoutMethodQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj

class GetUserPayoutMethodQuery() : Query<GetUserPayoutMethodQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * No variables are declared, so the method writes nothing.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    }

    override fun adapter(): Adapter<Data> = `GetUserPayoutMethodQuery_ResponseAdapter$Data`.obj(false)

    override fun rootField(): CompiledField = CompiledField(
        name = "data",
        type = QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        selections =
        PayoutMethodFields.viewerSelections,
    )

    /**
     * Instances carry no state, so all of them are equal and share a hash derived from the class.
     */
    override fun equals(other: Any?): Boolean = other != null && other::class == this::class

    override fun hashCode(): Int = this::class.hashCode()

    companion object {
        const val OPERATION_ID = "d0e422c5930a0a8a2a0ff63cd4ac03b4b900f09045d0a99e3eaa477546e0e49a"
        val OPERATION_DOCUMENT: String
            get() = "query GetUserPayoutMethod { viewer { selectedPayoutMethod { fields { name value } } } }"
        const val OPERATION_NAME = "GetUserPayoutMethod"
    }

    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    /**
     * selectedPayoutMethod is null when the response has no selected method, and callers must
     * handle that case.
     */
    data class Viewer(
        val selectedPayoutMethod: SelectedPayoutMethod?,
    )

    /**
     * Both the list and each of its entries may be null, so code that reads the fields has to
     * check at two levels.
     */
    data class SelectedPayoutMethod(
        val fields: List<Field?>?,
    )

    /**
     * name and value are independent nullable strings, and the code does not require that they
     * come in pairs.
     */
    data class Field(
        val name: String?,
        val value: String?,
    )
}
