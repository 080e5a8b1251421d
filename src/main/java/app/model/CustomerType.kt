package app.model

import com.apollographql.apollo3.api.EnumType

/**
 * The label is the raw string form matched by safeValueOf.
 */
enum class CustomerType(
    val label: String
) {
    CONTRACTOR("CONTRACTOR"),
    DEALER("DEALER"),
    DISTRIBUTOR("DISTRIBUTOR"),
    OEM("OEM"),
    RENTAL("RENTAL"),
    SERVICE("SERVICE"),
    OTHER("OTHER"),
    NOT_ON_CUSTOMER("NOT_ON_CUSTOMER"),
    /**
     * Fallback for raw values that no other constant matches; it is left out of the EnumType value
     * list below.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        // Values not known to this client map to UNKNOWN__
        fun safeValueOf(rawValue: String): CustomerType = values().find {
            it.label == rawValue
        } ?: UNKNOWN__

        private val customerTypeSfs = EnumType("CustomerTypeSFS", listOf(
            "CONTRACTOR",
            "DEALER",
            "DISTRIBUTOR",
            "OEM",
            "RENTAL",
            "SERVICE",
            "OTHER",
            "NOT_ON_CUSTOMER"
        ))
    }
}
