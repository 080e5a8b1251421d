/*
 * Names a required owner type with an optional irisAppId defaulting null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

public data class CustomFieldOwnerInput(
    val ownerType: CustomFieldOwnerType,
    val irisAppId: String? = null,
)
