/*
 * Function that ignores its argument and always returns null.
 */
package app.ui.event

object NullFunction : Function1<Any?, Any?> {
    override fun invoke(bottomSheetState: Any?): Any? =  null
}
