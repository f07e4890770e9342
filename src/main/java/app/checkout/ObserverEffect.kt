/*
 * Effect callback whose kind picks between two tasks. Kind 0 ignores its argument, registers a
 * CheckoutLifecycleObserver for the checkout view model on the owner's lifecycle, and returns a
 * LifecycleObserverDisposable holding the owner and that observer. Any other kind launches
 * AttachSubjectId with the subject ID and the argument as text, then returns Unit at once without
 * waiting for it.
 */
package app.checkout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch
import reactions.AttachSubjectId
import event.ui.ReactionsViewModel

class ObserverEffect(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?) -> Any? {
    override fun invoke(eventDispatcher: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = first as LifecycleOwner
                val viewModel = second as CheckoutViewModel
                val observer = CheckoutLifecycleObserver(viewModel)
                owner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposable(owner, observer)
            }
            else -> {
                val viewModel = first as ReactionsViewModel
                val subjectId = second as ID
                val text = eventDispatcher as String
                viewModel.viewModelScope.launch(
                    viewModel.viewerProvider.dispatcher,
                    block = AttachSubjectId(viewModel, subjectId, text, null),
                )
                return Unit
            }
        }
    }
}
