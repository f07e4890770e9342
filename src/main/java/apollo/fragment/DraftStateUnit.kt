/*
 * Describes one section of a draft as a Fragment.Data value: valid and touched flags plus lists of
 * errors and warnings. Each list entry wraps a __typename with a DraftError or DraftWarning. As a
 * data class, it compares those lists element by element through the wrappers' hand-written
 * equals, so order and duplicates matter.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class DraftStateUnit(
    val valid: Boolean,
    val touched: Boolean,
    val errors: List<Error>,
    val warnings: List<Warning>
) : Fragment.Data {

    class Warning(
        val typeName: String,
        val draftWarning: DraftWarning
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Warning) return false

            if(typeName != other.typeName) return false
            if(draftWarning != other.draftWarning) return false

            return true
        }

        /**
         * For example, with hashes 2 and 5 this gives 67. The same formula is used for Error
         * below.
         */
        override fun hashCode(): Int = 31*typeName.hashCode() + draftWarning.hashCode()

        override fun toString() = "Warning(__typename=$typeName, draftWarning=$draftWarning)"
    }

    class Error(
        val typeName: String,
        val draftError: DraftError
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false

            if(typeName != other.typeName) return false
            if(draftError != other.draftError) return false

            return true
        }

        /**
         * List hashes and equality in DraftStateUnit rely on this staying consistent with equals.
         */
        override fun hashCode(): Int = 31*typeName.hashCode() + draftError.hashCode()

        override fun toString() = "Error(__typename=$typeName, draftError=$draftError)"
    }
}
