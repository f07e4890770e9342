/*
 * Contract through which the fragment's dependency component fills in an AdditionalInfoFragment's
 * injected members.
 */
package feature.sell.additionalinfo;

import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment;

public interface AdditionalInfoFragmentInjector {
    void inject(AdditionalInfoFragment additionalInfoFragment);
}
