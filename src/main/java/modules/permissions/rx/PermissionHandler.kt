package modules.permissions.rx

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.reactivex.Observable

/**
 * Asks for a runtime permission on behalf of a screen: emits whether it is granted now; one that is
 * not is requested from the user.
 */
class PermissionHandler(private val fragment: Fragment) {
    fun request(permission: String): Observable<Boolean> = Observable.fromCallable {
        val granted = ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED
        if (!granted) fragment.requestPermissions(arrayOf(permission), 0)
        granted
    }
}
