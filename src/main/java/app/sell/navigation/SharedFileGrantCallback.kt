/*
 * Listens for a permission result and, once permission is granted, re-runs the shared-file
 * fragment's current effect.
 */
package app.sell.navigation

import app.result.PermissionResultListener
import com.dallaza.android.feature.sell.flow.shared_file.HandleSharedFileFragment
import com.dallaza.android.feature.sell.flow.shared_file.HandleSharedFileViewModel

class SharedFileGrantCallback(private val fragment: HandleSharedFileFragment) : PermissionResultListener<Boolean> {
    override fun onPermissionResult(isGranted: Boolean) {
        // When permission is denied, nothing happens.
        if (isGranted) {
            val effectPayload = fragment.viewModel.effects.value
            val effect = effectPayload?.content
            // Only a HandleSharedFileViewModel.Effect is handled; a missing payload or content of
            // any other type is ignored.
            if (effect is HandleSharedFileViewModel.Effect) {
                fragment.handleEffect(effect)
            }
        }
    }
}
