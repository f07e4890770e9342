/*
 * Mutable holder for one Uri, null until a caller assigns it.
 */
package ui.media

import android.net.Uri

class UriHolder {
    var uri: Uri? = null
}
