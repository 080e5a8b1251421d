/*
 * Pairs an optional geometry with optional properties; either may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Latest(val geometry: Geometry?, val properties: Properties?)
