/*
 * One custom field value as a string list, omitted while Absent.
 */
package app.model

import com.apollographql.apollo3.api.Optional

data class CustomFieldValueInput(
  val stringArrayValue: Optional<List<String>?> = Optional.Absent,
)
