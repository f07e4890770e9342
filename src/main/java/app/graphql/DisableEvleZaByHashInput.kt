/*
 * Pairs a hash string with an eltaRioId; both fields are required.
 */
package app.graphql

import com.dallaza.android.core.model.id.ID

data class DisableEvleZaByHashInput(
  val hash: String,
  val eltaRioId: ID
)
