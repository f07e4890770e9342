package modules.main.core.analytics.events.catalog

/** The analytics events the screens track, by name. */
sealed class Event(val name: String) {
    sealed class Upload(name: String) : Event(name) {
        object PdfPickerOpened : Upload("Upload PDF Picker Opened")
    }
}
