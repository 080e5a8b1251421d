/*
 * Maps the GraphQL SortOrder enum to Kotlin, with UNKNOWN__ catching any raw value this client
 * does not recognise.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 *  The available sort orders
 */
enum class SortOrder(val rawValue: String) {
    /**
     *  Sort ascending
     */
    ASC("ASC"),
    /**
     *  Sort descending
     */
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__");
    
    companion object {
        val type: EnumType = EnumType(
        		name = "SortOrder",
        		values = listOf("ASC", "DESC")
        )
        
        fun knownValues(): Array<SortOrder> {
        	return arrayOf(ASC, DESC)
        }
        
        /**
         * Searches all entries linearly, UNKNOWN__ included; "DESC" gives DESC, while "desc" or
         * "RANDOM" falls back to UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): SortOrder {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
