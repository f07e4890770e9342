package app.ui.styling

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import theme.resolveColorAttr

/** Resolves a colour attribute against a context's theme (see [resolveColorAttr]). */
object ColorResolver {
    @ColorInt
    fun resolve(context: Context, @AttrRes attr: Int): Int = resolveColorAttr(context, attr)
}
