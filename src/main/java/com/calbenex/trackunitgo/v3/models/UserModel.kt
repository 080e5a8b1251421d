/*
 * Holds a user's profile, permission flags, visibility flags and settings. The secondary
 * constructor builds it from a mobile profile query and leaves userId and customerId null.
 * setAuthInfo must be called later to fill those ids, and isValid, isAdmin and both id strings
 * depend on them. The two measurement properties are computed again from unitOfMeasurement on
 * every read.
 */
package com.calbenex.trackunitgo.v3.models

import com.calbenex.net.graphql.type.MobilePermissionsUnitOfMeasurement
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgoappshared.apollo.models.SystemOfMeasurement
import app.common.MeasurementSystem
import org.joda.time.DateTime
import app.graphql.operations.GetMobileProfileQuery
import java.util.Locale

class UserModel(
    userId: Int? = null,
    val userName: String? = null,
    customerId: Int? = null,
    val customerName: String? = null,
    val companyName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val unitOfMeasurement: MobilePermissionsUnitOfMeasurement? = null,
    hasAcceptedTerms: Boolean = false,
    val operations: Operations? = null,
    val visibility: Visibility? = null,
    settings: List<Setting>? = null
) {
    /**
     * Settable only here or through setAuthInfo, so the ids stay null until auth info is applied.
     */
    var userId: Int? = userId
        private set
    var customerId: Int? = customerId
        private set
    var hasAcceptedTerms: Boolean? = hasAcceptedTerms

    val initializedAt: DateTime = DateTime.now()
    val systemOfMeasurement: SystemOfMeasurement
        get() = SystemOfMeasurement.safeValueOf(unitOfMeasurement?.rawValue ?: "")
    val uoM: MeasurementSystem
        get() = MeasurementSystem.parse(unitOfMeasurement?.rawValue)

    var settings: List<Setting> = settings ?: emptyList()

    // Prefers the setting in the device language, otherwise any setting with the key
    fun getSetting(key: Setting.Key): String? {
        // Settings for key in de and en with device language en give the en value; with only de
        // present, the de value; with neither, null.
        return (settings.firstOrNull { it.key == key.raw && it.language == Locale.getDefault().language } ?: settings.firstOrNull { it.key == key.raw })?.value
    }

    /**
     * A missing hasAcceptedTerms becomes false, and a missing visibility section gives a
     * Visibility with every flag null.
     */
    constructor(user: GetMobileProfileQuery.GetUser, permissions: GetMobileProfileQuery.GetMobilePermissions) : this(
        userName = user.payload?.name,
        customerName = permissions.customerName,
        companyName = user.payload?.companyName,
        email = user.payload?.email,
        phone = user.payload?.mobilePhone?.number,
        unitOfMeasurement = permissions.unitOfMeasurement,
        hasAcceptedTerms = permissions.hasAcceptedTerms ?: false,
        operations = Operations(permissions.operations),
        visibility = Visibility(permissions.visibility),
        settings = permissions.settings?.map { Setting(it) }
    )

    fun hasEmail(): Boolean {
        return !email.isNullOrEmpty()
    }

    fun hasPhone(): Boolean {
        return !phone.isNullOrEmpty()
    }

    fun isAdmin(): Boolean {
        // Needs both ids set, then compares userId with 0.
        return (isValid() && userId == 0)
    }

    fun isValid(): Boolean {
        return userId != null && customerId != null
    }

    /**
     * Customer id first, so customer 7 and user 3 give 7_3; unset ids print as null, giving
     * null_null.
     */
    val amplitudeId: String
        get() = "${customerId}_${userId}"
    /**
     * User id first, so user 3 and customer 7 give 3:7.
     */
    val realId: String
        get() = "${userId}:$customerId"

    /**
     * Overwrites both ids, so an auth info with no user sets them to null and isValid becomes
     * false.
     */
    fun setAuthInfo(authInfo: AuthHelper.AuthInfo) {
        this.userId = authInfo.authUser?.userId
        this.customerId = authInfo.authUser?.customerId
    }
}
