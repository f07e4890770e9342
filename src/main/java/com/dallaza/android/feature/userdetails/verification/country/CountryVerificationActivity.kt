package com.dallaza.android.feature.userdetails.verification.country

import android.app.Activity
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.collections2.UserDetailsFlowViewModel
import app.navigation.UserDetailsFlowStep
import theme.SolarTheme
import userdetails.verification.country.BaseCountryVerificationActivity
import userdetails.verification.country.CountryScreen
import userdetails.verification.country.CountryViewModel

/**
 * Asks for the user's country and saves it (CountryViewModel.onContinue). Opened with the "trigger"
 * extra, a [Trigger]: by the checkout when the buyer has no country, and as the CountryVerification
 * step of the user-details flow, which also hands on its "flowSteps" extras.
 */
class CountryVerificationActivity : BaseCountryVerificationActivity() {

    enum class Trigger {
        BuyFlow,
        VerificationFlow,
    }

    val viewModel: CountryViewModel by viewModels()

    private val flowViewModel: UserDetailsFlowViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Posted once the country is saved.
        viewModel.navigationEvents.observe(this) {
            // Inside the user-details flow the step is reported, so the flow goes on with the next
            // one; the result is set and the screen closes either way.
            if (shouldReportStep()) {
                flowViewModel.flowSteps.postEvent(UserDetailsFlowStep.CountryVerification)
            }
            setResult(Activity.RESULT_OK)
            finish()
        }

        setContent {
            // Picking a country saves it; navigationEvents above then closes the screen.
            SolarTheme {
            CountryScreen(viewModel, { code ->
                viewModel.selectedCountryCode = code
                viewModel.onContinue()
            }, ::finish)
            }
        }
    }

    /** True only when the user-details flow started this screen with its steps. */
    fun shouldReportStep(): Boolean = hasFlowSteps()
}
