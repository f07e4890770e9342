/*
 * Describes, for Apollo, the response shape of the resell mutation. resell reads the operation
 * variable "input" as its argument and, when non-null, returns an errors list and a draft. Each
 * error carries a non-null code, field and message, and the draft yields only its id. The inner
 * lists are declared ahead of resellResultSelections, which embeds them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.DraftErrorCode
import app.graphql.DraftErrorType
import app.graphql.DraftResponseType
import app.graphql.DraftType
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/**
 * Selections for resell.
 */
object ResellMutationSelections {
  val resellErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("code", DraftErrorCode.type.notNull()).build(),
    CompiledField.Builder("field", StringScalarType.type.notNull()).build(),
    CompiledField.Builder("message", StringScalarType.type.notNull()).build()
  )

  val draftIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", IdScalarType.type.notNull()).build()
  )

  /**
   * errors and draft are both nullable, so a result may carry either, both or neither; errors
   * items are nullable too, as list() is applied without notNull().
   */
  val resellResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("errors", DraftErrorType.type.list()).selections(resellErrorSelections).build(),
    CompiledField.Builder("draft", DraftType.type).selections(draftIdSelections).build()
  )

  /**
   * Field: resell
   */
  val resellSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("resell", DraftResponseType.type).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.resellInput).value(CompiledVariable("input")).build())).selections(resellResultSelections).build()
  )
}
