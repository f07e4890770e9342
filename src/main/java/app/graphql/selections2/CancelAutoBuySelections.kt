/*
 * Builds the compiled selection tree for the cancelAutoBuy mutation, which takes the operation
 * variable id. The mutation returns an auto-buy status, a list of errors and the viewer id. Each
 * val nests vals declared above it as child selections, so they are declared leaf-first and
 * cancelAutoBuyFields is the root. An initializer that read a list declared below it would see
 * that list before it is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.AutoBuyErrorType
import app.graphql.AutoBuyResponseType
import app.graphql.AutoBuyStatus
import app.graphql.AutoBuyType
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.ErrorSelections3
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object CancelAutoBuySelections {
    val autoBuyStatusFields = listOf(
            CompiledField("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("status", AutoBuyStatus.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * __typename is selected beside the fragment so the result's concrete type can be checked
     * against the fragment's type condition. The shared ErrorSelections3.errorSelections apply
     * only when that type is AutoBuyError.
     */
    val autoBuyErrorFragmentFields = listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("AutoBuyError", listOf("AutoBuyError"), emptyList(), ErrorSelections3.errorSelections)
    )

    val autoBuyViewerFields = listOf(
            CompiledField("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * autoBuy is nullable, and notNull().list() makes errors a nullable list whose elements are
     * non-null, so null may appear at the list level but never as an element. viewer is non-null.
     */
    val autoBuyResultFields = listOf(
            CompiledField("autoBuy", AutoBuyType.type, null, emptyList(), emptyList(), autoBuyStatusFields),
            CompiledField("errors", AutoBuyErrorType.type.notNull().list(), null, emptyList(), emptyList(), autoBuyErrorFragmentFields),
            CompiledField("viewer", ViewerType.type.notNull(), null, emptyList(), emptyList(), autoBuyViewerFields)
    )

    /**
     * The id argument is not a literal: CompiledVariable("id") binds it to the operation variable
     * of that name, using the argument definition MutationDefinitions.idVariable.
     */
    val cancelAutoBuyFields = listOf(
            CompiledField("cancelAutoBuy", AutoBuyResponseType.type.notNull(), null, emptyList(), listOf(CompiledArgument.Builder(MutationDefinitions.idVariable).value(CompiledVariable("id")).build()), autoBuyResultFields)
    )
}
