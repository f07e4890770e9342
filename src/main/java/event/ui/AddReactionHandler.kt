/*
 * A string callback bound to one view model and subject, where each call launches addReactionJob
 * for that subject on the main dispatcher in viewModelScope.
 */
package event.ui

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class AddReactionHandler(
    private val viewModel: ReactionsViewModel,
    private val subjectId: ID
) : (String) -> Unit {
    override operator fun invoke(reaction: String) {
        viewModel.viewModelScope.launch(viewModel.viewerProvider.main) {
            viewModel.addReactionJob(subjectId, reaction)
        }
    }
}
