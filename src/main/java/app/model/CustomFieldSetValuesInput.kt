/*
 * Custom field values for entities of one type; Absent entries are not sent.
 */
package app.model

import com.apollographql.apollo3.api.Optional

data class CustomFieldSetValuesInput(
  val entityIds: Optional<List<String>?> = Optional.Absent,
  val entityType: CustomFieldEntityType,
  val values: Optional<List<SetCustomFieldValueInput>?> = Optional.Absent,
)
