/*
 * Wraps a deep-link URI so it can be passed along as one value.
 */
package app.deeplink

import android.net.Uri

data class DeepLinkInfo(val deepLink: Uri)
