/*
 * Asks the actions to edit the date of birth, starting from the saved date or, if it is null, from
 * today.
 */
package app.profile

import com.dallaza.android.core.model.UserDetails
import java.time.LocalDate

class DateOfBirthAction (
    val viewModel: EditProfileActions,
    val userDetails: UserDetails,
) : () -> Unit {
    override fun invoke() {
        viewModel.dateOfBirth(userDetails.dateOfBirth ?: LocalDate.now())
    }
}
