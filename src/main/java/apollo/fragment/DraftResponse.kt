/*
 * Holds a parsed draft response: an optional typed draft, plus optional lists of errors and
 * warnings whose entries may themselves be null. Each nested class pairs a __typename with a
 * fragment, or carries just a message.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class DraftResponse(
  val draft: TypedDraft?,
  val errors: List<TypedError?>?,
  val warnings: List<TypedWarning?>?,
) : Fragment.Data {
  data class TypedDraft(
    val typename: String,
    val draft: Draft,
  ) {
    override fun toString(): String = "Draft(__typename=" + typename + ", draft=" + draft + ")"
  }

  data class TypedError(
    val typename: String,
    val draftError: DraftError,
  ) {
    override fun toString(): String = "Error(__typename=" + typename + ", draftError=" + draftError + ")"
  }

  data class TypedWarning(
    val message: String?,
  ) {
    override fun toString(): String = "Warning(message=" + message + ")"
  }
}
