/*
 * Shows a list and a send button for email verification, with EmailVerificationViewModel holding
 * the state. Tapping send hides the soft keyboard, then asks the view model to send the
 * verification email. Observers on items, button state, completion and errors update the adapter
 * and button, navigate to the sent screen, or hand the error to ErrorHandler. They are registered
 * against viewLifecycleOwner, so they stop when the view is destroyed.
 */
package com.dallaza.android.feature.userdetails.verification.email

import M4.g_2
import N4.b_2
import adapters.EmailAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import clicks.oneClick
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentEmailVerificationBinding
import errors.ErrorHandler
import javax.inject.Inject
import recycler.setUp

class EmailVerificationFragment : BaseFragment(R.layout.fragment_email_verification) {
    private val viewModel: EmailVerificationViewModel by viewModels()

    @Inject
    lateinit var adapter: EmailAdapter

    private val viewBinding: FragmentEmailVerificationBinding by g_2.a(
        this,
        FragmentEmailVerificationBinding::class.java,
        b_2.a_5,
    )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The list gets the injected adapter before the items observer below submits lists to it.
        viewBinding.list.setUp(adapter)

        viewBinding.sendButton.oneClick {
            // Hide the soft keyboard before sending
            context?.let { context ->
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
            }
            viewModel.sendVerificationEmail()
        }

        viewModel.items.observe(viewLifecycleOwner) { items ->
            adapter.submitList(items)
        }

        viewModel.buttonState.observe(viewLifecycleOwner) { buttonState ->
            viewBinding.sendButton.setState(buttonState)
        }

        // Each emission of completed navigates to the sent screen, whatever value it carries.
        viewModel.completed.observe(viewLifecycleOwner) {
            findNavController().navigate(
                EmailVerificationFragmentDirections.actionSetNewEmailToVerificationEmailSent(),
            )
        }

        viewModel.error.observe(viewLifecycleOwner) { throwable ->
            ErrorHandler.handle(this, throwable)
        }

        with(viewModel) {
            // The host must be an EmailVerificationActivity; any other host, or none, makes this
            // cast throw.
            val activity = activity as EmailVerificationActivity
            // Passes the trigger's current value once, when the view is created.
            onVisibleState(activity.refreshSettingsTrigger.value)
        }
    }
}
