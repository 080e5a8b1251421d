package app.adapters

import com.apollographql.apollo3.api.Fragment

/**
 * fragment PageInfoFragment on PageInfo { count startCursor endCursor hasNextPage hasPreviousPage }
 */
data class PageInfoFragment(
    val count: Int?,
    val startCursor: Any?,
    val endCursor: Any?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
) : Fragment.Data
