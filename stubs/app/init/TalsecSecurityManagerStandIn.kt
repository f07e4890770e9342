// Stand-in for TalsecSecurityManagerImpl, the app's glue to the Talsec device-integrity SDK (not
// served by any registry; its glue decodes hidden strings and can end the process). No integrity
// service runs here: no activity is watched and no cryptogram is made, so createSession always
// fails and AuthHeaderInterceptor sends requests without the AppiCrypt header.
package app.init

import androidx.activity.ComponentActivity
import app.model.Session

class TalsecSecurityManagerStandIn : TalsecSecurityManager {
    override fun createSession(nonce: String): Session = Session.Failure

    override fun attachActivity(activity: ComponentActivity) {}

    override fun start() {}
}
