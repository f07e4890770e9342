/*
 * Holds an offline ticket's ID, checksum and optional download URL.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class OfflineTicket(
  val id: ID,
  val checksum: String,
  val downloadUrl: String?
) : Fragment.Data
