/*
 * Closed set of leading-slot contents, each carrying only what its renderer needs; Icon's badge
 * type and tint stay null unless set.
 */
package app.ui.leading

import androidx.annotation.DrawableRes
import app.ui4.BadgeColor

sealed class Variant {
    data class Icon(
        @DrawableRes val iconId: Int,
        val type: AccessConfig? = null,
        val tint: IconTint? = null,
    ) : Variant()

    data class Avatar(val url: String?) : Variant()
    data class Flag(val countryCode: String) : Variant()
    data class StylisedIcon(@DrawableRes val iconId: Int, val color: BadgeColor = BadgeColor.INACTIVE) : Variant()
}
