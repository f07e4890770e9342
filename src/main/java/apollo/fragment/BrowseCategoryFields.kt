/*
 * Holds a fragment's data: id, name, slug, and a nested object carrying only the cover image url.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class BrowseCategoryFields(
  val id: ID,
  val name: String,
  val slug: String,
  val coverImageUrl: CoverImageUrl
) : Fragment.Data {
  data class CoverImageUrl(
    val url: String
  )
}
