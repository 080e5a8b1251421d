/*
 * Holds a postal address, with every part nullable.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Address(
    val city: String?,
    val country: String?,
    val streetAddress: String?,
    val zipCode: String?,
)
