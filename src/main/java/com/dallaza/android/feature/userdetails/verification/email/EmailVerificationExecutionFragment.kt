/*
 * Shows the outcome of an email verification: once the view exists it sends the two hashes from
 * the navigation arguments to an activity-scoped view model. It then copies that model's list
 * items, loading flag and button visibility into the layout. The first button pops the back stack,
 * and the second calls verifyEmail on the shared flow view model.
 */
package com.dallaza.android.feature.userdetails.verification.email

import emailverification.BaseFragment
import emailverification.EmailVerificationExecutionArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import recycler.setUpRecycler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentEmailVerificationExecutionBinding
import com.dallaza.android.feature.userdetails.flow.UserDetailsFlowViewModel
import adapters.VerificationAdapter
import javax.inject.Inject

internal class EmailVerificationExecutionFragment : BaseFragment(R.layout.fragment_email_verification_execution) {

    private val args by navArgs<EmailVerificationExecutionArgs>()

    /**
     * Scoped to the activity, so this instance and its event fields outlive the fragment's view
     * and are shared with other fragments of that activity.
     */
    private val viewModel by activityViewModels<EmailVerificationExecutionViewModel>()

    private val flowViewModel by activityViewModels<UserDetailsFlowViewModel>()

    private val viewBinding: FragmentEmailVerificationExecutionBinding by viewBinding(CreateMethod.BIND)

    /**
     * Must be injected before onViewCreated runs, because reading an unset lateinit property
     * throws.
     */
    @Inject
    lateinit var adapter: VerificationAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.list.setUpRecycler(adapter, true)
        viewBinding.firstButton.setOnClickListener { findNavController().popBackStack() }
        viewBinding.secondButton.setOnClickListener { flowViewModel.verifyEmail() }

        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and re-added when it is rebuilt.
        viewModel.verificationItems.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.loading.observe(viewLifecycleOwner) { viewBinding.swipeRefresh.isRefreshing = it }
        viewModel.primaryButtonVisible.observe(viewLifecycleOwner) { visible ->
            viewBinding.firstButton.visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewModel.secondaryButtonVisible.observe(viewLifecycleOwner) { visible ->
            viewBinding.secondButton.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Runs after every observer is attached, so the first visibility events and the later
        // results reach the view. It runs on each view creation, so coming back to this screen
        // sends the request again.
        viewModel.verifyEmail(args.hash, args.combinedHash)
    }
}
