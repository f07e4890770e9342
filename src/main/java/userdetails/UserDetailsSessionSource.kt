/*
 * Holds a UserRepository and defines no behaviour of its own.
 */
package userdetails

import app.user.UserRepository

class UserDetailsSessionSource(val api: UserRepository)
