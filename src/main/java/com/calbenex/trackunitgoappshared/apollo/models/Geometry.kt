/*
 * Holds a coordinates value typed as Any, so readers must check its type before use.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Geometry(
    val coordinates: Any,
)
