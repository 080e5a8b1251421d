package app.apollo.mapping

import app.adapters.ImageFragment
import app.adapters.PageInfoFragment
import app.model.IntervalInput2
import app.model.SortOrder2
import app.model.SystemOfMeasurement2
import com.calbenex.trackunitgoappshared.apollo.models.Image
import com.calbenex.trackunitgoappshared.apollo.models.IntervalInput
import com.calbenex.trackunitgoappshared.apollo.models.PageInfo
import com.calbenex.trackunitgoappshared.apollo.models.SortOrder
import com.calbenex.trackunitgoappshared.apollo.models.SystemOfMeasurement

/**
 * Extension function to map from the IntervalInput model to IntervalInput2 model.
 */
fun IntervalInput.toIntervalRange(): IntervalInput2 = IntervalInput2(from = this.from, to = this.to)

/**
 * Extension function to map from the SortOrder model to SortOrder2 model.
 */
fun SortOrder.toSortOrderModel(): SortOrder2 = SortOrder2.safeValueOf(this.rawValue)

/**
 * Extension function to map from the SystemOfMeasurement model to SystemOfMeasurement2 model.
 */
fun SystemOfMeasurement.toMeasurementSystem(): SystemOfMeasurement2 = SystemOfMeasurement2.safeValueOf(this.rawValue)

/**
 * Extension function to map from the image fragment to Image model with an empty id.
 */
fun ImageFragment.toImage(): Image = Image(url = this.url, imageId = "")

/**
 * endCursor is kept only when it is a String and becomes null otherwise.
 */
fun PageInfoFragment.toPageInfo(): PageInfo = PageInfo(
    hasPreviousPage = hasPreviousPage,
    hasNextPage = hasNextPage,
    endCursor = endCursor as? String,
    count = count
)
