/*
 * Bottom sheet for users who did not get a verification email. Its first button navigates to the
 * new-email screen and logs the navigation. The second logs an Intercom event, and the third asks
 * the view model to resend the email. It observes the view model's loading, error and sent events
 * to switch the resend button into a progress state, show errors, or move to the "sent" screen.
 */
package com.dallaza.android.feature.userdetails.verification.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import bottomsheet.BottomSheetFragment
import clicks.onClick
import com.dallaza.android.feature.userdetails.R
import com.dallaza.android.feature.userdetails.databinding.FragmentDidntReceiveEmailBottomsheetBinding
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import common.IntercomManager
import errors.ErrorDisplay
import javax.inject.Inject
import navigation.NavigationLogger

class DidntReceiveEmailBottomsheetFragment : BottomSheetFragment() {

    private val viewModel: DidntReceiveEmailViewModel by viewModels()

    /**
     * This is set in onCreateView and cleared in onDestroyView, so every access uses `?.` and does
     * nothing once the view is gone.
     */
    private var binding: FragmentDidntReceiveEmailBottomsheetBinding? = null

    @Inject
    lateinit var intercomManager: IntercomManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDidntReceiveEmailBottomsheetBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding keeps the fragment from holding the destroyed view hierarchy while
        // the fragment instance lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.firstButton?.onClick {
            NavigationLogger.log(R.id.actionToNewEmail, "actionToNewEmail()", findNavController())
        }

        binding?.thirdButton?.onClick { viewModel.resendVerificationEmail() }

        binding?.secondButton?.onClick { intercomManager.logEvent(IntercomManager.Event.EmailVerification) }

        // The resend button shows PROGRESS while a request runs and LIGHT otherwise, since it is
        // the button that starts the request.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            val buttonState = if (isLoading) BigButtonView.ButtonState.PROGRESS else BigButtonView.ButtonState.LIGHT
            binding?.thirdButton?.setState(buttonState)
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            ErrorDisplay.show(this, error)
        }

        // This only fires after startEmailVerification returned without throwing.
        viewModel.verificationSent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                DidntReceiveEmailBottomsheetFragmentDirections.actionToVerificationEmailSent()
            )
        }
    }
}
