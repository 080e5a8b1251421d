/*
 * Builds, once at class load, a static tree of Apollo compiled selections that describes an asset
 * event notification. The tree covers the notification's own scalar fields, a dismiss object, a
 * triggers list, and a details object whose fields depend on its concrete event type. Leaf lists
 * for each sub-object and each event type are built first in the static block and then nested into
 * their parents. The build ends in notificationFields, the only list reachable from outside,
 * through getNotificationFields. Many per-type fields are gated by the operation variable
 * skipExtendedEventDetails, and three text fields take the operation variable language as an
 * argument.
 */
package app.graphql.selections;

import com.apollographql.apollo3.api.CompiledArgument;
import com.apollographql.apollo3.api.CompiledCondition;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledNotNullType;
import com.apollographql.apollo3.api.CompiledSelection;
import com.apollographql.apollo3.api.CompiledVariable;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.ObjectType;

import java.util.List;

import app.model.AlertTypeDescription2;
import app.model.AssetCriticalityState2;
import app.model.AssetEventDetailsType;
import app.model.AssetEventState2;
import app.model.AssetEventType2;
import app.model.BooleanType;
import app.model.CriteriaType2;
import app.model.DateTimeSchema;
import app.model.EventDismissType;
import app.model.FloatType;
import app.model.IdType;
import com.calbenex.trackunitgoappshared.apollo.generated.type.Image;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLInt;
import app.model.IssueState2;
import app.model.ServiceEventCriteriaType;
import app.model.ServiceState2;
import app.model.SiUnit;
import com.calbenex.trackunitgoappshared.apollo.generated.type.GraphQLString;
import app.model.TriggerSchema;
import app.model.ValueWithUnitType;

import kotlin.collections.CollectionsKt;

/**
 * Singleton holder: the constructor is private and INSTANCE is the only instance, so all access
 * goes through INSTANCE.getNotificationFields(). Every other list is a private intermediate that
 * exists only to be nested into a parent.
 */
public final class EventSelections {
    private static final List<CompiledField> alertFields;
    private static final List<CompiledField> canErrorFields;
    private static final List<CompiledField> criteriaFields;
    private static final List<CompiledField> damageReportFields;
    private static final List<CompiledField> dismissedFields;
    /**
     * Typed as CompiledSelection rather than CompiledField because it mixes one plain field
     * (__typename) with one CompiledFragment per event type.
     */
    private static final List<CompiledSelection> eventTypes;
    private static final List<CompiledField> fluctuatingCanErrorFields;
    /**
     * INSTANCE is initialised before the static block runs, so the lists are still null while the
     * constructor executes; the empty constructor never reads them, and callers reach them only
     * after class initialisation has finished.
     */
    public static final EventSelections INSTANCE = new EventSelections();
    private static final List<CompiledField> imageFields;
    private static final List<CompiledField> inspectionResponseFields;
    private static final List<CompiledField> issueEventFields;
    private static final List<CompiledField> machineFaultFields;
    private static final List<CompiledField> nameValueFields;
    private static final List<CompiledField> notificationFields;
    private static final List<CompiledField> precheckFields;
    private static final List<CompiledField> serviceCalendarFields;
    private static final List<CompiledField> serviceHourFields;
    private static final List<CompiledField> serviceKmFields;
    private static final List<CompiledField> serviceManagementEventFields;
    private static final List<CompiledField> unitValueFields;
    private static final List<CompiledField> valueUnitFields;

    private EventSelections() {
    }

