package com.calbenex.trackunitgoappshared.apollo.models.v2

import kotlinx.serialization.Serializable

/**
 * One asset home widget and whether the user shows it; a list of these is the asset home setting.
 */
@Serializable
data class Widget(
  val type: WidgetType,
  val isEnabled: Boolean,
)
