package melbevo

// Resumes the view model's phone input watching
public class WatchPhoneInputContinuation(
    public val viewModel: MelbeVoViewModel
) {
    /**
     * Delegates with no arguments and passes the result through unchanged.
     */
    public suspend fun invoke(): Any? = viewModel.watchPhoneInput()
}
