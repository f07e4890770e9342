/*
 * Selects the viewer's payout method country code. Both the viewer and the code are nullable, so
 * either may be absent from the response.
 */
package app.graphql.selections2

import app.graphql.CountryCode
import app.graphql.ViewerType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

object PayoutCountrySelections {
    val payoutCountryFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "payoutMethodCountryCode",
                type = CountryCode.type,
            ).build(),
        )
    /**
     * viewerFields embeds payoutCountryFields, so it must stay declared after it.
     */
    val viewerFields: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "viewer",
                type = ViewerType.type,
            ).selections(payoutCountryFields).build(),
        )
}
