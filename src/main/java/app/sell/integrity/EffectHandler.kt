/*
 * Dispatches one untyped argument by arity to three receiver-specific actions. Arity 1 registers
 * an AppRootLifecycleObserver on the activity's lifecycle and returns a
 * LifecycleObserverDisposable to the disposable effect scope. Arity 0 renders a FieldGroup in the
 * upload fragment. Any other arity navigates to ticket upload with a file URI.
 */
package app.sell.integrity

import androidx.compose.runtime.DisposableEffectScope
import app.approot.AppRootLifecycleObserver
import app.approot.LifecycleObserverDisposable
import app.feature.upload.ActionToTicketUpload
import com.dallaza.android.approot.AppRootActivity
import com.dallaza.android.feature.sell.flow.experiment.FileUploadVariantFragment
import com.dallaza.android.feature.sell.flow.upload.generic.upload_files.TicketUploadFragment
import common.applyIfPresent
import navigation.support.NavControllerLookup
import view.decor.FieldGroup

class EffectHandler(
    val receiver: Any?,
    val arity: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (arity) {
        1 -> {
            val p1 = p1 as DisposableEffectScope
            val activity = receiver as AppRootActivity
            val observer = AppRootLifecycleObserver(activity)
            activity.lifecycle.addObserver(observer)
            // The disposable gets the same activity and observer instance that were just
            // registered.
            LifecycleObserverDisposable(activity, observer)
        }
        
        0 -> {
            val p1 = p1 as FieldGroup
            (receiver as TicketUploadFragment).let {
                it.renderComponents(components = p1)
            }
            kotlin.Unit
        }
        
        else -> {
            val p1 = p1 as android.net.Uri
            (receiver as FileUploadVariantFragment).let {
                // The Uri is turned into a String because the action takes the file location in
                // that form.
                val action = ActionToTicketUpload(ticketsFileUri = p1.toString())
                NavControllerLookup.findNavController(it).applyIfPresent(action)
            }
            kotlin.Unit
        }
        
    }
}
