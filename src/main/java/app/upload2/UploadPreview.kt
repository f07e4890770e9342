/*
 * Exposes UploadScaffold as one shared composable lambda instance with a fixed key.
 */
package app.upload2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

public object UploadPreview {
    @JvmField
    public val uploadPreview: ComposableLambda = composableLambdaInstance(2036137439, false, UploadScaffold)
}
