package app.onboarding

// Runs the plain callback as a suspending one.
class LoginOrSignupFunctionReference(private val receiver: () -> Unit) : suspend () -> Unit {
    /**
     * Lets a plain callback fill the suspending fetch slot.
     */
    override suspend fun invoke() = receiver.invoke()
}
