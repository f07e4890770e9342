package environment

/** The backend environment the app runs against; the sign-in form shows its development login only in [Development]. */
enum class AppEnvironment {
    Production,
    Development,
}
