// Stand-in for the app's backend (no such server is here): the newer GraphQL API that the app's
// shared network SDK (Apollo Kotlin 3) calls on its private and public hosts ("public-v1-*" and
// "mobile-v2-*" operation ids). Answered from the same in-memory fleet as the legacy API.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static backend.Fleet.*;

@SuppressWarnings("unchecked")
final class Sdk {
    private final Fleet f;
    private final Legacy legacy;
    Sdk(Fleet f, Legacy legacy) { this.f = f; this.legacy = legacy; }

    static String typeOf(String parent, String field) {
        switch (field) {
            case "pageInfo": return "PageInfo";
            case "image": return "Image";
            case "node": return parent.equals("TripEdge") ? "Trip" : parent.equals("AssetEdge") ? "Asset" : "Node";
            case "edges": return parent.equals("TripsConnection") ? "TripEdge" : parent.equals("AssetConnection") ? "AssetEdge" : "Edge";
            case "trips": return "TripsConnection";
            case "dismiss": return "EventDismiss";
            case "triggers": return "Trigger";
            case "start": case "stop": case "points": return "TimestampedLocation";
            case "distance": case "maxSpeed": case "timeDriven": return "TripValue";
            case "unit": return parent.equals("TripValue") ? "TripSensorUnit" : "SensorUnit";
            default: return Character.toUpperCase(field.charAt(0)) + field.substring(1);
        }
    }

    static String version(String v) {
        StringBuilder b = new StringBuilder();
        for (String p : (v == null ? "0" : v).split("\\.")) b.append(String.format("%06d", p.matches("\\d+") ? Integer.parseInt(p) : 0));
        return b.toString();
    }

    Map<String, Object> asset(Ctx c, Map<String, Object> a) {
        Map<String, Object> img = map(a.get("image")), loc = map(a.get("location"));
        boolean canEdit = f.can(c, "canUpdateSpecification") && yes(a.get("editable"));
        List<Object> fields = new ArrayList<>();
        for (String k : List.of("ASSET_TYPE", "TYPE", "BRAND", "MODEL", "SERIAL_NUMBER", "PRODUCTION_YEAR", "NAME", "EXTERNAL_REFERENCE"))
            fields.add(m("editable", canEdit, "name", k, "reasonsForUneditable", canEdit ? List.of() : List.of(yes(a.get("editable")) ? "NO_PERMISSION" : "NOT_OWNER_ACCOUNT")));
        return m("__typename", "Asset", "assetId", a.get("id"), "assetType", a.get("type"), "name", a.get("name"), "brand", a.get("brand"),
                "model", a.get("model"), "type", a.get("category"), "createdAt", a.get("createdAt"), "productionYear", a.get("productionYear"),
                "externalReference", a.get("externalReference"), "serialNumber", a.get("serialNumber"), "score", a.get("score") == null ? null : Math.round(((Number) a.get("score")).doubleValue()),
                "image", img == null ? null : m("__typename", "Image", "url", imageUrl(str(img.get("key")), null)),
                "status", m("criticality", criticality(a), "activity", a.get("activity")),
                "actions", m("canAttachTelematicsDevice", f.can(c, "canOnboardKin") && devices(a, "tagId").stream().allMatch(Objects::isNull),
                        "canOffboard", f.can(c, "canDeleteAsset")),
                "locations", m("latest", loc == null ? null : m("geometry", m("coordinates", List.of(loc.get("longitude"), loc.get("latitude"))),
                                "properties", m("address", loc.get("address"), "updatedAt", loc.get("timestamp"))),
                        "trips", (Gql.Fn) x -> trips(a, x)),
                "telematicsDevices", (Gql.Fn) x -> connection(list(a.get("telematicsDevices")), x, d -> d, "TelematicsDeviceEdge"),
                "events", m("active", (Gql.Fn) x -> events(c, a, x, true), "list", (Gql.Fn) x -> events(c, a, x, false)),
                "ixraVel", m("latest", (Gql.Fn) x -> connection(list(a.get("sensors")), x, s -> sensor(map(s)), "LatestAdvancedSensorEdge")),
                "insights", m("latest", (Gql.Fn) x -> connection(list(a.get("insights")), x, i -> insight(map(i)), "LatestInsightSensorEdge")),
                "editability", m("fields", fields));
    }

