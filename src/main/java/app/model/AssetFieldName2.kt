/*
 * Mirrors the schema's AssetFieldName enum, with UNKNOWN__ for values this build lacks; the
 * EnumType list leaves UNKNOWN__ out.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

enum class AssetFieldName2(val rawValue: String) {
  ASSET_TYPE("ASSET_TYPE"),
  TYPE("TYPE"),
  BRAND("BRAND"),
  MODEL("MODEL"),
  SERIAL_NUMBER("SERIAL_NUMBER"),
  PRODUCTION_YEAR("PRODUCTION_YEAR"),
  NAME("NAME"),
  EXTERNAL_REFERENCE("EXTERNAL_REFERENCE"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val assetFieldName: EnumType = EnumType("AssetFieldName", listOf("ASSET_TYPE", "TYPE", "BRAND", "MODEL", "SERIAL_NUMBER", "PRODUCTION_YEAR", "NAME", "EXTERNAL_REFERENCE"))

    /**
     * An unmatched string such as "COLOR" returns UNKNOWN__, instead of throwing as valueOf would.
     */
    fun safeValueOf(rawValue: String): AssetFieldName2 = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
