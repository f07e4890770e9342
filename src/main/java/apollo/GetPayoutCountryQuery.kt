/*
 * Describes the variable-free GetPayoutCountry query, which asks for the viewer's payout method
 * country code. The class has no constructor properties, so it cannot be a data class, and
 * equality and hashing are written by hand. The response adapter parses replies into Data, where
 * both the viewer and its country code may be null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.CountryCode
import app.graphql.QueryFields
import app.graphql.selections2.PayoutCountrySelections
import apollo.adapter.GetPayoutCountryQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A query to get the country code used for payouts.
 */
class GetPayoutCountryQuery() : Query<GetPayoutCountryQuery.Data> {
    /**
     * Any two instances compare equal because the query holds no state. The exact runtime class is
     * compared, so only another GetPayoutCountryQuery matches.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == GetPayoutCountryQuery::class.java

    /**
     * Keeps hashing consistent with equals: every instance returns the same class-based hash.
     */
    override fun hashCode(): Int = GetPayoutCountryQuery::class.hashCode()

    override fun id(): kotlin.String = OPERATION_ID

    override fun document(): kotlin.String = OPERATION_DOCUMENT

    override fun name(): kotlin.String = OPERATION_NAME

    /**
     * Left empty because the query declares no variables, so no variable entries are written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: kotlin.Boolean,
    ) {
    }

    override fun adapter(): Adapter<Data> = GetPayoutCountryQuery_ResponseAdapter.Data.obj(false)

    override fun rootField(): CompiledField = CompiledField(
        "data",
        QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        PayoutCountrySelections.viewerFields,
    )

    data class Data(
        val viewer: Viewer?,
    ) : Query.Data

    data class Viewer(
        val payoutMethodCountryCode: CountryCode?,
    )

    companion object {
        const val OPERATION_ID: kotlin.String =
            "9409c72aa1bbd5dbe2c9aa9c47130438a93e1b62ce6e2cbd59e4a865d7df07a4"

        val OPERATION_DOCUMENT: kotlin.String
            get() = "query GetPayoutCountry { viewer { payoutMethodCountryCode } }"

        const val OPERATION_NAME: kotlin.String = "GetPayoutCountry"
    }
}
