/*
 * Holds a private list of observations to be sent in one submit request.
 */
package com.calbenex.trackunitgo.v3.services.request

import com.calbenex.trackunitgo.v3.models.Observation

class SubmitObservationRequest(private val observations: List<Observation>)
