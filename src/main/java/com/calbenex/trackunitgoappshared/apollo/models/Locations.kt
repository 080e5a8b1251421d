/*
 * Wraps one optional Latest value, which holds geometry and properties.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Locations(val latest: Latest?)
