/*
 * Holds a snapshot of a draft's overall status as a Fragment.Data value: two top-level flags plus
 * nine sections. Each section is wrapped in its own small class that pairs a __typename string
 * with a DraftStateUnit. Because DraftState is a data class, its equality, hash and string form
 * are built from those nine wrappers, and each wrapper writes its own equals, hashCode and
 * toString over both of its fields. Two DraftState values therefore compare equal only when every
 * section's type name and unit match, down to the units' error and warning lists.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * valid and readyToPublish are stored as given; nothing in this class derives them from the
 * sections' own valid flags.
 */
data class DraftState(
    val valid: Boolean,
    val readyToPublish: Boolean,
    val event: Event2,
    val tickets: Tickets,
    val originalPrice: OriginalPrice,
    val sellingPrice: SellingPrice,
    val personalInformation: PersonalInformation,
    val phoneNumber: PhoneNumber,
    val payout: Payout2,
    val verification: Verification,
    val ticketIssuanceMethod: TicketIssuanceMethod
) : Fragment.Data {

    /**
     * Every wrapper below has the same two fields and identical equals, hashCode and toString
     * logic, so a change to one rule has to be repeated in all nine to keep them alike.
     */
    class Verification(
        val typeName: String,
        val draftStateUnit: DraftStateUnit
    ) {
        /**
         * Checks identity, then exact type, then both fields in order. The class is final, so a
         * Payout2 or any other wrapper with identical fields is never equal to a Verification.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Verification) return false

            if(typeName != other.typeName) return false
            if(draftStateUnit != other.draftStateUnit) return false

            return true
        }

        /**
         * With a typeName hash of 2 and a unit hash of 5, this gives 31*2+5 = 67. Int overflow
         * wraps silently, and wrappers of different classes with equal fields get equal hashes
         * while staying unequal.
         */
        override fun hashCode(): Int = 31*typeName.hashCode() + draftStateUnit.hashCode()

        /**
         * Labels the first field __typename rather than typeName, matching the GraphQL field it
         * carries.
         */
        override fun toString() = "Verification(__typename=$typeName, draftStateUnit=$draftStateUnit)"
    }

    class Payout2(
        val typeName: String,
        val draftStateUnit: DraftStateUnit
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Payout2) return false

            if(typeName != other.typeName) return false
            if(draftStateUnit != other.draftStateUnit) return false

            return true
        }

        override fun hashCode(): Int = 31*typeName.hashCode() + draftStateUnit.hashCode()

        /**
         * Prints the name Payout, not Payout2, so log output differs from the class name.
         */
        override fun toString() = "Payout(__typename=$typeName, draftStateUnit=$draftStateUnit)"
    }

    /**
     * Same shape as Verification; equality still needs both the type name and the unit to match.
     */
    class TicketIssuanceMethod(
        val typeName: String,
        val draftStateUnit: DraftStateUnit
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TicketIssuanceMethod) return false

            if(typeName != other.typeName) return false
            if(draftStateUnit != other.draftStateUnit) return false

            return true
        }

        override fun hashCode(): Int = 31*typeName.hashCode() + draftStateUnit.hashCode()

        override fun toString() = "TicketIssuanceMethod(__typename=$typeName, draftStateUnit=$draftStateUnit)"
    }

    /**
     * Its unit's errors and warnings take part in equality through DraftStateUnit's data-class
     * equals.
     */
    class PersonalInformation(
        val typeName: String,
        val draftStateUnit: DraftStateUnit
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PersonalInformation) return false

            if(typeName != other.typeName) return false
            if(draftStateUnit != other.draftStateUnit) return false

            return true
        }

        override fun hashCode(): Int = 31*typeName.hashCode() + draftStateUnit.hashCode()

        override fun toString() = "PersonalInformation(__typename=$typeName, draftStateUnit=$draftStateUnit)"
    }

    class PhoneNumber(
        val typeName: String,
        val draftStateUnit: DraftStateUnit
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PhoneNumber) return false

            if(typeName != other.typeName) return false
            if(draftStateUnit != other.draftStateUnit) return false

            return true
        }

        override fun hashCode(): Int = 31*typeName.hashCode() + draftStateUnit.hashCode()

        override fun toString() = "PhoneNumber(__typename=$typeName, draftStateUnit=$draftStateUnit)"
    }

    /**
     * Holds only status for the price section; no price value is stored here.
     */
    class OriginalPrice(
        val typeName: String,
        val draftStateUnit: DraftStateUnit
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OriginalPrice) return false

            if(typeName != other.typeName) return false
            if(draftStateUnit != other.draftStateUnit) return false

            return true
        }

        override fun hashCode(): Int = 31*typeName.hashCode() + draftStateUnit.hashCode()

        override fun toString() = "OriginalPrice(__typename=$typeName, draftStateUnit=$draftStateUnit)"
    }

    /**
     * Compared independently of OriginalPrice; equal contents in both are never treated as the
     * same section.
     */
    class SellingPrice(
        val typeName: String,
        val draftStateUnit: DraftStateUnit
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SellingPrice) return false

            if(typeName != other.typeName) return false
            if(draftStateUnit != other.draftStateUnit) return false

            return true
        }

        override fun hashCode(): Int = 31*typeName.hashCode() + draftStateUnit.hashCode()

        override fun toString() = "SellingPrice(__typename=$typeName, draftStateUnit=$draftStateUnit)"
    }

    class Event2(
        val typeName: String,
        val draftStateUnit: DraftStateUnit
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Event2) return false

            if(typeName != other.typeName) return false
            if(draftStateUnit != other.draftStateUnit) return false

            return true
        }

        override fun hashCode(): Int = 31*typeName.hashCode() + draftStateUnit.hashCode()

        /**
         * Prints the name Event, not Event2, as with Payout2 above.
         */
        override fun toString() = "Event(__typename=$typeName, draftStateUnit=$draftStateUnit)"
    }

    class Tickets(
        val typeName: String,
        val draftStateUnit: DraftStateUnit
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Tickets) return false

            if(typeName != other.typeName) return false
            if(draftStateUnit != other.draftStateUnit) return false

            return true
        }

        /**
         * Same 31-based combination as the other wrappers, so swapping Tickets for another wrapper
         * with equal fields keeps the hash but breaks equality.
         */
        override fun hashCode(): Int = 31*typeName.hashCode() + draftStateUnit.hashCode()

        override fun toString() = "Tickets(__typename=$typeName, draftStateUnit=$draftStateUnit)"
    }
}
