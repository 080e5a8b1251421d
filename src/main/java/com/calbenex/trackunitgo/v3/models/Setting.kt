/*
 * Holds one key/value profile setting with an optional language, built from a
 * GetMobileProfileQuery result; Key lists the known raw keys.
 */
package com.calbenex.trackunitgo.v3.models

import app.graphql.operations.GetMobileProfileQuery

data class Setting (
    val key: String,
    val value: String,
    val language: String?
) {
    constructor(s: GetMobileProfileQuery.Setting) : this(s.key, s.value, s.language)

    enum class Key(val raw: String) {
        HELP_CENTER_URI("help_center_uri"),
        COMMUNITY_URI("community_uri")
    }
}
