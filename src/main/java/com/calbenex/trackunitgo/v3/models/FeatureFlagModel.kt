/*
 * Pairs a feature flag with an optional on/off state and an optional time value.
 */
package com.calbenex.trackunitgo.v3.models

import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper

class FeatureFlagModel(val featureFlag: FeatureFlagHelper.FeatureFlag, val state: Boolean?, val time: Long?) {

}
