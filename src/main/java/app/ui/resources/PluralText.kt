package app.ui.resources

import android.content.Context
import androidx.annotation.PluralsRes

/** An Android plurals id, the quantity that picks its form, and the format arguments, in order. */
class PluralText(@PluralsRes val id: Int, val quantity: Int, vararg val args: Any) : TextResource() {

    override fun resolve(context: Context): String =
        context.resources.getQuantityString(id, quantity, *args)

    override fun equals(other: Any?): Boolean =
        other is PluralText && other.id == id && other.quantity == quantity && other.args.contentEquals(args)

    override fun hashCode(): Int = 31 * (31 * id + quantity) + args.contentHashCode()

    override fun toString(): String = "PluralText(id=$id, quantity=$quantity, args=${args.contentToString()})"
}
