/*
 * A ValueSubject fixed to UserDetails, adding no members of its own.
 */
package app.userdetails

import com.dallaza.android.core.model.UserDetails

import app.observable2.ValueSubject

class UserDetailsStore : ValueSubject<UserDetails>()
