package fetch

/**
 * Why a fetch may ask the user to log in first: None for no login prompt, ArtistFollow when
 * following an artist needs an account. Screens pass it on in extras, so it is Serializable (as
 * every enum is).
 */
enum class LoginAction {
    None,
    ArtistFollow,
}
