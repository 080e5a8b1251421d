/*
 * Says whether one asset field can be edited and, if it cannot, the reasons why.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Field(
    val editable: Boolean?,
    val name: AssetFieldName?,
    val reasonsForUneditable: List<FieldUneditableReason>?,
)
