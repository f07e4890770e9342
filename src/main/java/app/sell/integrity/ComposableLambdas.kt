/*
 * Holds a composable lambda that draws UploadingFileAnimation with null.
 */
package app.sell.integrity

import androidx.compose.runtime.Composable
import app.sell.upload.UploadingFileAnimation

val contentLambda: @Composable () -> Unit = { UploadingFileAnimation(null) }
