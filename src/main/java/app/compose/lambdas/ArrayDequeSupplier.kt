/*
 * Each create call builds a new, empty ArrayDeque for InstanceFactory. The companion also holds a
 * composable that draws the shared error lambda inside BackgroundBox.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import factory.InstanceFactory
import java.util.ArrayDeque

internal class ArrayDequeSupplier<E> : InstanceFactory<ArrayDeque<E>> {

    companion object {

        @Composable
        fun previewQueue() {
            // Passes the holder's stored lambda rather than a new one, so the content drawn here
            // is RetryPlaceholder.
            BackgroundBox(content = ErrorComposableHolder.errorContentLambda)
        }

        const val initialCount = 0
    }

    override fun create(): ArrayDeque<E> = ArrayDeque()
}
