/*
 * Holds a menu item's id, title and optional click callback, plus a TextColor built fresh for each
 * instance. equals and hashCode use the same four fields, so equal items hash alike, and toString
 * prints fixed null entries for fields the class does not have.
 */
package app.ui.component

import app.ui.components.MenuItemViewHolderFactory
import app.ui.components.ViewHolderFactory
import app.ui.resources.StringResource
import app.ui.style.TextColor

class MenuItemComponent(
    override val id: String,
    val title: StringResource,
    val onClick: (() -> Any?)?,
) : Component() {

    val textColor: TextColor = TextColor()

    override fun createRenderer(): ViewHolderFactory = MenuItemViewHolderFactory()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MenuItemComponent) return false
        return id == other.id && title == other.title && onClick == other.onClick && textColor == other.textColor
    }

    // Hashes as if subtitle, icon, image, overline and badgeCount were present and always null
    override fun hashCode(): Int {
        var result = id.hashCode() * 31
        result = (title.hashCode() + result) * 923521
        // A null onClick contributes 0 before the multiply, so an accumulated value r simply
        // becomes r * 961.
        result = (result + (onClick?.hashCode() ?: 0)) * 961
        return (textColor.hashCode() + result) * 31
    }

    override fun toString(): String =
        "MenuItemComponent(id=" + id + ", title=" + title + ", subtitle=null, icon=null, image=null, onClick=" + onClick +
            ", overline=null, textColor=" + textColor + ", badgeCount=null)"
}
