/*
 * Gives a picker row its test value, its display text and its enabled flag.
 */
package app.ui3

import app.ui.resources.TextResource

interface PickerItem {
    fun getValue(): String
    fun getText(): TextResource
    fun isEnabled(): Boolean
}
