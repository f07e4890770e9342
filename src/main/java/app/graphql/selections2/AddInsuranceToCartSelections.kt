/*
 * Declares, as Apollo compiled selections, the response tree of the addInsuranceToCart field. That
 * field is a non-null payload holding the viewer's id and a list of errors, each with a message
 * and a code. Lists are built bottom-up: each leaf list becomes the selections of the field one
 * level above, and addInsuranceToCartSelections is the root. Kotlin initializes object properties
 * in declaration order, so a list must stay below every list it references, or it would be read as
 * null during initialization.
 */
package app.graphql.selections2

import app.graphql.AddInsuranceToCartErrorCode
import app.graphql.AddInsuranceToCartResponseType
import app.graphql.IdScalarType
import app.graphql.InsuranceErrorType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

/**
 * Compiled selection sets for the `addInsuranceToCart` field.
 */
object AddInsuranceToCartSelections {

    val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull(),
        ).build(),
    )

    val insuranceErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "code",
            type = AddInsuranceToCartErrorCode.type.notNull(),
        ).build(),
    )

    val insuranceViewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type.notNull(),
        ).selections(
            selections = idSelections,
        ).build(),
        CompiledField.Builder(
            name = "errors",
            type = InsuranceErrorType.type.notNull().list(),
        ).selections(
            selections = insuranceErrorSelections,
        ).build(),
    )

    val addInsuranceToCartSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "addInsuranceToCart",
            type = AddInsuranceToCartResponseType.type.notNull(),
        ).selections(
            selections = insuranceViewerSelections,
        ).build(),
    )
}
