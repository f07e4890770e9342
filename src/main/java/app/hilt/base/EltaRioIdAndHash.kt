/*
 * Pairs an ID with a hash string, which the removal view model forwards as base64Hash.
 */
package app.hilt.base

import com.dallaza.android.core.model.id.ID

data class EltaRioIdAndHash(
    val id: ID,
    val hash: String
)
