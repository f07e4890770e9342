/*
 * An object with one mutable VectorIcon field that starts null.
 */
package icons

import vector.VectorIcon

object IconCacheE {
    var icon : VectorIcon? = null
}
