package feature.sell.additionalinfo

import com.dallaza.android.feature.sell.flow.additionalinfo.AdditionalInfoFragment

// Shows the given description in the input field.
class AdditionalInfoTextBinder(
    val fragment: AdditionalInfoFragment
) : (String) -> Unit {
    override fun invoke(description: String) {
        // Replaces whatever the field currently shows with the given description.
        fragment.viewBinding4.descriptionInput.setText(description)
    }
}
