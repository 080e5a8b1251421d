/*
 * Enumerates the error codes an asset service operation can report, each constant holding its
 * GraphQL wire string in rawValue. The companion exposes the same 23 codes twice: as strings in
 * the EnumType descriptor and as constants from knownValues. Both lists follow declaration order
 * and both leave out UNKNOWN__. Incoming strings go through safeValueOf, which never throws, so a
 * code this enum lacks lands on UNKNOWN__ instead of raising the exception that valueOf would.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * Adding a code means adding the constant here and its entry in both type and knownValues.
 * safeValueOf would find the constant even if those lists were missed, because it searches
 * values().
 */
enum class AssetServicePayloadErrorType(val rawValue: String) {
    /**
     * Every rawValue repeats its constant name exactly, so matching against server strings is
     * sensitive to both case and spelling.
     */
    NO_SERVICE_PROVIDER_NETWORK_FOUND("NO_SERVICE_PROVIDER_NETWORK_FOUND"),

    NO_SERVICE_PLAN_FOUND("NO_SERVICE_PLAN_FOUND"),

    SERVICE_PROVIDER_NETWORK_ALREADY_EXISTS("SERVICE_PROVIDER_NETWORK_ALREADY_EXISTS"),

    SERVICE_PROVIDER_NETWORK_NAME_IS_IN_USE("SERVICE_PROVIDER_NETWORK_NAME_IS_IN_USE"),

    ACCOUNT_IS_ALREADY_ASSOCIATED_OTHER_SERVICE_PROVIDER_NETWORK("ACCOUNT_IS_ALREADY_ASSOCIATED_OTHER_SERVICE_PROVIDER_NETWORK"),

    MALFORMED_INPUT("MALFORMED_INPUT"),

    PLAN_WITH_SAME_NAME_EXISTS("PLAN_WITH_SAME_NAME_EXISTS"),

    ASSET_ALREADY_HAS_PLAN("ASSET_ALREADY_HAS_PLAN"),

    NO_PLAN_ASSIGNMENT_FOUND("NO_PLAN_ASSIGNMENT_FOUND"),

    SERVICE_PROVIDER_NOT_AFFILIATED_WITH_PROVIDER_NETWORK("SERVICE_PROVIDER_NOT_AFFILIATED_WITH_PROVIDER_NETWORK"),

    /**
     * The service provider does not have access to the resource which was associated with the error.
     */
    ACCESS_TO_RESOURCES_DENIED("ACCESS_TO_RESOURCES_DENIED"),

    /**
     * The service provider was not found
     */
    NO_SERVICE_PROVIDER_FOUND("NO_SERVICE_PROVIDER_FOUND"),

    /**
     * When the asset is not a virtual asset
     */
    DEVICE_TYPE_MUST_BE_VIRTUAL("DEVICE_TYPE_MUST_BE_VIRTUAL"),

    NO_SERVICE_REGISTRATION_FOUND("NO_SERVICE_REGISTRATION_FOUND"),

    OWNING_SERVICE_PROVIDER_CANNOT_BE_REMOVED("OWNING_SERVICE_PROVIDER_CANNOT_BE_REMOVED"),

    ASSET_NOT_RESOLVABLE("ASSET_NOT_RESOLVABLE"),

    ASSIGNED_SERVICE_PROVIDER_NOT_SUBACCOUNT("ASSIGNED_SERVICE_PROVIDER_NOT_SUBACCOUNT"),

    /**
     * The asset has been created, but the corresponding update could not be published to the asset pipeline.
     */
    CREATED_NOT_PUBLISHED_TO_PIPELINE("CREATED_NOT_PUBLISHED_TO_PIPELINE"),

    /**
     * The document was not found
     */
    DOCUMENT_NOT_FOUND("DOCUMENT_NOT_FOUND"),

    /**
     * Plan already published error
     */
    PLAN_ALREADY_PUBLISHED("PLAN_ALREADY_PUBLISHED"),

    /**
     * Publication exists error
     */
    PUBLICATION_EXISTS_FOR_SELECTED_MODEL("PUBLICATION_EXISTS_FOR_SELECTED_MODEL"),

    /**
     * Service plan overlay already exists
     */
    SERVICE_PLAN_OVERLAY_ALREADY_EXISTS("SERVICE_PLAN_OVERLAY_ALREADY_EXISTS"),

    /**
     * An unknown error
     */
    UNKNOWN_ERROR("UNKNOWN_ERROR"),

    /**
     * Represents an enum value that was unknown at the time this version of the SDK was generated.
     */
    UNKNOWN__("UNKNOWN__");

