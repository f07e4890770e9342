/*
 * Effect that forwards a non-null name to the view model's onNameChanged; a null name leaves it
 * untouched.
 */
package newevent.ui

import kotlinx.coroutines.CoroutineScope

class NewEventFormNameEffect(
    private val name: String?,
    private val presenter: NewEventViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        name?.let { presenter.onNameChanged(it) }
    }
}
