package options

import com.apollographql.apollo.api.Optional

/**
 * A form of options (the sell flow's router toggles its fields through OptionToggle): each field
 * offers one option, holds the picked one as its selection, and may carry an error to show.
 */
class OptionForm {
    data class Field(val option: String, val selection: Optional<String>, val error: String?)
}
