/*
 * Holds the id, display name and slug selected by the genre fragment.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class BrowseGenreFields(
  val id: ID,
  val displayName: String,
  val slug: String
) : Fragment.Data
