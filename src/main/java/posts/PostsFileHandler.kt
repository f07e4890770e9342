/*
 * Builds a status event handler: on success it stores the event's File on the view model and loads
 * posts; on error it sets an error state labelled with the source name.
 */
package posts

import providers.StatusEvent
import java.io.File

internal fun postsFileHandler(viewModel: PostsViewModel, source: PostsSource): (StatusEvent) -> Unit = { event ->
    when (event.status) {
        StatusEvent.Status.SUCCESS -> {
            // The file must be assigned before loadPosts is called.
            viewModel.file = event.data as File
            viewModel.loadPosts()
        }
        StatusEvent.Status.ERROR -> viewModel.setState(StatusEvent.error(source.name + " posts error"))
        // Remaining states need no handling here.
        else -> Unit
    }
}
