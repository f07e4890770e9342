package app.conversations

import android.content.Context

/**
 * Wraps a Context so tasks such as AttachmentDownloadTask can receive it.
 */
internal class AndroidContextHolder(val context: Context)
