package app.ui.resources

import android.content.Context
import androidx.annotation.StringRes

/** An Android string id and the format arguments that fill its placeholders, in order. */
class StringResource(@StringRes val id: Int, vararg val args: Any) : TextResource() {

    override fun resolve(context: Context): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    override fun equals(other: Any?): Boolean =
        other is StringResource && other.id == id && other.args.contentEquals(args)

    override fun hashCode(): Int = 31 * id + args.contentHashCode()

    override fun toString(): String = "StringResource(id=$id, args=${args.contentToString()})"
}
