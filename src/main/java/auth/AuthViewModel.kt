/*
 * Reads the required authUrl and originalUrl navigation arguments from saved state, throwing at
 * construction if either is absent.
 */
package auth

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

internal class AuthViewModel (savedStateHandle: SavedStateHandle) : ViewModel() {

    val authUrl: String = savedStateHandle["authUrl"] ?: throw Exception("authUrl can't be null")
    val originalUrl: String = savedStateHandle["originalUrl"] ?: throw Exception("originalUrl can't be null")

}