    static {
        // Kept in a local because it is needed again near the end, for the nullable "active" field
        // of the notification.
        BooleanType.Companion companion = BooleanType.Companion;
        // The not-null wrapper means a dismiss object in the response must carry a non-null
        // dismissed value.
        CompiledNotNullType notNullBoolean = new CompiledNotNullType(companion.getBoolean());
        // Raw scratch variable, reassigned for each block below; every listOf call yields a new
        // list, so reassigning it does not change the list already stored in the previous static
        // field.
        List eventFields = CollectionsKt.listOf(
                new CompiledField.Builder("dismissed", notNullBoolean)
                        .build()
        );
        dismissedFields = eventFields;
        // Nullable String scalar, shared by most text fields in the file; fields wrapped in
        // CompiledNotNullType use a separate not-null wrapper instead.
        CustomScalarType stringType = GraphQLString.Companion.getType();
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("name", stringType).build(),
                new CompiledField.Builder("value", stringType).build()
        });
        nameValueFields = eventFields;
        CustomScalarType intType = GraphQLInt.Companion.getType();
        // Not-null String used for __typename selections, which the server always returns as a
        // non-null name.
        CompiledNotNullType notNullString = new CompiledNotNullType(GraphQLString.Companion.getType());
        // Each criteria entry also selects __typename, so the concrete criteria object type is
        // known alongside criteriaType, warning and numberValue.
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("criteriaType", CriteriaType2.Companion.getType()).build(),
                new CompiledField.Builder("warning", intType).build(),
                new CompiledField.Builder("numberValue", intType).build(),
                new CompiledField.Builder("__typename", notNullString).build()
        });
        // Must be assigned before the service management list below is built, because that list
        // nests it; moving this later would nest a null selection list.
        criteriaFields = eventFields;
        CustomScalarType dateTimeType = DateTimeSchema.Companion.getType();
        // criteria is a nullable list of non-null ServiceEventCriteriaType items, and each item is
        // read with criteriaFields; the other fields are flat scalars or enums, plus this object's
        // own __typename.
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", stringType).build(),
                new CompiledField.Builder("type", AssetEventType2.Companion.getType()).build(),
                new CompiledField.Builder("criticality", AssetCriticalityState2.Companion.getType()).build(),
                new CompiledField.Builder("created", dateTimeType).build(),
                new CompiledField.Builder("serviceType", stringType).build(),
                new CompiledField.Builder("serviceState", ServiceState2.Companion.getType()).build(),
                new CompiledField.Builder("servicePlanId", stringType).build(),
                new CompiledField.Builder("assetId", stringType).build(),
                new CompiledField.Builder("serviceNetworkId", stringType).build(),
                new CompiledField.Builder("plannedServiceId", stringType).build(),
                new CompiledField.Builder("serviceProviderAccountId", stringType).build(),
                new CompiledField.Builder("accountId", stringType).build(),
                new CompiledField.Builder("serviceRegistrationId", stringType).build(),
                new CompiledField.Builder("criteria", new CompiledListType(new CompiledNotNullType(ServiceEventCriteriaType.Companion.getType())))
                        .selections(criteriaFields)
                        .build(),
                new CompiledField.Builder("__typename", notNullString).build()
        });
        serviceManagementEventFields = eventFields;
        // Issue events select only their title; the typed local is used here instead of the raw
        // scratch variable, with the same effect.
        List<CompiledField> list = CollectionsKt.listOf(
                new CompiledField.Builder("title", stringType).build()
        );
        issueEventFields = list;
        // Nullable Float scalar; the inspection block reads customerId, failedAnswers, severity
        // and totalAnswers through it, and the service hour block reads serviceRun and currentRun.
        CustomScalarType floatType = FloatType.Companion.getFloat();
        // Inspection responses carry their own "type" with the same enum type used by service
        // management events, while inspectionResponseId uses the ID scalar rather than String.
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("assetId", stringType).build(),
                new CompiledField.Builder("createdAt", dateTimeType).build(),
                new CompiledField.Builder("customerId", floatType).build(),
                new CompiledField.Builder("endTime", dateTimeType).build(),
                new CompiledField.Builder("failedAnswers", floatType).build(),
                new CompiledField.Builder("inspectionResponseId", IdType.Companion.getId()).build(),
                new CompiledField.Builder("machineName", stringType).build(),
                new CompiledField.Builder("performedByOperatorId", stringType).build(),
                new CompiledField.Builder("severity", floatType).build(),
                new CompiledField.Builder("startTime", dateTimeType).build(),
                new CompiledField.Builder("templateName", stringType).build(),
                new CompiledField.Builder("totalAnswers", floatType).build(),
                new CompiledField.Builder("type", AssetEventType2.Companion.getType()).build()
        });
        inspectionResponseFields = eventFields;
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("count", intType).build(),
                new CompiledField.Builder("failedCount", intType).build(),
                new CompiledField.Builder("reportedBy", stringType).build()
        });
        precheckFields = eventFields;
        // Both value-with-unit lists share these two not-null wrappers, so a distance object must
        // carry a non-null unit and a non-null value.
        CompiledNotNullType notNullUnit = new CompiledNotNullType(SiUnit.Companion.getSchema());
        CompiledNotNullType notNullFloat = new CompiledNotNullType(FloatType.Companion.getFloat());
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("unit", notNullUnit).build(),
                new CompiledField.Builder("value", notNullFloat).build()
        });
        unitValueFields = eventFields;
        // Same two fields as unitValueFields in the opposite order; serviceDistance is read with
        // the unit-first list and currentDistance with this value-first list, and both yield the
        // same response keys.
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("value", notNullFloat).build(),
                new CompiledField.Builder("unit", notNullUnit).build()
        });
        valueUnitFields = eventFields;
        ObjectType valueWithUnitType = ValueWithUnitType.Companion.getType();
        // Both distances are ValueWithUnitType objects, so each needs a nested selection list; the
        // two lists above must therefore already be assigned at this point.
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("serviceDistance", valueWithUnitType)
                        .selections(unitValueFields)
                        .build(),
                new CompiledField.Builder("currentDistance", valueWithUnitType)
                        .selections(valueUnitFields)
                        .build(),
                new CompiledField.Builder("servicePlanId", stringType).build()
        });
        serviceKmFields = eventFields;
        // Hour-based service: run values are nullable Floats, next to the service plan identifier.
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("serviceRun", floatType).build(),
                new CompiledField.Builder("currentRun", floatType).build(),
                new CompiledField.Builder("servicePlanId", stringType).build()
        });
        serviceHourFields = eventFields;
        // Calendar-based service: a DateTime for the service date, plus the plan identifier and a
        // free-text note.
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("serviceDate", dateTimeType).build(),
                new CompiledField.Builder("servicePlanId", stringType).build(),
                new CompiledField.Builder("serviceNote", stringType).build()
        });
        serviceCalendarFields = eventFields;
        // Fields carrying this condition are left out when skipExtendedEventDetails is true
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("generatedBy", stringType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("typeDescription", AlertTypeDescription2.Companion.getSchema()).build(),
                new CompiledField.Builder("description", stringType).alias("desc").build()
        });
        // With skipExtendedEventDetails true, an alert selects only typeDescription and desc; with
        // it false, generatedBy is added. "description" is read under the response key "desc"
        // because of the alias.
        alertFields = eventFields;
        // Worked case: for a MachineFaultEvent with skipExtendedEventDetails true, only faultCode
        // and desc are selected; with it false, resolution is selected as well.
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("faultCode", stringType).build(),
                new CompiledField.Builder("resolution", stringType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("description", stringType).alias("desc").build()
        });
        machineFaultFields = eventFields;
        // faultCode and resolution carry no condition and are always selected;
        // suspectParameterNumber, sourceAddress and failureModeIdentifier are selected only when
        // skipExtendedEventDetails is false. faultCode appears once ungated and once gated, so it
        // is selected whatever the variable's value.
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("faultCode", stringType).build(),
                new CompiledField.Builder("resolution", stringType).build(),
                new CompiledField.Builder("suspectParameterNumber", intType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("faultCode", stringType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("sourceAddress", intType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("failureModeIdentifier", intType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build()
        });
        canErrorFields = eventFields;
        // Image entries need a non-null ID and a non-null url.
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getId())).build(),
                new CompiledField.Builder("url", notNullString).build()
        });
        imageFields = eventFields;
        // Only title is ungated; status, reportedBy, imageUrls and images all drop out when
        // skipExtendedEventDetails is true. images carries both the condition and the nested
        // imageFields, so imageFields has to be assigned first.
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("title", stringType).build(),
                new CompiledField.Builder("status", IssueState2.Companion.getType())
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("reportedBy", stringType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("imageUrls", new CompiledListType(new CompiledNotNullType(GraphQLString.Companion.getType())))
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("images", new CompiledListType(new CompiledNotNullType(Image.Companion.getType())))
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .selections(imageFields)
                        .build()
        });
        damageReportFields = eventFields;
        // faultCode and resolution are always selected; firstSeen, lastSeen, numberOfOccurrences,
        // suspectParameterNumber, failureModeIdentifier, sourceAddress and the second faultCode
        // entry are selected only when skipExtendedEventDetails is false.
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("faultCode", stringType).build(),
                new CompiledField.Builder("firstSeen", dateTimeType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("lastSeen", dateTimeType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("numberOfOccurrences", intType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("resolution", stringType).build(),
                new CompiledField.Builder("suspectParameterNumber", intType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("faultCode", stringType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("failureModeIdentifier", intType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build(),
                new CompiledField.Builder("sourceAddress", intType)
                        .condition(CollectionsKt.listOf(new CompiledCondition("skipExtendedEventDetails", true)))
                        .build()
        });
        fluctuatingCanErrorFields = eventFields;
        // __typename comes first so that the concrete type of a details object is known. Each of
        // the twelve fragments has a type condition and a one-element possible-types list naming
        // the same type. A details object whose __typename is, for example, "AlertEvent" therefore
        // matches only the AlertEvent fragment, and one with any unlisted typename gets just
        // __typename.
        eventTypes = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField.Builder("__typename", new CompiledNotNullType(GraphQLString.Companion.getType())).build(),
                new CompiledFragment.Builder("ServiceManagementEvent", CollectionsKt.listOf("ServiceManagementEvent"))
                        .selections(serviceManagementEventFields)
                        .build(),
                new CompiledFragment.Builder("IssueEvent", CollectionsKt.listOf("IssueEvent"))
                        .selections(issueEventFields)
                        .build(),
                new CompiledFragment.Builder("InspectionResponseEvent", CollectionsKt.listOf("InspectionResponseEvent"))
                        .selections(inspectionResponseFields)
                        .build(),
                new CompiledFragment.Builder("PrecheckEvent", CollectionsKt.listOf("PrecheckEvent"))
                        .selections(precheckFields)
                        .build(),
                new CompiledFragment.Builder("ServiceKMEvent", CollectionsKt.listOf("ServiceKMEvent"))
                        .selections(serviceKmFields)
                        .build(),
                new CompiledFragment.Builder("ServiceHourEvent", CollectionsKt.listOf("ServiceHourEvent"))
                        .selections(serviceHourFields)
                        .build(),
                new CompiledFragment.Builder("ServiceCalendarEvent", CollectionsKt.listOf("ServiceCalendarEvent"))
                        .selections(serviceCalendarFields)
                        .build(),
                new CompiledFragment.Builder("AlertEvent", CollectionsKt.listOf("AlertEvent"))
                        .selections(alertFields)
                        .build(),
                new CompiledFragment.Builder("MachineFaultEvent", CollectionsKt.listOf("MachineFaultEvent"))
                        .selections(machineFaultFields)
                        .build(),
                new CompiledFragment.Builder("CanErrorEvent", CollectionsKt.listOf("CanErrorEvent"))
                        .selections(canErrorFields)
                        .build(),
                new CompiledFragment.Builder("DamageReportEvent", CollectionsKt.listOf("DamageReportEvent"))
                        .selections(damageReportFields)
                        .build(),
                new CompiledFragment.Builder("FluctuatingCanErrorEvent", CollectionsKt.listOf("FluctuatingCanErrorEvent"))
                        .selections(fluctuatingCanErrorFields)
                        .build()
        });
        // Top-level notification fields: id, type, criticality and dismiss are not-null.
        // description, descriptionPoweredByOem and resolution each take a "language" argument
        // bound to the operation variable of the same name, and description is read under the
        // alias "desc".
        eventFields = CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("id", new CompiledNotNullType(IdType.Companion.getId())).build(),
                new CompiledField.Builder("active", companion.getBoolean()).build(),
                new CompiledField.Builder("type", new CompiledNotNullType(AssetEventType2.Companion.getType())).build(),
                new CompiledField.Builder("description", stringType)
                        .alias("desc")
                        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("language",
                                new CompiledVariable("language"))
                                .build()))
                        .build(),
                new CompiledField.Builder("descriptionPoweredByOem", stringType)
                        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("language",
                                new CompiledVariable("language"))
                                .build()))
                        .build(),
                new CompiledField.Builder("resolution", stringType)
                        .arguments(CollectionsKt.listOf(new CompiledArgument.Builder("language",
                                new CompiledVariable("language"))
                                .build()))
                        .build(),
                new CompiledField.Builder("timeOn", dateTimeType).build(),
                new CompiledField.Builder("timeOff", dateTimeType).build(),
                new CompiledField.Builder("dismiss", new CompiledNotNullType(EventDismissType.Companion.getSchema()))
                        .selections(dismissedFields)
                        .build(),
                new CompiledField.Builder("triggers", new CompiledListType(new CompiledNotNullType(TriggerSchema.Companion.getType())))
                        .selections(nameValueFields)
                        .build(),
                new CompiledField.Builder("criticality", new CompiledNotNullType(AssetCriticalityState2.Companion.getType())).build(),
                new CompiledField.Builder("state", AssetEventState2.Companion.getType()).build(),
                new CompiledField.Builder("details", AssetEventDetailsType.Companion.getAssetEventDetails())
                        .selections(eventTypes)
                        .build()
        });
        // Assigned last because details depends on eventTypes, which in turn depends on every
        // per-type list built above.
        notificationFields = eventFields;
    }

    /**
     * Returns the same list instance on every call, not a new one; it is an instance method, so it
     * is reached through INSTANCE.
     */
    public final List<CompiledField> getNotificationFields() {
        return notificationFields;
    }
}