    /**
     * Holds the schema descriptor and the two lookup helpers; nothing here keeps mutable state.
     */
    companion object {
        /**
         * Lists the 23 codes of the schema. UNKNOWN__ is excluded because it serves only as the
         * fallback of safeValueOf.
         */
        val type = EnumType("AssetServicePayloadErrorType", listOf(
          NO_SERVICE_PROVIDER_NETWORK_FOUND.rawValue,
          NO_SERVICE_PLAN_FOUND.rawValue,
          SERVICE_PROVIDER_NETWORK_ALREADY_EXISTS.rawValue,
          SERVICE_PROVIDER_NETWORK_NAME_IS_IN_USE.rawValue,
          ACCOUNT_IS_ALREADY_ASSOCIATED_OTHER_SERVICE_PROVIDER_NETWORK.rawValue,
          MALFORMED_INPUT.rawValue,
          PLAN_WITH_SAME_NAME_EXISTS.rawValue,
          ASSET_ALREADY_HAS_PLAN.rawValue,
          NO_PLAN_ASSIGNMENT_FOUND.rawValue,
          SERVICE_PROVIDER_NOT_AFFILIATED_WITH_PROVIDER_NETWORK.rawValue,
          ACCESS_TO_RESOURCES_DENIED.rawValue,
          NO_SERVICE_PROVIDER_FOUND.rawValue,
          DEVICE_TYPE_MUST_BE_VIRTUAL.rawValue,
          NO_SERVICE_REGISTRATION_FOUND.rawValue,
          OWNING_SERVICE_PROVIDER_CANNOT_BE_REMOVED.rawValue,
          ASSET_NOT_RESOLVABLE.rawValue,
          ASSIGNED_SERVICE_PROVIDER_NOT_SUBACCOUNT.rawValue,
          CREATED_NOT_PUBLISHED_TO_PIPELINE.rawValue,
          DOCUMENT_NOT_FOUND.rawValue,
          PLAN_ALREADY_PUBLISHED.rawValue,
          PUBLICATION_EXISTS_FOR_SELECTED_MODEL.rawValue,
          SERVICE_PLAN_OVERLAY_ALREADY_EXISTS.rawValue,
          UNKNOWN_ERROR.rawValue
        ))

        /**
         * Returns a new array on each call, so a caller may change it without affecting later
         * results; its order matches the type descriptor.
         */
        fun knownValues(): Array<AssetServicePayloadErrorType> = arrayOf(
          NO_SERVICE_PROVIDER_NETWORK_FOUND,
          NO_SERVICE_PLAN_FOUND,
          SERVICE_PROVIDER_NETWORK_ALREADY_EXISTS,
          SERVICE_PROVIDER_NETWORK_NAME_IS_IN_USE,
          ACCOUNT_IS_ALREADY_ASSOCIATED_OTHER_SERVICE_PROVIDER_NETWORK,
          MALFORMED_INPUT,
          PLAN_WITH_SAME_NAME_EXISTS,
          ASSET_ALREADY_HAS_PLAN,
          NO_PLAN_ASSIGNMENT_FOUND,
          SERVICE_PROVIDER_NOT_AFFILIATED_WITH_PROVIDER_NETWORK,
          ACCESS_TO_RESOURCES_DENIED,
          NO_SERVICE_PROVIDER_FOUND,
          DEVICE_TYPE_MUST_BE_VIRTUAL,
          NO_SERVICE_REGISTRATION_FOUND,
          OWNING_SERVICE_PROVIDER_CANNOT_BE_REMOVED,
          ASSET_NOT_RESOLVABLE,
          ASSIGNED_SERVICE_PROVIDER_NOT_SUBACCOUNT,
          CREATED_NOT_PUBLISHED_TO_PIPELINE,
          DOCUMENT_NOT_FOUND,
          PLAN_ALREADY_PUBLISHED,
          PUBLICATION_EXISTS_FOR_SELECTED_MODEL,
          SERVICE_PLAN_OVERLAY_ALREADY_EXISTS,
          UNKNOWN_ERROR
        )

        /**
         * Scans every constant, UNKNOWN__ included, for an exact rawValue match. "UNKNOWN_ERROR"
         * maps to the real UNKNOWN_ERROR code the server sent, whereas an unrecognised string such
         * as "Malformed_Input" maps to UNKNOWN__. Keep the two apart when handling errors.
         */
        fun safeValueOf(rawValue: String): AssetServicePayloadErrorType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
