/*
 * Suspend step that asks the view model to emit content with a null page.
 */
package app.jalvavel

class EmitContentContinuation(private val viewModel: CalteFenViewModel) {

    suspend fun run() {
        viewModel.emitContent(null)
    }

}
