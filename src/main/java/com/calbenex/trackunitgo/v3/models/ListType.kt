/*
 * Renaming a constant changes its name, and so the key its stored sort selection is kept under.
 */
package com.calbenex.trackunitgo.v3.models

/**
 * The lists the app shows (fleet home tabs, asset home lists); the name keys each list's stored
 * sort selection.
 */
enum class ListType {
    Attention,
    Search,
    Asset,
    Setting,
    Groups,
    Messages,
    FastOnboarding,
    AssetHomeEvents_Active,
    AssetHomeEvents_All,
    AssetHomeServicePlans,
    AssetHomeServicesClassic,
    AssetHomeAdvancedData,
    AssetHomeAlarms,
    AssetHomeInsights,
    _UNKNOWN,
}
