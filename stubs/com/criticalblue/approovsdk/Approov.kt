// Stand-in for the Approov SDK (not served by the registry): the attestation client. Only the member
// QuameviaOkHttpProvider calls; it keeps the activity that is in the foreground, which the SDK's
// attestation reads, and attests nothing (no attestation service can be reached here).
package com.criticalblue.approovsdk

import android.app.Activity
import java.lang.ref.WeakReference

object Approov {
    private var activity: WeakReference<Activity>? = null

    @JvmStatic
    fun setActivity(activity: Activity) {
        this.activity = WeakReference(activity)
    }
}
