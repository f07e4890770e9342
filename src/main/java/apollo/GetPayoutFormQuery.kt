/*
 * Describes the GetPayoutForm query, which asks the backend for the payout methods supported in
 * one country, together with the form fields each method needs. The country code is its single
 * variable and is written through the enum's own adapter. Replies are parsed into Data, a tree of
 * methods, their fields and each field's selectable options, and most levels of that tree may be
 * null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.CountryCode
import app.graphql.FieldInputType
import app.graphql.QueryFields
import app.graphql.selections2.SupportedPayoutMethodsSelections
import apollo.adapter.`GetPayoutFormQuery_ResponseAdapter$Data`
import apollo.type.adapter.CountryCode_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A query to get payout forms from the backend
 */
data class GetPayoutFormQuery(
    val countryCode: CountryCode,
) : Query<GetPayoutFormQuery.Data> {
    override fun id(): kotlin.String = OPERATION_ID

    override fun document(): kotlin.String = OPERATION_DOCUMENT

    override fun name(): kotlin.String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: kotlin.Boolean,
    ) {
        writer.name("countryCode")
        // Uses the CountryCode type adapter to turn the enum into its JSON form. The variable is
        // declared CountryCode! in the query text, which matches the non-null property.
        CountryCode_ResponseAdapter.toJson(writer, customScalarAdapters, countryCode)
    }

    override fun adapter(): Adapter<Data> = `GetPayoutFormQuery_ResponseAdapter$Data`.obj(false)

    override fun rootField(): CompiledField = CompiledField(
        "data",
        QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        SupportedPayoutMethodsSelections.supportedPayoutMethods,
    )

    /**
     * Nullable at almost every level: the list, each method's name and fields, and each field's
     * attributes may all be absent, so callers must check before building a form.
     */
    data class Data(
        val supportedPayoutMethods: List<SupportedPayoutMethod>?,
    ) : Query.Data

    data class SupportedPayoutMethod(
        val name: kotlin.String?,
        val fields: List<Field>?,
    )

    data class Field(
        val name: kotlin.String?,
        val value: kotlin.String?,
        val kind: FieldInputType?,
        val label: kotlin.String?,
        val options: List<Option>?,
    )

    /**
     * Both properties are non-null, unlike every property of Field above.
     */
    data class Option(
        val displayValue: kotlin.String,
        val value: kotlin.String,
    )

    companion object {
        const val OPERATION_ID: kotlin.String =
            "bbfa65967b2857157968598eb8e6a54ce8ecd155c52df18dab57e47a6107fa66"

        val OPERATION_DOCUMENT: kotlin.String
            get() = "query GetPayoutForm(\$countryCode: CountryCode!) { supportedPayoutMethods(countryCode: \$countryCode) { name fields { name value kind label options { displayValue value } } } }"

        const val OPERATION_NAME: kotlin.String = "GetPayoutForm"
    }
}
