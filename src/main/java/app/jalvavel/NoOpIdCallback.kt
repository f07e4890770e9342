/*
 * An ID callback that ignores its argument and does nothing.
 */
package app.jalvavel

import com.dallaza.android.core.model.id.ID

internal class NoOpIdCallback : Function1<ID, Unit> {
    override fun invoke(id: ID) {
    }
}
