/*
 * A tag's required name paired with an optional theme value.
 */
package apollo.fragment

import app.graphql.TagTheme
import com.apollographql.apollo.api.Fragment

data class ThemingTag(
  val name: String,
  val theme: TagTheme?,
) : Fragment.Data
