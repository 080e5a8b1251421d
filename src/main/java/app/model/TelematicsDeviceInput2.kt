/*
 * Carries one telematics device input: a required type and serial number plus an Optional company
 * identifier. Equality, hashing and text form all cover these three fields.
 */
package app.model

import com.apollographql.apollo3.api.Optional

class TelematicsDeviceInput2(
    val type: TelematicsDeviceType3,
    val serialNumber: String,
    val companyIdentifier: Optional<String?>
) {
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is TelematicsDeviceInput2) return false
        if (this.type != other.type) return false
        if (this.serialNumber != other.serialNumber) return false
        // companyIdentifier has no default, so callers must pass Optional.Absent explicitly to
        // omit it. Absent and Present(null) compare unequal.
        if (this.companyIdentifier != other.companyIdentifier) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = type.hashCode()
        result = 31 * result + serialNumber.hashCode()
        result = 31 * result + companyIdentifier.hashCode()
        return result
    }

    override fun toString(): kotlin.String {
        return "TelematicsDeviceInput(type=$type, serialNumber=$serialNumber, companyIdentifier=$companyIdentifier)"
    }

}
