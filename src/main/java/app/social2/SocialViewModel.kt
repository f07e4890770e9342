/*
 * Holds this screen's state in a private MutableStateFlow, which starts from
 * SocialViewState.initial and is built with a SocialRepository.
 */
package app.social2

import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
import intent.SocialRepository
import kotlinx.coroutines.flow.MutableStateFlow

internal class SocialViewModel(
    private val socialRepository: SocialRepository,
    dispatchers: CoroutineDispatchers,
) : ViewModel() {

    private val _viewState = MutableStateFlow(SocialViewState.initial)

}
