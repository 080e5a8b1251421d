package com.calbenex.mobile.sdk.network.models

import kotlinx.serialization.Serializable

/**
 * Response object for upload API request
 */
@Serializable
public data class UploadResponse(
    val success: Boolean,
    val message: String
)
