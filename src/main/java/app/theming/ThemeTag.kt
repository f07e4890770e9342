package app.theming

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A theming tag of an event or listing: its name and the theme it selects. Passed between screens
 * as the "theming_tag" extra.
 */
@Parcelize
data class ThemeTag(
    val name: String,
    val theme: Theme,
) : Parcelable {
    enum class Theme { ADE, KINGS_DAY, NYE, NONE }
}
