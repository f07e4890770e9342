package translation

/**
 * Stand-in for the app's on-device translation (ML Kit Translate, com.google.mlkit:translate, is not
 * served): no translation model can be had here, so no text is translated and callers keep the original.
 */
class TranslationManager {
    sealed class TranslationResult {
        data class Translation(val translated: String) : TranslationResult()
        data object NotTranslated : TranslationResult()
    }

    suspend fun translateTextIntoDeviceLanguage(text: String): TranslationResult = TranslationResult.NotTranslated
}
