package elements.sheet

import androidx.compose.runtime.internal.ComposableLambda

/**
 * This is shared content that never emits anything, kept under a fixed key.
 */
@JvmField
val emptyContent =
    ComposableLambda(-1845148978, false, EmptyContentLambda)
