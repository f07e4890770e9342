/*
 * Runs a login dialog that lists its content through ComponentAdapter and reacts to events from
 * LoginViewModel: Facebook and Google sign-in, opening the terms page or an email app, and
 * starting the registration flow. Facebook results arrive through onActivityResult, pass to
 * callbackManager, then reach FacebookLoginCallback and the view model. Google sign-in is launched
 * by the host activity through LoginActivityViewModel, and its result comes back to this fragment
 * through signInSuccessData. Login completes on a loginCompleted event, or in onResume when
 * userManager already reports a logged-in user. Dismissing the dialog finishes the host activity.
 */
package com.dallaza.android.feature.login.ui.login

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.dallaza.android.feature.login.databinding.FragmentLoginBinding
import common.BaseDialogFragment
import common.LoginArgs
import components.ComponentAdapter
import javax.inject.Inject
import messages.showErrorToast
import messages.showToast
import recycler.prepareForPlatformView
import toast.ToastMessage
import tracking.Tracker
import url.UrlProvider
import user.UserManager
import userdetails.UserDetailsFlowIntentFactory

class LoginFragment : BaseDialogFragment() {

    @Inject
    lateinit var userDetailsFlowIntentFactory: UserDetailsFlowIntentFactory

    @Inject
    lateinit var adapter: ComponentAdapter

    @Inject
    lateinit var userManager: UserManager

    @Inject
    lateinit var urlProvider: UrlProvider

    @Inject
    lateinit var callbackManager: CallbackManager
    /**
     * Set only between onCreateView and onDestroyView, so every view access goes through a null
     * check.
     */
    var binding: FragmentLoginBinding? = null

    val loginViewModel: LoginViewModel by viewModels()
    /**
     * Scoped to the host activity, which runs the Google sign-in launcher and publishes its
     * results and errors here.
     */
    val activityViewModel: LoginActivityViewModel by activityViewModels()
    /**
     * Supplies triggerOrdinal and skipVerificationFinished, both read in onViewCreated.
     */
    val navArgs: LoginArgs by navArgs()

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands each result to the shared CallbackManager, which routes a Facebook login outcome
        // to the callback registered on the button.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment attaches the returned root itself, so the view is not attached to the
        // container here.
        binding = FragmentLoginBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no views once they are destroyed.
        this.binding = null
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Closing the dialog ends the whole host activity, and only then is the view model told.
        requireActivity().finish()
        loginViewModel.dismissLoginScreen()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a user who is already logged in completes login without
        // waiting for a loginCompleted event.
        if (userManager.isLoggedIn) {
            completeLogin()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.recyclerView.prepareForPlatformView(adapter)
        }
        loginViewModel.run {
            // Each emitted button is configured here: permissions, this fragment as the host for
            // results, and a callback on the shared callbackManager.
            facebookSignInButton.observe(viewLifecycleOwner) { button ->
                button.setPermissions("email", "public_profile")
                button.setFragment(this@LoginFragment)
                button.registerCallback(callbackManager, FacebookLoginCallback())
            }
            googleSignInButton.observe(viewLifecycleOwner) {
                // The fragment only signals the activity view model, and the result returns
                // through signInSuccessData below.
                activityViewModel.requestGoogleSignInLauncherRequest.call(Unit)
            }
            components.observe(viewLifecycleOwner) { components ->
                adapter.submitList(components)
            }
            loginCompleted.observe(viewLifecycleOwner) { completeLogin() }
            toastError.observe(viewLifecycleOwner) { error ->
                showErrorToast(error)
            }
            openGeneralTermsCtaClicked.observe(viewLifecycleOwner) {
                val url = urlProvider.buildUrl("/content/conditions")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            }
            contactedEmailClicked.observe(viewLifecycleOwner) {
                // Opens the email app's main screen rather than composing a message.
                val i = Intent(Intent.ACTION_MAIN)
                i.addCategory(Intent.CATEGORY_APP_EMAIL)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    // ignore can't find email app. do nothing
                }
            }
            completeRegistration.observe(viewLifecycleOwner) {
                // Phone number and avatar always run. VERIFICATION_FINISHED is added only when
                // skipVerificationFinished is false, so that case gives three steps.
                val steps = mutableListOf(
                    UserDetailsFlowIntentFactory.Step.PHONE_NUMBER,
                    UserDetailsFlowIntentFactory.Step.AVATAR,
                )
                if (!navArgs.skipVerificationFinished) {
                    steps.add(UserDetailsFlowIntentFactory.Step.VERIFICATION_FINISHED)
                }
                val flowIntent =
                    userDetailsFlowIntentFactory.create(steps, true, UserDetailsFlowIntentFactory.Flow.Registration)
                startActivity(flowIntent)
            }

            // triggerOrdinal must be a valid index into TrackerTrigger.values(), or this throws
            // before login starts.
            start(Tracker.TrackerTrigger.values()[navArgs.triggerOrdinal])
        }

        activityViewModel.run {
            errorData.observe(viewLifecycleOwner) { throwable ->
                showErrorToast(throwable)
            }
            signInSuccessData.observe(viewLifecycleOwner) { success ->
                loginViewModel.googleSignInCompleted(success.token, success.firstName, success.lastName)
            }
        }
    }

    /**
     * Inner, so it can reach the fragment's view model and toasts.
     */
    inner class FacebookLoginCallback : FacebookCallback<LoginResult> {
        override fun onSuccess(result: LoginResult) {
            loginViewModel.facebookSignInCompleted()
        }

        override fun onCancel() {
            // Cancel and error show the same toast, and only onSuccess moves login forward.
            showToast(ToastMessage(2132017731))
        }

        override fun onError(error: FacebookException) {
            showToast(ToastMessage(2132017731))
        }
    }
}
