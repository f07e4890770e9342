/*
 * Shows the phone-number step of phone verification and wires its view to two activity-scoped view
 * models. PhoneViewModel supplies the continue source and whether skipping is allowed.
 * VerificationViewModel receives the button press and the entry call, and its LiveData streams
 * drive rendering and navigation. Skipping logs an analytics event and closes the whole activity.
 */
package com.dallaza.android.feature.userdetails.verification.phone

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentPhoneNumberBinding
import flow.ContinueSource
import javax.inject.Inject
import recycler.bind
import tracking.AnalyticsComponent
import verification.BasePhoneFragment
import viewbinding.viewBinding

internal class PhoneNumberFragment : BasePhoneFragment(R.layout.fragment_phone_number) {
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.skip) {
            // The event always reports ContinueSource.ACCOUNT, not the source from
            // phoneViewModel.continueSource().
            orwell.phoneVerification.phoneVerificationSkipped(ContinueSource.ACCOUNT)

            // This finishes the host activity, not just this fragment, so the flow is left
            // entirely.
            activity?.finish()

            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        // The skip item only exists in the menu when this flag is true.
        if (phoneViewModel.isSkipEnabled) {
            menuInflater.inflate(R.menu.phone_number, menu)
        }
    }

    /**
     * Activity-scoped, so any fragment in the same activity that uses PhoneViewModel gets this
     * same instance.
     */
    private val phoneViewModel by activityViewModels<PhoneViewModel>()

    private val verificationViewModel by activityViewModels<VerificationViewModel>()

    @Inject
    lateinit var orwell: AnalyticsComponent

    private val viewBinding by viewBinding<FragmentPhoneNumberBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.list.bind(adapter())
        viewBinding.button.setOnClickListener { verificationViewModel.enquire() }

        (activity as AppCompatActivity).supportActionBar?.apply {
            y(context?.getString(R.string.title_phone))
            u(true)
            p(true)
        }

        with(verificationViewModel) {
            // Each stream is bound to viewLifecycleOwner, so updates stop when the view is
            // destroyed and resume on the next view.
            errorState.observe(viewLifecycleOwner, ::renderData)
            navigation.observe(viewLifecycleOwner, ::handle)
            loading.observe(viewLifecycleOwner, ::render)
            result.observe(viewLifecycleOwner, ::render)
        }

        with(verificationViewModel) {
            // The source is read once and used both for the entry call and as the analytics name.
            val source = phoneViewModel.continueSource()
            // This runs on every onViewCreated, so a recreated view enters phone entry again.
            post { enterPhoneEntry(source) }
            analytics.phoneVerification.phoneVerificationViewed(source.name)
        }
    }
}
