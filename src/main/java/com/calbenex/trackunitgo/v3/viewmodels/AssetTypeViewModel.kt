/*
 * Wraps an AssetType, with null defaulting to UNKNOWN__, together with a selection flag. It maps
 * the type to drawable ids, a remote image address, localized names and machine-or-asset checks.
 * The companion lists the types offered for selection, sorted by enum name. MACHINE and VEHICLE
 * share icons and both count as machines, but they do not share an image address.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.common.StringResolver
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgoappshared.apollo.models.AssetType

class AssetTypeViewModel(type: AssetType? = null, var isSelected: Boolean = false) {

    enum class UsageType {
        ForMap,
        General
    }

    var type: AssetType = type ?: AssetType.UNKNOWN__

    companion object {
        /**
         * Without vehicles the result is ATTACHMENT, EQUIPMENT, OTHER, TOOL. With withVehicle,
         * MACHINE and VEHICLE are inserted at the front, but the later sort by name decides their
         * place, giving ATTACHMENT, EQUIPMENT, MACHINE, OTHER, TOOL, VEHICLE.
         */
        fun getSupportedAssetTypes(withVehicle: Boolean = false): Array<AssetType> {
            val types = arrayListOf(AssetType.ATTACHMENT, AssetType.EQUIPMENT, AssetType.TOOL, AssetType.OTHER).also {
                if (withVehicle) {
                    it.add(0, AssetType.MACHINE)
                    it.add(1, AssetType.VEHICLE)
                }
            }

            if (types.size > 1)
                types.sortBy { it.name }

            return types.toTypedArray()
        }
    }

    /**
     * UNKNOWN__ and any other unmatched type get the unknown map icon on maps and the missing icon
     * elsewhere.
     */
    fun getImageResource(usageType: UsageType = UsageType.General): Int {
        return when (type) {
            AssetType.MACHINE, AssetType.VEHICLE -> if (usageType == UsageType.ForMap) R.drawable.ic_assettype_machine_map else R.drawable.ic_assettype_machine
            AssetType.TOOL -> if (usageType == UsageType.ForMap) R.drawable.ic_assettype_tool_map else R.drawable.ic_assettype_tool
            AssetType.EQUIPMENT -> if (usageType == UsageType.ForMap) R.drawable.ic_assettype_equipment_map else R.drawable.ic_assettype_equipment
            AssetType.ATTACHMENT -> if (usageType == UsageType.ForMap) R.drawable.ic_assettype_attachment_map else R.drawable.ic_assettype_attachment
            AssetType.OTHER -> if (usageType == UsageType.ForMap) R.drawable.ic_assettype_other_map else R.drawable.ic_assettype_other
            else -> {
                if (usageType == UsageType.ForMap)
                    R.drawable.ic_assettype_unknown_map
                else
                    R.drawable.ic_assettype_missing
            }
        }
    }

    /**
     * Only MACHINE, EQUIPMENT and ATTACHMENT have their own address. VEHICLE, TOOL, OTHER and
     * unknown types share the fallback, so VEHICLE is not grouped with MACHINE here as it is for
     * icons.
     */
    fun getImageUrl(): String {
        return when (type) {
            AssetType.MACHINE -> "https://media.fleet.example/eyJrZXkiOiI0ZTJhYzU4Mi0yODZmLTRkODctOGI0Mi1hNmQ3ZWE2NzNkYzMifQ=="
            AssetType.EQUIPMENT -> "https://media.fleet.example/eyJrZXkiOiJjZjg3MjhkZS1lYmZjLTQ4NmUtOTVkZi01NWQxODY0OWFlMzYifQ=="
            AssetType.ATTACHMENT -> "https://media.fleet.example/eyJrZXkiOiI5NjA5YjE5Ni05ODE1LTRjNTMtYjI3Zi0wNjRhMWI0NzRhMzkifQ=="
            else -> "https://media.fleet.example/eyJrZXkiOiI5NTlkMDQwMC1iMTM3LTQ1ZDYtOWU4Ny01ZWY3YTg5ZTg2MDEifQ=="
        }
    }

    fun getString(): String {
        val stringResolver = StringResolver.getInstance()

        return when (type) {
            AssetType.MACHINE -> stringResolver.getStringOrEmpty(R.string.asset_type_machine)
            AssetType.VEHICLE -> stringResolver.getStringOrEmpty(R.string.asset_type_vehicle)
            AssetType.TOOL -> stringResolver.getStringOrEmpty(R.string.asset_type_tool)
            AssetType.EQUIPMENT -> stringResolver.getStringOrEmpty(R.string.asset_type_equipment)
            AssetType.ATTACHMENT -> stringResolver.getStringOrEmpty(R.string.asset_type_attachment)
            AssetType.OTHER -> stringResolver.getStringOrEmpty(R.string.asset_type_other)
            else -> stringResolver.getStringOrEmpty(R.string.asset_type_unknown)
        }
    }

    /**
     * This is exactly the negation of isMachine, so UNKNOWN__ counts as an asset.
     */
    fun isAsset(): Boolean {
        return !(type == AssetType.MACHINE || type == AssetType.VEHICLE)
    }

    fun isMachine(): Boolean {
        return (type == AssetType.MACHINE || type == AssetType.VEHICLE)
    }
}
