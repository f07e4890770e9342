/*
 * Builds a picker fragment whose arguments hold the options as a serializable list under "options"
 * and the tag "options_picker".
 */
package app.optionspicker

import android.os.Bundle
import java.util.ArrayList

class OptionsPickerFactory {

    fun newInstance(
        options: List<Pair<String, String>>
    ): OptionsPickerDialogFragment {
        return OptionsPickerDialogFragment().apply {
            val bundle = Bundle();
            bundle.putSerializable("options", ArrayList(options))
            bundle.putString("tag", "options_picker")

            arguments = bundle
        }
    }
}