    Map<String, Object> events(Ctx c, Map<String, Object> a, Map<String, Object> x, boolean activeOnly) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> e : newestFirst(maps(a.get("events")))) if (!activeOnly || yes(e.get("active"))) l.add(e);
        return connection(l, x, e -> event(c, map(e)), "EventEdge");
    }

    Map<String, Object> event(Ctx c, Map<String, Object> e) {
        return m("__typename", "Event", "id", e.get("id"), "active", yes(e.get("active")),
                "type", "SERVICE_MANAGEMENT".equals(e.get("type")) ? "SERVICE" : e.get("type"),
                "description", (Gql.Fn) x -> text(e.get("description"), x.get("language") != null ? str(x.get("language")) : c.language),
                "descriptionPoweredByOem", (Gql.Fn) x -> text(e.get("descriptionPoweredByOem"), x.get("language") != null ? str(x.get("language")) : c.language),
                "resolution", (Gql.Fn) x -> text(e.get("resolution"), x.get("language") != null ? str(x.get("language")) : c.language),
                "timeOn", e.get("timeOn"), "timeOff", e.get("timeOff"), "dismiss", m("dismissed", yes(e.get("dismissed"))),
                "triggers", e.get("triggers"), "criticality", e.get("criticality"), "state", e.get("state"), "details", details(e));
    }

    static Map<String, Object> sensor(Map<String, Object> s) {
        Map<String, Object> cl = new LinkedHashMap<>(map(s.get("classifier"))), id = new LinkedHashMap<>(map(cl.get("identifier")));
        id.put("__typename", "CAN_SENSOR".equals(cl.get("type")) ? "CanSensorIdentifier" : "ReportMessageSensorIdentifier");
        cl.put("identifier", id);
        Map<String, Object> unit = new LinkedHashMap<>(map(s.get("unit")));
        unit.put("__typename", "AdvancedSensorUnit");
        return m("__typename", "LatestAdvancedSensor", "unit", unit, "data", s.get("data"), "classifier", cl);
    }
    static Map<String, Object> insight(Map<String, Object> i) {
        Map<String, Object> id = new LinkedHashMap<>(map(i.get("identifier")));
        id.put("__typename", "InsightsSensorIdentifier");
        return m("__typename", "LatestInsightSensor", "unit", i.get("unit"), "data", i.get("data"), "identifier", id);
    }

    Map<String, Object> trips(Map<String, Object> a, Map<String, Object> x) {
        Map<String, Object> interval = map(map(x.getOrDefault("input", Map.of())).get("interval"));
        java.time.Instant from = interval == null ? null : time(interval.get("from")), to = interval == null ? null : time(interval.get("to"));
        String day = x.get("selectedDate") == null ? null : iso(time(x.get("selectedDate"))).substring(0, 10);
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> t : maps(a.get("trips"))) {
            java.time.Instant s = time(map(t.get("start")).get("timestamp"));
            if ((from == null || !s.isBefore(from)) && (to == null || s.isBefore(to)) && (day == null || iso(s).startsWith(day))) l.add(t);
        }
        l.sort((t1, t2) -> str(map(t1.get("start")).get("timestamp")).compareTo(str(map(t2.get("start")).get("timestamp"))) * ("DESC".equals(x.get("sort")) ? -1 : 1));
        return connection(l, x, t -> t, "TripEdge");
    }

    /** The newer API's AssetFiltersInput in the legacy filter's words. */
    static Map<String, Object> filters(Map<String, Object> in) {
        Map<String, Object> r = new LinkedHashMap<>();
        if (in == null) return r;
        String[][] names = {{"assetIds", "assetIds"}, {"brands", "brands"}, {"models", "models"}, {"assetTypes", "types"}, {"types", "categories"},
                {"activities", "activity"}, {"criticalities", "criticality"}, {"followed", "followed"}, {"groups", "groups"},
                {"lastSeen", "lastSeen"}, {"ownerAccountNames", "ownerAccountNames"}, {"serialNumbers", "serialNumberFilter"},
                {"externalReferences", "externalReferenceFilter"}, {"telematicsDeviceSerialNumbers", "telematicsDeviceSerialNumberFilter"},
                {"productionYears", "productionYears"}, {"customFields", "customFields"}};
        for (String[] n : names) if (in.get(n[0]) != null) r.put(n[1], in.get(n[0]));
        return r;
    }

    Map<String, Object> query(Ctx c) {
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("mobileAppUpdateStatus", (Gql.Fn) x -> {
            Map<String, Object> u = map(f.db.get("appUpdate"));
            String have = version(c.appVersion);
            boolean required = have.compareTo(version(str(u.get("minimumVersion")))) < 0, newer = have.compareTo(version(str(u.get("latestVersion")))) < 0;
            return m("id", u.get("latestVersion"), "isUpdateRequired", required, "newVersionAvailable", newer, "message", newer ? u.get("message") : null);
        });
        q.put("assets", (Gql.Fn) x -> {
            Map<String, Object> in = map(x.get("filters"));
            List<Map<String, Object>> all = f.select(c, filters(in), in == null ? null : str(in.get("searchQuery")), map(x.get("sort")), null);
            return connection(all, x, a -> asset(c, map(a)), "AssetEdge");
        });
        q.put("asset", (Gql.Fn) x -> { Map<String, Object> a = f.asset(c, x.get("id")); return a == null ? null : asset(c, a); });
        q.put("event", (Gql.Fn) x -> event(c, f.event(c, x.get("eventId"))[1]));
        q.put("userSetting", (Gql.Fn) x -> legacy.setting(c, x, null));
        return q;
    }

    Map<String, Object> mutation(Ctx c) {
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("setUserSetting", (Gql.Fn) x -> legacy.setting(c, x, x.get("setting")));
        q.put("eventResolve", (Gql.Fn) x -> {
            Map<String, Object> e = f.event(c, x.get("eventId"))[1];
            String type = str(e.get("type"));
            String needs = type.equals("ALERT") ? "canResolveAlert" : type.equals("ISSUE") || type.equals("DAMAGE_REPORT") ? "canResolveIssue" : null;
            if (needs != null && !f.can(c, needs)) return m("success", false, "error", m("__typename", "EventPayloadError", "message", "Missing permission " + needs));
            if (!yes(e.get("active"))) return m("success", false, "error", m("__typename", "EventPayloadError", "message", "The event is already resolved"));
            f.resolve(e);
            return m("success", true, "error", null);
        });
        q.put("assetAttachTelematicsDevices", (Gql.Fn) x -> {
            f.require(c, "canOnboardKin");
            Map<String, Object> in = map(x.get("attachTelematicsDevicesInput"));
            Map<String, Object> a = f.assetOrFail(c, in.get("assetId"));
            List<Object> added = new ArrayList<>();
            for (Map<String, Object> d : maps(in.get("telematicsDevices"))) {
                String company = d.get("companyIdentifier") == null ? str(c.user().get("customerId")) : str(d.get("companyIdentifier"));
                Map<String, Object> tag = m("companyId", company, "tagId", d.get("serialNumber"));
                if ("KIN".equals(d.get("type")) && legacy.onboardable(c, tag) == null) return m("success", false);
                added.add(m("type", d.get("type"), "serialNumber", d.get("serialNumber"), "tagId", "KIN".equals(d.get("type")) ? d.get("serialNumber") : null,
                        "companyId", company, "createdAt", f.now()));
            }
            items(a, "telematicsDevices").addAll(added);
            return m("success", true);
        });
        q.put("customFieldSetValues", (Gql.Fn) x -> {
            Map<String, Object> in = map(x.get("input"));
            if (!"ASSET".equals(in.get("entityType"))) return m("success", false);
            for (Object id : list(in.get("entityIds"))) {
                Map<String, Object> a = f.assetOrFail(c, id), fields = child(a, "customFields");
                for (Map<String, Object> v : maps(in.get("values"))) {
                    Map<String, Object> value = map(v.get("value"));
                    if (value == null) fields.remove(str(v.get("definitionId")));
                    else fields.put(str(v.get("definitionId")), value.get("stringArrayValue"));
                }
            }
            return m("success", true);
        });
        q.put("assetUpdate", (Gql.Fn) x -> {
            Map<String, Object> a = f.assetOrFail(c, x.get("assetId")), in = map(x.get("assetData"));
            if (!f.can(c, "canUpdateSpecification") || !yes(a.get("editable"))) return m("payload", null, "success", false);
            for (String[] k : new String[][]{{"assetType", "type"}, {"name", "name"}, {"type", "category"}, {"model", "model"}, {"brand", "brand"},
                    {"productionYear", "productionYear"}, {"serialNumber", "serialNumber"}, {"externalReference", "externalReference"}})
                if (in.containsKey(k[0])) a.put(k[1], in.get(k[0]));
            return m("payload", m("assetId", a.get("id")), "success", true);
        });
        return q;
    }
}
