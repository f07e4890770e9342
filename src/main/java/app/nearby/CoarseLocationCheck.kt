/*
 * Checks coarse location permission as a Callable: true only when a_2.a, given the context and
 * ACCESS_COARSE_LOCATION, returns PERMISSION_GRANTED.
 */
package app.nearby

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import m2.a_2
import java.util.concurrent.Callable

class CoarseLocationCheck(@JvmField val context: Context) : Callable<Boolean> {

    override fun call() = a_2.a(context, ACCESS_COARSE_LOCATION) == PERMISSION_GRANTED
}
