/*
 * Looks up the layout node class's getZSortedChildren method, yielding null when unavailable.
 */
package norlavo.render

import norlavo.render.AbstractObservable.Companion.findMethod
import java.lang.reflect.Method

val ZSortedChildrenLookup: () -> Method? = {
    ComposeReflection.layoutNodeClass?.findMethod("getZSortedChildren")
}
