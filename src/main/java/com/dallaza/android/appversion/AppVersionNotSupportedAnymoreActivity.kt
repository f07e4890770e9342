package com.dallaza.android.appversion

import android.os.Bundle
import androidx.activity.compose.setContent
import com.dallaza.android.appversion.HiltAppVersionActivity as BaseActivity
import app.braredor.OrganizerSection

/**
 * Activity that tells the user that the app version they're using is not supported anymore.
 */
class AppVersionNotSupportedAnymoreActivity : BaseActivity() {
    /**
     * The activity itself is passed down so the Compose content can act on this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Everything drawn here sits inside the OrganizerSection wrapper.
            OrganizerSection(
                content = { AppVersionScaffoldContent(this) }
            )
        }
    }
}
