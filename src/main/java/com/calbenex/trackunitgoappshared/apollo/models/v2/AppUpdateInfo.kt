/*
 * Immutable record of update details in which only message may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models.v2

data class AppUpdateInfo(
  val id: String,
  val updateNeeded: Boolean,
  val cancellable: Boolean,
  val version: String,
  val message: String?
)
