package tracking

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow

/** Records [uri] as the link the app was last opened with. */
fun MutableStateFlow<Uri?>.trackOpenedLink(uri: Uri) {
    value = uri
}
