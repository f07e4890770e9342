/*
 * Holds a theme: the dark-mode flag and name are required, while the background image, logo and
 * palette may be absent.
 */
package apollo.fragment

import app.graphql.Palette
import com.apollographql.apollo.api.Fragment

data class Theme(
  val backgroundImageUrl: BackgroundImageUrl?,
  val isDarkMode: Boolean,
  val logoUrl: LogoUrl?,
  val name: String,
  val palette: Palette?,
) : Fragment.Data {
  data class BackgroundImageUrl(
    val url: String,
  )

  data class LogoUrl(
    val url: String,
  )
}
