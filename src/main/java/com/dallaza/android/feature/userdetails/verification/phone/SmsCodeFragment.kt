/*
 * Shows the SMS code step for a phone number passed in as navigation arguments. SmsCodeViewModel
 * is shared at activity scope: the button triggers it, and its five LiveData streams drive code
 * entry, screen state, results, errors and loading. Choosing the code-not-received menu item only
 * logs an Intercom event and stays on this screen.
 */
package com.dallaza.android.feature.userdetails.verification.phone

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentSmsCodeBinding
import intercom.IntercomEvent
import recycler.bind
import verification.BaseVerificationFragment
import verification.SmsCodeArgs
import verification.SmsCodeViewModel
import verificationcode.CodeViewModel
import viewbinding.viewBinding

internal class SmsCodeFragment : BaseVerificationFragment(R.layout.fragment_sms_code) {
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return if (menuItem.itemId == R.id.code_not_received) {
            intercomManager.logEvent(IntercomEvent.Type.SmsVerificationCodeNotReceived)
            // The item is consumed without navigating or resending anything.
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Supplies phoneNumber and sentAt, which are passed to start below.
     */
    private val args by navArgs<SmsCodeArgs>()

    private val phoneViewModel by activityViewModels<PhoneViewModel>()
    private val smsCodeViewModel by activityViewModels<SmsCodeViewModel>()

    private val codeViewModel by activityViewModels<CodeViewModel>()

    private val viewBinding by viewBinding<FragmentSmsCodeBinding>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.list.bind(adapter())
        viewBinding.button.setOnClickListener { smsCodeViewModel.trigger() }

        (activity as AppCompatActivity).supportActionBar?.apply {
            y(context?.getString(R.string.title_sms_code))
            u(true)
            p(true)
        }

        with(smsCodeViewModel) {
            // Code entry goes to handle, while screenState, result and loading all go to render
            // overloads.
            codeEntry.observe(viewLifecycleOwner, ::handle)
            screenState.observe(viewLifecycleOwner, ::render)
            result.observe(viewLifecycleOwner, ::render)
            errorState.observe(viewLifecycleOwner, ::renderData)
            loading.observe(viewLifecycleOwner, ::render)
        }

        with(smsCodeViewModel) {
            // This is called on every onViewCreated, so the view model is restarted with the same
            // arguments whenever the view is recreated.
            start(phoneNumber = args.phoneNumber, sentAt = args.sentAt)
        }
    }
}
