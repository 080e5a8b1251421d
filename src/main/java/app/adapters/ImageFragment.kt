package app.adapters

import com.apollographql.apollo3.api.Fragment

/**
 * fragment ImageFragment on Image { url }
 */
data class ImageFragment(
    val url: String,
) : Fragment.Data
