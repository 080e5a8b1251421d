package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 *  An enumeration of all error types that can occur in mutations related to stored searches
 */
enum class StoredSearchErrorType(val rawValue: String) {
    /**
     *  Unexpected error
     */
    UNKNOWN_ERROR("UNKNOWN_ERROR"),
    /**
     *  Search type not found.
     */
    SEARCH_TYPE_NOT_FOUND("SEARCH_TYPE_NOT_FOUND"),
    /**
     *  Invalid Search.
     */
    INVALID_SEARCH("INVALID_SEARCH"),
    /**
     *  Maximum stored search limitation.
     */
    MAXIMUM_STORED_LIMIT("MAXIMUM_STORED_LIMIT"),
    /**
     *  The requested stored search does not exist
     */
    SEARCH_NOT_FOUND("SEARCH_NOT_FOUND"),
    /**
     * Separate from UNKNOWN_ERROR: this is the fallback for raw strings this client does not list,
     * while UNKNOWN_ERROR is a value sent by the schema.
     */
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type: EnumType = EnumType(
        		name = "StoredSearchErrorType",
        		values = listOf("UNKNOWN_ERROR", "SEARCH_TYPE_NOT_FOUND", "INVALID_SEARCH", "MAXIMUM_STORED_LIMIT", "SEARCH_NOT_FOUND")
        )
        
        /**
         * Includes UNKNOWN_ERROR because it is a schema value; only UNKNOWN__ is left out.
         */
        fun knownValues(): Array<StoredSearchErrorType> {
        	return arrayOf(UNKNOWN_ERROR, SEARCH_TYPE_NOT_FOUND, INVALID_SEARCH, MAXIMUM_STORED_LIMIT, SEARCH_NOT_FOUND)
        }
        
        /**
         * "UNKNOWN_ERROR" maps to UNKNOWN_ERROR, and any unlisted string maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): StoredSearchErrorType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
