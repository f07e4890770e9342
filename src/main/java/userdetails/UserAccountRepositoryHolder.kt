/*
 * Wraps a UserRepository and exposes it through the repository property.
 */
package userdetails

import app.user.UserRepository

class UserAccountRepositoryHolder(val repository: UserRepository)
