package melbevo

// Resumes the view model's e-mail lookup
public class LookupConsumerEmailContinuation(
    public val viewModel: MelbeVoViewModel
) {
    /**
     * Passes null instead of an e-mail to the view model's lookup.
     */
    public suspend fun invoke(): Any? = viewModel.lookupConsumerEmail(null)
}
