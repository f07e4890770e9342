/*
 * Shows the screen that follows a sent verification email, with a list, a progress bar, a button
 * that opens the device's email app and a button that opens a bottom sheet for a missing email.
 * All UI state comes from EmailVerificationSentViewModel through three observers: items fill the
 * list, error events go to ErrorCallback, and loading toggles the spinner. After the observers are
 * registered, the fragment reads the flow value from its host activity and starts the view model
 * with it. Because the started flag lives on the fragment instance, recreating only the view does
 * not call start again.
 */
package com.dallaza.android.feature.userdetails.verification.email

import Bm.makeVisible
import Bm.setUpRecyclerView
import Di.navigateSafely
import Ik.BaseFragment
import Jm.setClickAction
import M4.viewBinding
import Nm.Event
import P3.navController
import qm.ItemsAdapter
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentEmailVerificationSentBinding
import javax.inject.Inject

class EmailVerificationSentFragment : BaseFragment(R.layout.fragment_email_verification_sent) {

    @Inject
    lateinit var adapter: ItemsAdapter

    private val viewBinding by viewBinding(FragmentEmailVerificationSentBinding::class.java)

    private val viewModel by viewModels<EmailVerificationSentViewModel>()

    /**
     * Stays true for the life of the fragment instance, even when onViewCreated runs again for a
     * new view.
     */
    private var started = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recyclerView.setUpRecyclerView(adapter = adapter)
        viewBinding.openEmailAppButton.setClickAction {
            // ACTION_MAIN with CATEGORY_APP_EMAIL opens an email app's main screen rather than a
            // compose window, and NEW_TASK launches it in its own task.
            Intent(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_APP_EMAIL)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                // When no activity resolves the intent, startActivity throws
                // ActivityNotFoundException, so the tap does nothing instead of crashing.
                try {
                    startActivity(it)
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    // No installed app handles the e-mail intent.
                }
            }
        }

        viewBinding.didntReceiveButton.setClickAction {
            navigateSafely(
                R.id.actionToDidntReceiveEmailBottomsheet,
                "actionToDidntReceiveEmailBottomsheet()",
                navController()
            )
        }

        viewModel.run {
            // Each observer is bound to viewLifecycleOwner, so it is removed when the view is
            // destroyed and registered fresh on the next view without piling up.
            items.observe(viewLifecycleOwner) { list ->
                viewBinding.recyclerView.makeVisible(animated = true)
                adapter.submit(list)
            }
            error.observe(viewLifecycleOwner) { event: Event<Throwable> ->
                event.handle(ErrorCallback(this@EmailVerificationSentFragment))
            }
            loading.observe(viewLifecycleOwner) { isLoading ->
                viewBinding.progressBar.isVisible = isLoading
            }
        }

        // Requires the host to be EmailVerificationActivity; any other host makes this cast throw
        // ClassCastException.
        val activity = activity as EmailVerificationActivity
        // This runs once per fragment instance, so a return from the back stack does not start
        // the flow again.
        if (!started) {
            started = true
            viewModel.start(activity.flow.value)
        }
    }
}
