/*
 * Value object pairing a draft ID with an external file ID. equals and hashCode both use exactly
 * these two fields.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

public class AddDraftFileInput(
  public val draftId: ID,
  public val externalFileId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AddDraftFileInput) return false
    if (draftId != other.draftId) return false
    if (externalFileId != other.externalFileId) return false
    return true
  }

  override fun hashCode(): Int {
    var result = draftId.hashCode()
    // If the two hashes are 2 and 5, the result is 31 * 2 + 5 = 67.
    result = 31 * result + externalFileId.hashCode()
    return result
  }

  override fun toString(): String =
      """AddDraftFileInput(draftId=$draftId, externalFileId=$externalFileId)"""
}
