/*
 * Groups one callback per editable profile entry. Only dateOfBirth receives a value: the chosen
 * LocalDate.
 */
package app.profile

import java.time.LocalDate

internal data class EditProfileActions(
    val avatar: () -> Unit,
    val email: () -> Unit,
    val dateOfBirth: (LocalDate) -> Unit,
    val phoneNumber: () -> Unit,
    val identity: () -> Unit,
    val bankAccount: () -> Unit,
    val facebook: () -> Unit,
    val notifications: () -> Unit,
    val currency: () -> Unit,
    val removeAccount: () -> Unit,
    val exportData: () -> Unit
)
