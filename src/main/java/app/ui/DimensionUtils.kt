/*
 * Helpers for reading dimensions in dp, for storing and finding an f_2 tag in a view hierarchy,
 * and for throwing a serialization error about an unregistered polymorphic subclass.
 */
package app.ui

import B2.a_2
import J4.f_2
import android.view.View
import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import kotlin.reflect.KClass
import kotlinx.serialization.SerializationException

@Composable
fun dimensionToDp(@DimenRes id: Int): Float {
    val density = LocalDensity.current

    // getDimension gives pixels, and dividing by density gives dp, so 48 px at density 2.0 becomes
    // 24.
    return getResources().getDimension(id) / density.density
}

/** Walks up from [view] through its parents and returns the first [f_2] tag found, or null. */
internal fun findViewTreeTag(view: View): f_2? {
    var viewVar: View? = view
    while (viewVar != null) {
        // The nearest tag wins because the current view is checked before the walk moves on. A tag
        // of any other type is passed over.
        val parentTag: Any? = viewVar.getTag(R.id.reporter_tag)
        val taggedViewTreeObserver: f_2? = parentTag as? f_2

        if (taggedViewTreeObserver != null) {
            return taggedViewTreeObserver
        } else {
            // Steps to what a_2.c returns. A null or non-View result ends the loop, and the
            // function then returns null.
            viewVar = a_2.c(viewVar) as? View
        }
    }

    return null
}

/**
 * Stores [viewTreeTag] as a tag on [view].
 */
internal fun setViewTreeTag(view: View, viewTreeTag: f_2?) {
    view.setTag(R.id.reporter_tag, viewTreeTag)
}

internal fun throwSubclassNotRegistered(
    subClassName: String?,
    baseClass: KClass<*>
): Nothing {
    val scope = "in the polymorphic scope of '${baseClass.simpleName}'"
    // Always throws. A null subClassName selects the missing-discriminator message.
    throw SerializationException(
        if (subClassName == null) {
            "Class discriminator was missing and no default serializers were registered $scope."
        } else {
            "Serializer for subclass '$subClassName' is not found $scope.\n" +
                    "Check if class with serial name '$subClassName' exists and serializer is registered in a corresponding SerializersModule.\n" +
                    "To be registered automatically, class '$subClassName' has to be '@Serializable', and the base class '${baseClass.simpleName}'" +
                    " has to be sealed and '@Serializable'."
        }
    )
}
