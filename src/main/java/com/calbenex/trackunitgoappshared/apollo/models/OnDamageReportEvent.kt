/*
 * Holds a damage report's title, state, reporter and images, all nullable.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class OnDamageReportEvent(
    val title: String?,
    val status: IssueState?,
    val reportedBy: String?,
    val imageUrls: List<String>?,
    val images: List<Image>?,
)
