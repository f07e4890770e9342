/*
 * A tag label with an icon that has a default, so CoverTag(label = "New") is enough.
 */
package app.cover

data class CoverTag(val iconId: Int = R.drawable.cover_tag_icon_id, val label: String)
