/*
 * Writes a ClusterFiltersInput for a GraphQL input object one optional filter at a time, in a
 * fixed order. fromJson always throws IllegalStateException. Each field follows the same steps: a
 * p0.c_2 check, then writer.Y with the key, then an adapter built by d_2.e around that field's
 * inner adapter. Fields that fail the check are skipped, so a value with no p0.c_2 fields produces
 * no keys.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.ClusterFiltersInput
import h5.b_2
import h5.d_2
import h5.p0
import h5.x_2
import l5.f_2
import l5.g_2

object ClusterFiltersInput_InputAdapter : b_2<ClusterFiltersInput> {
  override fun fromJson(reader: f_2, customZalreNix: x_2): ClusterFiltersInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: ClusterFiltersInput,
  ) {
    // The key call and the value call sit inside the same check. A key is therefore never passed
    // to writer.Y unless its adapter is called right after it.
    if (value.brands is p0.c_2) {
      writer.Y("brands")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.brands)
    }
    if (value.models is p0.c_2) {
      writer.Y("models")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.models)
    }
    if (value.types is p0.c_2) {
      writer.Y("types")
      // types uses the same d_2.e(d_2.b(d_2.a(...))) nesting as brands, but with
      // AssetType_ResponseAdapter innermost instead of d_2.a.
      d_2.e(d_2.b(d_2.a(AssetType_ResponseAdapter))).b(writer, customZalreNix, value.types)
    }
    if (value.ownerAccountNames is p0.c_2) {
      writer.Y("ownerAccountNames")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.ownerAccountNames)
    }
    if (value.categories is p0.c_2) {
      writer.Y("categories")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.categories)
    }
    if (value.activity is p0.c_2) {
      writer.Y("activity")
      d_2.e(d_2.b(d_2.a(AssetActivityState_ResponseAdapter))).b(writer, customZalreNix, value.activity)
    }
    if (value.lastSeen is p0.c_2) {
      writer.Y("lastSeen")
      // lastSeen has one layer fewer than the filters above. AssetLastSeen_ResponseAdapter sits
      // directly inside d_2.b, with no d_2.a.
      d_2.e(d_2.b(AssetLastSeen_ResponseAdapter)).b(writer, customZalreNix, value.lastSeen)
    }
    if (value.criticality is p0.c_2) {
      writer.Y("criticality")
      d_2.e(d_2.b(d_2.a(AssetCriticalityState_ResponseAdapter))).b(writer, customZalreNix, value.criticality)
    }
    if (value.followed is p0.c_2) {
      writer.Y("followed")
      // followed and hasMessagesOnly share d_2.e(d_2.l), while globalGroup, partnerId and
      // jobSiteId share d_2.e(d_2.i).
      d_2.e(d_2.l).b(writer, customZalreNix, value.followed)
    }
    if (value.boundingBox is p0.c_2) {
      writer.Y("boundingBox")
      // boundingBox nests BoundingBoxInput_InputAdapter, which writes nw and se through
      // CoordinatesInput_InputAdapter. This field therefore reaches CoordinatesInput_InputAdapter
      // two adapters deep.
      d_2.e(d_2.b(d_2.d(BoundingBoxInput_InputAdapter))).b(writer, customZalreNix, value.boundingBox)
    }
    if (value.globalGroup is p0.c_2) {
      writer.Y("globalGroup")
      d_2.e(d_2.i).b(writer, customZalreNix, value.globalGroup)
    }
    if (value.groups is p0.c_2) {
      writer.Y("groups")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.groups)
    }
    if (value.hasMessagesOnly is p0.c_2) {
      writer.Y("hasMessagesOnly")
      d_2.e(d_2.l).b(writer, customZalreNix, value.hasMessagesOnly)
    }
    if (value.servicePlanStatus is p0.c_2) {
      writer.Y("servicePlanStatus")
      d_2.e(d_2.b(d_2.a(ServicePlanStatus_ResponseAdapter))).b(writer, customZalreNix, value.servicePlanStatus)
    }
    if (value.servicePlanName is p0.c_2) {
      writer.Y("servicePlanName")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.servicePlanName)
    }
    if (value.serviceProvider is p0.c_2) {
      writer.Y("serviceProvider")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.serviceProvider)
    }
    if (value.servicePlanAssignment is p0.c_2) {
      writer.Y("servicePlanAssignment")
      // servicePlanAssignment and serviceProviderAssignment both use
      // ServicePlanStatus_ResponseAdapter, the same inner adapter as servicePlanStatus.
      d_2.e(d_2.b(d_2.a(ServicePlanStatus_ResponseAdapter))).b(writer, customZalreNix, value.servicePlanAssignment)
    }
    if (value.serviceProviderAssignment is p0.c_2) {
      writer.Y("serviceProviderAssignment")
      d_2.e(d_2.b(d_2.a(ServicePlanStatus_ResponseAdapter))).b(writer, customZalreNix, value.serviceProviderAssignment)
    }
    if (value.partnerId is p0.c_2) {
      writer.Y("partnerId")
      d_2.e(d_2.i).b(writer, customZalreNix, value.partnerId)
    }
    if (value.serialNumberFilter is p0.c_2) {
      writer.Y("serialNumberFilter")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.serialNumberFilter)
    }
    if (value.productionYears is p0.c_2) {
      writer.Y("productionYears")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.productionYears)
    }
    if (value.metadataCompleteness is p0.c_2) {
      writer.Y("metadataCompleteness")
      // Like lastSeen, metadataCompleteness wraps its adapter in d_2.b without a d_2.a layer.
      d_2.e(d_2.b(MetadataCompleteness_ResponseAdapter)).b(writer, customZalreNix, value.metadataCompleteness)
    }
    if (value.externalReferenceFilter is p0.c_2) {
      writer.Y("externalReferenceFilter")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.externalReferenceFilter)
    }
    if (value.telematicsDeviceSerialNumberFilter is p0.c_2) {
      writer.Y("telematicsDeviceSerialNumberFilter")
      d_2.e(d_2.b(d_2.a(d_2.a))).b(writer, customZalreNix, value.telematicsDeviceSerialNumberFilter)
    }
    if (value.jobSiteId is p0.c_2) {
      // Keys appear in source order, ending with jobSiteId, for whichever fields pass their check.
      writer.Y("jobSiteId")
      d_2.e(d_2.i).b(writer, customZalreNix, value.jobSiteId)
    }
  }
}
