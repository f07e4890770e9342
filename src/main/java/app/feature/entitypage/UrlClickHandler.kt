/*
 * Views a URL by parsing it into a Uri and starting an ACTION_VIEW intent, which leaves the choice
 * of app to the system.
 */
package app.feature.entitypage

import android.content.Intent
import android.net.Uri
import com.dallaza.android.feature.entitypage.EntityPagesActivity

class UrlClickHandler(private val activity: EntityPagesActivity) : (String) -> Unit {
    override fun invoke(url: String) {
        val parsed = Uri.parse(url)
        activity.startActivity(Intent(Intent.ACTION_VIEW, parsed))
    }
}
