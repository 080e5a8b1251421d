/*
 * Holds two required non-null strings, companyId and tagId, as one value-equal input object.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

data class OnboardableBluetoothTagsInput(
    val companyId: String,
    val tagId: String
)
