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
  /**
   * All three fields are declared non-null, so every resell error element must carry code, field
   * and message.
   */
  val resellErrorSelections: List<CompiledSelection> = listOf(
    CompiledField(
        name = "code",
        `type` = DraftErrorCode.type.notNull()
    ),
    CompiledField(
        name = "field",
        `type` = StringScalarType.type.notNull()
    ),
    CompiledField(
        name = "message",
        `type` = StringScalarType.type.notNull()
    )
  )

  /**
   * Only the draft's id is selected.
   */
  val draftIdSelections: List<CompiledSelection> = listOf(
    CompiledField(
        name = "id",
        `type` = IdScalarType.type.notNull()
    )
  )

  /**
   * Selection set of resell, whose input variable is bound to resellInput. errors and draft are
   * both nullable, and so are the error elements (list() without notNull). Callers must handle a
   * response with either, both or neither present.
   */
  val resellResultSelections: List<CompiledSelection> = listOf(
    CompiledField(
        name = "errors",
        `type` = DraftErrorType.type.list(),
        selections = resellErrorSelections
    ),
    CompiledField(
        name = "draft",
        `type` = DraftType.type,
        selections = draftIdSelections
    )
  )

  /**
   * Field: resell
   */
  val resellSelections: List<CompiledSelection> = listOf(
    CompiledField(
        name = "resell",
        `type` = DraftResponseType.type,
        arguments = listOf(CompiledArgument.Builder(MutationDefinitions.resellInput).value(CompiledVariable("input")).build()),
        selections = resellResultSelections
    )
  )
}
