package terms

import app.termsandprivacy.ui.TermsAndPrivacyFragment
import com.dallaza.android.feature.termsandprivacy.ui.TermsAndPrivacyActivity

/**
 * The activity component's entry point for the terms and privacy screen: the activity's base and its
 * dialog fragment cast the component to this type to be injected.
 */
interface TermsAndPrivacyInjector {

    fun injectTermsAndPrivacyActivity(activity: TermsAndPrivacyActivity)

    fun injectTermsAndPrivacyFragment(fragment: TermsAndPrivacyFragment)
}
