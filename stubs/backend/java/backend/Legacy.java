// Stand-in for the app's backend (no such server is here): the legacy mobile GraphQL API
// (.../public/api/graphql/mobile/ and, for uploads, .../gqlupload/mobile/). Each root field of the
// app's documents is answered from the in-memory fleet by its arguments; mutations change it.
package backend;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import static backend.Fleet.*;

@SuppressWarnings("unchecked")
final class Legacy {
    private final Fleet f;
    Legacy(Fleet f) { this.f = f; }

    static String typeOf(String parent, String field) {
        switch (field) {
            case "pageInfo": return "PageInfo";
            case "coordinates": case "nw": case "se": return "Coordinates";
            case "metadata": return "AssetMetadata";
            default: return Character.toUpperCase(field.charAt(0)) + field.substring(1);
        }
    }

    // ---- views ----
    Map<String, Object> asset(Ctx c, Map<String, Object> a) {
        Map<String, Object> img = map(a.get("image"));
        Map<String, Object> relay = a.get("relayedBy") == null ? null : f.asset(c, a.get("relayedBy"));
        Map<String, Object> u = map(a.getOrDefault("utilization", Map.of()));
        Map<String, Object> top = topEvent(a);
        return m("__typename", "Asset", "id", a.get("id"), "type", a.get("type"), "followed", f.followed(c, a), "editable", a.get("editable"),
                "metadata", m("name", a.get("name"), "category", a.get("category"), "brand", a.get("brand"), "model", a.get("model"),
                        "productionYear", a.get("productionYear"), "serialNumber", a.get("serialNumber"), "externalReference", a.get("externalReference"),
                        "createdAt", a.get("createdAt"),
                        "image", (Gql.Fn) x -> img == null ? null : m("id", img.get("id"), "url", imageUrl(str(img.get("key")), map(x.get("ImageInput"))))),
                "currentLocation", (Gql.Fn) x -> location(a, map(x.get("clientLocation"))),
                "topCriticalEvent", top == null ? null : event(c, top),
                "status", m("activity", a.get("activity"), "criticality", criticality(a)),
                "telematicsDevices", a.get("telematicsDevices"),
                "relayedByAsset", relay == null ? null : m("id", relay.get("id"), "name", relay.get("name")),
                "battery", a.get("battery"),
                "servicePlans", servicePlans(a),
                "insights", m("totalRunningHours", u.get("totalRunningHours"),
                        "assetStartStopDate", (Gql.Fn) x -> startStop(a, x.get("from"), x.get("to")),
                        "assetDailyUtilization", (Gql.Fn) x -> daily(a, x.get("from"), x.get("to"))),
                "runningStateSummary", (Gql.Fn) x -> runningStates(a, x.get("from"), x.get("to")));
    }

    static Map<String, Object> location(Map<String, Object> a, Map<String, Object> client) {
        Map<String, Object> l = map(a.get("location"));
        if (l == null) return null;
        return m("__typename", "TimestampedLocation", "coordinates", m("latitude", l.get("latitude"), "longitude", l.get("longitude")),
                "address", l.get("address"), "direction", l.get("direction"), "accuracyMetersRadial", l.get("accuracyMetersRadial"),
                "distanceToClient", distance(a, client), "timestamp", l.get("timestamp"));
    }

    Map<String, Object> event(Ctx c, Map<String, Object> e) {
        return m("__typename", "AssetEvent", "id", e.get("id"), "type", e.get("type"), "description", text(e.get("description"), c.language),
                "timeOn", e.get("timeOn"), "dismiss", m("dismissed", yes(e.get("dismissed"))), "criticality", e.get("criticality"),
                "state", e.get("state"), "details", details(e));
    }

    static List<Object> servicePlans(Map<String, Object> a) {
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> p : maps(a.get("servicePlans"))) {
            Map<String, Object> worst = null;
            for (Map<String, Object> s : maps(p.get("plannedServices")))
                if (worst == null || planRank(s.get("status")) > planRank(worst.get("status"))) worst = s;
            r.add(m("servicePlanId", p.get("servicePlanId"), "serviceProvider", p.get("serviceProvider"), "name", p.get("name"),
                    "status", worst == null ? "COMPLETE" : worst.get("status"), "triggeredAt", worst == null ? null : worst.get("triggeredAt")));
        }
        return r;
    }
    static int planRank(Object status) { return List.of("COMPLETE", "PLANNED", "UPCOMING", "OVERDUE").indexOf(str(status)); }

    // ---- utilization ----
    static Map<String, Object> startStop(Map<String, Object> a, Object from, Object to) {
        Instant first = null, last = null;
        for (Instant d : days(from, to)) {
            double[] h = day(a, d);
            if (h[0] <= 0) continue;
            Instant s = d.plusSeconds((long) (h[2] * 3600)), e = s.plusSeconds((long) (h[0] * 3600));
            if (first == null) first = s;
            last = e;
        }
        return m("difference", first == null ? 0.0 : ChronoUnit.MINUTES.between(first, last) / 60.0, "startDate", iso(first), "stopDate", iso(last));
    }
    /** A bucket a quarter of an hour over from..to, with the engine and idle hours in it: each day runs from its start hour on, idle at the end of the run. */
    static Map<String, Object> daily(Map<String, Object> a, Object from, Object to) {
        List<Object> buckets = new ArrayList<>();
        Instant start = time(from), q = start.truncatedTo(ChronoUnit.HOURS), end = time(to);
        for (; q.isBefore(end) && buckets.size() < 400 * 96; q = q.plus(15, ChronoUnit.MINUTES)) {
            if (q.isBefore(start)) continue;
            Instant d = q.truncatedTo(ChronoUnit.DAYS);
            double[] h = day(a, d);
            double at = ChronoUnit.MINUTES.between(d, q) / 60.0;
            buckets.add(m("timestamp", iso(q), "engineHours", overlap(at, h[2], h[2] + h[0]), "idleHours", overlap(at, h[2] + h[0] - h[1], h[2] + h[0])));
        }
        return m("from", iso(start), "to", iso(end), "buckets", buckets);
    }
    /** Hours of the quarter starting at hour 'at' that fall between hours 'start' and 'stop' of its day. */
    static double overlap(double at, double start, double stop) { return Math.max(0, Math.min(at + 0.25, stop) - Math.max(at, start)); }
    static Map<String, Object> runningStates(Map<String, Object> a, Object from, Object to) {
        List<Object> s = new ArrayList<>();
        for (Instant d : days(from, to)) {
            double[] h = day(a, d);
            s.add(m("date", iso(d), "values", m("totalActiveHours", h[0], "totalIdleHours", h[1], "totalWorkingHours", h[0] - h[1], "totalStoppedHours", 24 - h[0])));
        }
        return m("summaries", s);
    }
    Map<String, Object> unit(Map<String, Object> a) {
        Map<String, Object> u = map(a.get("unit"));
        if (u == null) return null;
        Instant today = Instant.now().truncatedTo(ChronoUnit.DAYS);
        double[] h = day(a, today);
        double stopped = 24 - h[0], work = h[0] - h[1];
        return m("unitType", u.get("unitType"), "note", u.get("note"), "total", 24.0, "workingTime", work, "runningTime", h[0],
                "runningPercentage", pct(work), "stoppedPercentage", pct(stopped), "idlePercentage", pct(h[1]),
                "timeline", m("start_time", iso(today), "ticks", List.of(m("label", "00"), m("label", "06"), m("label", "12"), m("label", "18"), m("label", "24")),
                        "fragments", List.of(m("color", "#9E9E9E", "percentage", pct(h[2])), m("color", "#4CAF50", "percentage", pct(work)),
                                m("color", "#FFC107", "percentage", pct(h[1])), m("color", "#9E9E9E", "percentage", pct(24 - h[2] - h[0])))));
    }
    static double pct(double hours) { return Math.round(hours / 24 * 1000) / 10.0; }

    // ---- queries ----
    Map<String, Object> query(Ctx c) {
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("getMobilePermissions", (Gql.Fn) x -> {
            Map<String, Object> u = c.user(), cu = f.customerOf(u);
            List<Object> settings = new ArrayList<>(list(cu.get("settings")));
            return m("customerName", cu.get("name"), "hasAcceptedTerms", yes(u.get("hasAcceptedTerms")), "unitOfMeasurement", cu.get("unitOfMeasurement"),
                    "operations", u.get("operations"), "visibility", u.get("visibility"), "settings", settings, "error", null);
        });
        q.put("getUser", (Gql.Fn) x -> {
            Map<String, Object> u = c.user();
            return m("payload", m("id", str(u.get("id")), "name", u.get("name"), "username", u.get("username"), "email", u.get("email"),
                    "companyName", u.get("companyName"), "mobilePhone", u.get("mobilePhone")), "error", null);
        });
        q.put("getFeatureFlags", (Gql.Fn) x -> {
            Map<String, Object> set = map(f.customerOf(c.user()).getOrDefault("featureFlags", Map.of()));
            List<Object> r = new ArrayList<>();
            for (Object flag : list(x.get("flags"))) r.add(m("flag", flag, "key", flag, "state", yes(set.get(str(flag)))));
            return m("featureFlags", r, "error", null);
        });
        q.put("assets", (Gql.Fn) x -> {
            Map<String, Object> near = map(x.get("relativeToLocation"));
            Map<String, Object> filters = new HashMap<>(x.get("filters") == null ? Map.of() : map(x.get("filters")));
            if (x.get("assetIds") != null) filters.put("assetIds", x.get("assetIds"));
            List<Map<String, Object>> all = f.select(c, filters, str(x.get("search")), map(x.get("sort")), near == null ? null : map(near.get("coordinates")));
            int page = (int) num(x.get("page")), size = Math.max(1, (int) num(x.get("pageSize")));
            List<Object> payload = new ArrayList<>();
            for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) payload.add(asset(c, all.get(i)));
            return m("payload", payload, "pageInfo", m("__typename", "PageInfo", "totalCount", all.size(), "totalPages", (all.size() + size - 1) / size),
                    "summary", summary(all), "error", null);
        });
        q.put("asset", (Gql.Fn) x -> {
            if (x.get("id") == null) return m("payload", null, "error", m("message", "No id given", "type", "NO_ID_INPUT"));
            Map<String, Object> a = f.asset(c, x.get("id"));
            return a == null ? m("payload", null, "error", m("message", "Asset not found", "type", "NOT_FOUND")) : m("payload", asset(c, a), "error", null);
        });
        q.put("locationClusters", (Gql.Fn) x -> clusters(c, map(x.get("filters")), str(x.get("search"))));
        q.put("fleetSummary", (Gql.Fn) x -> {
            List<Map<String, Object>> all = f.select(c, map(x.get("filters")), str(x.get("search")), null, null);
            Map<String, Object> s = summary(all);
            return m("payload", m("assetTypes", m("total", all.size(), "summary", s), "brands", counts(all, "brand"),
                    "models", counts(all, "model"), "types", counts(all, "category")));
        });
        q.put("groups", (Gql.Fn) x -> {
            List<Map<String, Object>> gs = new ArrayList<>();
            Map<String, Object> a = x.get("assetId") == null ? null : f.assetOrFail(c, x.get("assetId"));
            String search = x.get("search") == null ? "" : str(x.get("search")).toLowerCase();
            for (Map<String, Object> g : f.all("groups")) {
                if (!Objects.equals(str(g.get("customerId")), str(c.user().get("customerId")))) continue;
                if (a != null && !list(a.get("groups")).contains(g.get("id"))) continue;
                if (!in(x.get("groupIds"), g.get("id")) || !str(g.get("name")).toLowerCase().contains(search)) continue;
                gs.add(g);
            }
            Map<String, Object> sort = maps(x.get("sort")).isEmpty() ? null : maps(x.get("sort")).get(0);
            gs.sort((g1, g2) -> str(g1.get("name")).compareToIgnoreCase(str(g2.get("name"))) * (sort != null && "DESC".equals(sort.get("order")) ? -1 : 1));
            int page = (int) num(x.get("page")), size = Math.max(1, (int) num(x.get("pageSize")));
            List<Object> payload = new ArrayList<>();
            for (int i = page * size; i < Math.min(gs.size(), (page + 1) * size); i++)
                payload.add(m("id", gs.get(i).get("id"), "group", m("name", gs.get(i).get("name")), "assetCount", members(c, gs.get(i)).size()));
            return m("payload", payload, "pageInfo", m("totalCount", gs.size()), "error", null);
        });
        q.put("group", (Gql.Fn) x -> {
            Map<String, Object> g = f.find("groups", "id", x.get("groupId"));
            if (g == null || !Objects.equals(str(g.get("customerId")), str(c.user().get("customerId"))))
                return m("payload", null, "error", m("type", "NOT_FOUND", "message", "Group not found"));
            return m("payload", m("assetIds", members(c, g)), "error", null);
        });
        q.put("storedSearches", (Gql.Fn) x -> {
            List<Object> r = new ArrayList<>();
            for (Map<String, Object> s : maps(c.user().get("storedSearches")))
                if (Objects.equals(s.get("storageType"), x.get("storageType")) && Objects.equals(s.get("searchType"), x.get("searchType"))) r.add(s);
            return m("success", true, "payload", m("storageType", x.get("storageType"), "storedSearches", r));
        });
        q.put("userSetting", (Gql.Fn) x -> setting(c, x, null));
        q.put("getTermsAndConditions", (Gql.Fn) x -> { c.user(); return f.db.get("terms"); });
        q.put("onboardableBluetoothTags", (Gql.Fn) x -> {
            List<Object> ok = new ArrayList<>();
            for (Map<String, Object> t : maps(x.get("telematicsDeviceIdentifiers"))) if (onboardable(c, t) != null) ok.add(m("companyId", t.get("companyId"), "tagId", t.get("tagId")));
            return m("payload", ok);
        });
        q.put("semiClassicAlerts", (Gql.Fn) x -> f.assetOrFail(c, x.get("assetId")).get("alarms"));
        q.put("activeEventsSummary", (Gql.Fn) x -> {
            Map<String, Object> a = f.asset(c, x.get("assetId"));
            if (a == null) return m("payload", null, "error", m("message", "Asset not found", "type", "NOT_FOUND"));
            int low = 0, critical = 0, dismissed = 0;
            for (Map<String, Object> e : maps(a.get("events"))) {
                if (!yes(e.get("active"))) continue;
                if (yes(e.get("dismissed"))) dismissed++;
                else if (rank(e.get("criticality")) >= 2) critical++;
                else if (rank(e.get("criticality")) == 1) low++;
            }
            return m("payload", m("assetId", a.get("id"), "summary", m("low", low, "critical", critical, "dismissed", dismissed)), "error", null);
        });
        q.put("getUnit", (Gql.Fn) x -> {
            Map<String, Object> u = unit(f.assetOrFail(c, x.get("assetId")));
            return m("payload", u, "error", u == null ? "UNIT_NOT_FOUND" : null);
        });
        q.put("getLatestInsightByType", (Gql.Fn) x -> {
            Map<String, Object> a = f.assetOrFail(c, map(x.get("input")).get("assetId"));
            List<Object> r = new ArrayList<>();
            for (Map<String, Object> i : maps(a.get("insights")))
                if (num(map(i.get("identifier")).get("insightsKey")) == num(x.get("insightTypeId"))) r.add(m("unit", i.get("unit"), "data", i.get("data")));
            return m("payload", r);
        });
        q.put("getPlannedServiceStatuses", (Gql.Fn) x -> {
            List<Object> r = new ArrayList<>();
            for (Map<String, Object> p : maps(f.assetOrFail(c, x.get("id")).get("servicePlans")))
                for (Map<String, Object> s : maps(p.get("plannedServices")))
                    r.add(m("resolvableStatus", m("resolvable", yes(s.get("resolvable"))), "servicePlanId", p.get("servicePlanId"),
                            "plannedServiceId", s.get("plannedServiceId"), "serviceProviderAccountId", p.get("serviceProviderAccountId"),
                            "triggeredAt", s.get("triggeredAt"), "status", s.get("status"), "name", s.get("name"),
                            "distanceCriteria", s.get("distanceCriteria"), "timeCriteria", s.get("timeCriteria"),
                            "cumulativeOperatingHoursCriteria", s.get("cumulativeOperatingHoursCriteria")));
            return m("payload", r, "error", null);
        });
        q.put("getHistoricalServices", (Gql.Fn) x -> {
            Map<String, Object> a = f.assetOrFail(c, x.get("id"));
            List<Object> r = new ArrayList<>();
            for (Map<String, Object> h : maps(a.get("serviceHistory"))) {
                Map<String, Object> v = new LinkedHashMap<>(h);
                v.put("assetId", a.get("id"));
                v.put("servicesPerformed", withDocuments(h.get("servicesPerformed")));
                v.put("servicesSkipped", withDocuments(h.get("servicesSkipped")));
                r.add(v);
            }
            r.sort((h1, h2) -> str(map(h2).get("serviceTime")).compareTo(str(map(h1).get("serviceTime"))));
            return m("payload", r);
        });
        q.put("getServiceDocuments", (Gql.Fn) x -> {
            Map<String, Object> p = plan(c, x.get("servicePlanId"));
            return p == null ? m("payload", null, "error", m("type", "NO_SERVICE_PLAN_FOUND", "message", "Service plan not found"))
                    : m("payload", documents(p.get("documents")), "error", null);
        });
        q.put("basicKinUtilization", (Gql.Fn) x -> {
            List<Object> r = new ArrayList<>();
            for (Object id : list(x.get("assetIds"))) {
                Map<String, Object> a = f.assetOrFail(c, id);
                List<Object> buckets = new ArrayList<>();
                for (Instant d : days(x.get("from"), x.get("to"))) {
                    double moving = 0;
                    for (Map<String, Object> t : maps(a.get("trips")))
                        if (iso(d).regionMatches(0, str(map(t.get("start")).get("timestamp")), 0, 10)) moving += num(map(t.get("timeDriven")).get("value"));
                    buckets.add(m("timestamp", iso(d).substring(0, 10), "working", day(a, d)[0] - day(a, d)[1], "moving", moving));
                }
                r.add(m("buckets", buckets));
            }
            return r;
        });
        q.put("telematicsDeviceConnectors", (Gql.Fn) x -> {
            for (Map<String, Object> a : f.fleet(c))
                if (devices(a, "serialNumber").contains(x.get("serialNumber"))) return map(f.db.get("connectors")).get(str(x.get("serialNumber")));
            return null;
        });
        q.put("getUnitServices", (Gql.Fn) x -> m("payload", f.assetOrFail(c, x.get("assetId")).getOrDefault("unitServices", List.of()), "error", null));
        q.put("getApprovedUnitServices", (Gql.Fn) x -> {
            List<Object> r = new ArrayList<>();
            for (Map<String, Object> s : maps(f.assetOrFail(c, x.get("assetId")).get("approvedServices")))
                if (Objects.equals(s.get("serviceType"), x.get("serviceType"))) r.add(s);
            int from = Math.min(r.size(), (int) num(x.get("offset")));
            return m("payload", r.subList(from, Math.min(r.size(), from + (int) num(x.get("limit")))), "error", null);
        });
        q.put("getHistoricIxraVel", (Gql.Fn) x -> {
            Map<String, Object> in = map(x.get("input")), interval = map(in.get("interval"));
            Map<String, Object> a = f.assetOrFail(c, in.get("assetId"));
            List<Object> r = new ArrayList<>();
            for (Map<String, Object> s : maps(a.get("sensors"))) {
                Map<String, Object> cl = map(s.get("classifier")), id = map(cl.get("identifier"));
                boolean wanted = false;
                for (Map<String, Object> w : maps(in.get("identifiers")))
                    wanted |= Objects.equals(w.get("type"), cl.get("type")) && (w.get("variableId") == null || num(w.get("variableId")) == num(id.get("variableId")))
                            && (w.get("sensorType") == null || Objects.equals(w.get("sensorType"), id.get("sensorType")));
                if (wanted && ("CAN_SENSOR".equals(cl.get("type")) || yes(in.get("includeReportMessageSensors"))))
                    r.add(m("classifier", cl, "unit", s.get("unit"), "data", history(s, interval.get("from"), interval.get("to"), str(in.get("granularity")))));
            }
            return m("error", null, "payload", r);
        });
        return q;
    }

    /** A sensor's history over an interval: one value per step, swinging around its latest value. */
    static List<Object> history(Map<String, Object> sensor, Object from, Object to, String granularity) {
        Map<String, Object> latest = map(sensor.get("data"));
        long step = "DAY".equals(granularity) ? 86400 : "MAXONEPERMINUTE".equals(granularity) ? 60 : 3600;
        Instant t = time(from), end = time(to);
        List<Object> points = new ArrayList<>();
        for (int i = 0; t.isBefore(end) && i < 500; i++, t = t.plusSeconds(step)) {
            Map<String, Object> p = new LinkedHashMap<>(latest);
            p.put("timestamp", iso(t));
            if (p.get("floatValue") != null) p.put("floatValue", Math.round(num(latest.get("floatValue")) * (1 + 0.1 * Math.sin(i / 3.0)) * 10) / 10.0);
            int hour = t.atZone(java.time.ZoneOffset.UTC).getHour();
            if (p.get("booleanValue") != null) p.put("booleanValue", hour >= 7 && hour < 16);
            points.add(p);
        }
        return points;
    }

    List<Object> documents(Object docs) {
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> d : maps(docs)) r.add(m("id", d.get("id"), "name", d.get("name"), "path", fileUrl(d)));
        return r;
    }
    List<Object> withDocuments(Object services) {
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> s : maps(services)) { Map<String, Object> v = new LinkedHashMap<>(s); v.put("documents", documents(s.get("documents"))); r.add(v); }
        return r;
    }
    Map<String, Object> plan(Ctx c, Object servicePlanId) {
        for (Map<String, Object> a : f.fleet(c))
            for (Map<String, Object> p : maps(a.get("servicePlans"))) if (Objects.equals(str(p.get("servicePlanId")), str(servicePlanId))) return p;
        return null;
    }
    List<Object> members(Ctx c, Map<String, Object> g) {
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> a : f.fleet(c)) if (list(a.get("groups")).contains(g.get("id"))) r.add(a.get("id"));
        return r;
    }
    static Map<String, Object> counts(List<Map<String, Object>> assets, String field) {
        Map<String, Integer> n = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map<String, Object> a : assets) if (a.get(field) != null) n.merge(str(a.get(field)), 1, Integer::sum);
        List<Object> s = new ArrayList<>();
        n.forEach((k, v) -> s.add(m("key", k, "count", v)));
        return m("total", n.size(), "summary", s);
    }
    /** The onboardable tag of the caller's customer matching {companyId, tagId}, unless a device with that tag is attached. */
    Map<String, Object> onboardable(Ctx c, Map<String, Object> t) {
        for (Map<String, Object> a : f.all("assets")) if (devices(a, "tagId").contains(t.get("tagId"))) return null;
        for (Map<String, Object> o : f.all("onboardableTags"))
            if (Objects.equals(str(o.get("customerId")), str(c.user().get("customerId"))) && Objects.equals(o.get("tagId"), t.get("tagId"))
                    && Objects.equals(str(o.get("companyId")), str(t.get("companyId")))) return o;
        return null;
    }

    Map<String, Object> clusters(Ctx c, Map<String, Object> filters, String search) {
        List<Map<String, Object>> all = f.select(c, filters, search, null, null);
        Map<String, Object> box = filters == null ? null : map(filters.get("boundingBox"));
        double zoom = box == null || box.get("zoom") == null ? 10 : num(box.get("zoom"));
        double cell = 360 / Math.pow(2, zoom) * 60 / 256;
        Map<String, List<Map<String, Object>>> grid = new LinkedHashMap<>();
        for (Map<String, Object> a : all) {
            double[] p = point(a);
            if (p != null) grid.computeIfAbsent(Math.floor(p[0] / cell) + ":" + Math.floor(p[1] / cell), k -> new ArrayList<>()).add(a);
        }
        List<Object> clusters = new ArrayList<>(), outliers = new ArrayList<>();
        for (List<Map<String, Object>> g : grid.values()) {
            if (g.size() == 1) {
                Map<String, Object> a = g.get(0);
                outliers.add(m("asset", m("__typename", "Asset", "id", a.get("id"), "type", a.get("type"), "currentLocation", location(a, null),
                        "status", m("activity", a.get("activity"), "criticality", criticality(a)))));
                continue;
            }
            double n = -90, s = 90, w = 180, e = -180, lat = 0, lng = 0;
            Map<String, Integer> states = new HashMap<>(), crit = new HashMap<>();
            List<Object> ids = new ArrayList<>();
            for (Map<String, Object> a : g) {
                double[] p = point(a);
                n = Math.max(n, p[0]); s = Math.min(s, p[0]); w = Math.min(w, p[1]); e = Math.max(e, p[1]); lat += p[0]; lng += p[1];
                states.merge(str(a.get("activity")).toLowerCase(), 1, Integer::sum);
                crit.merge(criticality(a).toLowerCase(), 1, Integer::sum);
                ids.add(a.get("id"));
            }
            clusters.add(m("__typename", "LocationCluster", "assetIds", ids, "count", g.size(), "coordinates", m("latitude", Math.round(lat / g.size() * 1e6) / 1e6, "longitude", Math.round(lng / g.size() * 1e6) / 1e6),
                    "boundingBox", m("__typename", "BoundingBox", "nw", m("latitude", n, "longitude", w), "se", m("latitude", s, "longitude", e), "zoom", Math.min(zoom + 2, 20)),
                    "stateSummary", m("idling", states.getOrDefault("idling", 0), "stopped", states.getOrDefault("stopped", 0),
                            "working", states.getOrDefault("working", 0), "unknown", states.getOrDefault("unknown", 0)),
                    "criticalitySummary", m("none", crit.getOrDefault("none", 0), "critical", crit.getOrDefault("critical", 0), "low", crit.getOrDefault("low", 0))));
        }
        return m("payload", m("clusters", clusters, "outliers", outliers));
    }

    /** User settings: the user's own value, else the customer's; keyed by client type and key. */
    Map<String, Object> setting(Ctx c, Map<String, Object> x, Object value) {
        String key = x.get("key") != null ? str(x.get("key")) : str(x.get("customKey"));
        if (key == null) return m("payload", null, "success", false, "error", m("message", "A key or a customKey is needed", "type", "NO_KEY_OR_CLIENT_SPECIFIED"));
        String k = x.get("clientType") + ":" + key;
        Map<String, Object> own = child(c.user(), "userSettings");
        if (value != null) own.put(k, value);
        Object v = own.containsKey(k) ? own.get(k) : map(f.customerOf(c.user()).getOrDefault("userSettings", Map.of())).get(k);
        return m("payload", v, "error", null, "success", true);
    }

    // ---- mutations ----
    Map<String, Object> mutation(Ctx c) {
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("followAsset", (Gql.Fn) x -> follow(c, x, true));
        q.put("unfollowAsset", (Gql.Fn) x -> follow(c, x, false));
        q.put("dismissEvent", (Gql.Fn) x -> { f.dismiss(c, map(x.get("input")).get("eventId"), true); return m("succeeded", true); });
        q.put("undismissEvent", (Gql.Fn) x -> { f.dismiss(c, map(x.get("input")).get("eventId"), false); return m("succeeded", true); });
        q.put("sendFeedback", (Gql.Fn) x -> {
            f.feedback.add(m("userId", c.user().get("id"), "type", x.get("type"), "message", x.get("message"), "at", f.now()));
            return m("success", true);
        });
        q.put("addToken", (Gql.Fn) x -> {
            List<Object> tokens = items(c.user(), "pushTokens");
            tokens.removeIf(t -> Objects.equals(map(t).get("deviceId"), x.get("deviceId")));
            tokens.add(m("appPlatform", x.get("appPlatform"), "appBrandName", x.get("appBrandName"), "deviceToken", x.get("deviceToken"), "deviceId", x.get("deviceId")));
            return m("success", true);
        });
        q.put("removeToken", (Gql.Fn) x -> m("success", items(c.user(), "pushTokens").removeIf(t -> Objects.equals(map(t).get("deviceToken"), x.get("deviceToken")))));
        q.put("acceptTermsAndConditions", (Gql.Fn) x -> {
            boolean current = num(map(f.db.get("terms")).get("id")) == num(x.get("termsAndConditionsId"));
            if (current) c.user().put("hasAcceptedTerms", true);
            return m("success", current);
        });
        q.put("onboardAsset", (Gql.Fn) x -> {
            f.require(c, "canOnboardKin");
            Map<String, Object> in = map(x.get("onboardAssetInput"));
            if (in.get("name") == null || str(in.get("name")).isBlank()) return m("payload", null, "error", "INVALID_ASSET");
            List<Object> devs = new ArrayList<>();
            for (Map<String, Object> t : maps(in.get("telematicsDevices"))) {
                for (Map<String, Object> a : f.all("assets")) if (devices(a, "tagId").contains(t.get("tagId"))) return m("payload", null, "error", "TELEMATICS_DEVICE_ALREADY_ATTACHED");
                if (onboardable(c, t) == null) return m("payload", null, "error", "NO_VALID_TELEMATICS_DEVICES");
                devs.add(m("type", t.get("type"), "serialNumber", t.get("tagId"), "tagId", t.get("tagId"), "companyId", t.get("companyId"), "createdAt", f.now()));
            }
            if (devs.isEmpty()) return m("payload", null, "error", "NO_VALID_TELEMATICS_DEVICES");
            String id = f.id("a");
            Map<String, Object> a = m("id", id, "machineId", 80000 + f.all("assets").size(), "customerId", c.user().get("customerId"), "type", in.get("type"),
                    "editable", true, "name", in.get("name"), "category", in.get("category"), "brand", in.get("brand"), "model", in.get("model"),
                    "productionYear", in.get("productionYear"), "serialNumber", in.get("serialNumber"), "externalReference", in.get("externalReference"),
                    "createdAt", f.now(), "ownerAccountName", f.customerOf(c.user()).get("name"), "image", image(in.get("imageId")), "location", null,
                    "activity", "UNKNOWN", "groups", new ArrayList<>(), "customFields", new LinkedHashMap<>(), "telematicsDevices", devs, "events", new ArrayList<>());
            items(f.db, "assets").add(a);
            return m("payload", asset(c, a), "error", null);
        });
        q.put("uploadImage", (Gql.Fn) x -> {
            Map<String, Object> file = map(x.get("image"));
            if (file == null || !(file.get("bytes") instanceof byte[])) return m("success", false, "error", "UPLOAD_FAILED", "payload", null);
            Map<String, Object> a = x.get("assetId") == null ? null : f.assetOrFail(c, x.get("assetId"));
            Map<String, Object> img = f.storeImage((byte[]) file.get("bytes"));
            if (a != null) a.put("image", img);
            return m("success", true, "error", null, "payload", m("id", img.get("id"), "url", imageUrl(str(img.get("key")), null)));
        });
        q.put("updateAsset", (Gql.Fn) x -> {
            Map<String, Object> in = map(x.get("assetInput"));
            Map<String, Object> a = f.assetOrFail(c, in.get("id"));
            if (!f.can(c, "canUpdateSpecification") || !yes(a.get("editable"))) return m("success", false, "payload", null, "error", "UPDATE_ASSET_FAILED");
            for (String k : List.of("type", "name", "model", "brand", "productionYear", "serialNumber", "externalReference"))
                if (in.containsKey(k)) a.put(k, in.get(k));
            if (in.containsKey("subType")) a.put("category", in.get("subType"));
            if (in.get("imageId") != null) a.put("image", image(in.get("imageId")));
            return m("success", true, "payload", asset(c, a), "error", null);
        });
        q.put("updateMachine", (Gql.Fn) x -> {
            Map<String, Object> in = map(x.get("updateMachineInput"));
            Map<String, Object> a = f.assetByMachineId(c, in.get("id"));
            if (a == null) return m("error", m("message", "Machine not found", "type", "NOT_FOUND"));
            if (!f.can(c, "canUpdateSpecification")) return m("error", m("message", "Not allowed", "type", "BAD_REQUEST"));
            for (String k : List.of("brand", "category", "externalReference", "model", "name", "productionYear")) if (in.containsKey(k)) a.put(k, in.get(k));
            if (in.containsKey("vin")) a.put("serialNumber", in.get("vin"));
            return m("error", null);
        });
        q.put("deleteAsset", (Gql.Fn) x -> {
            f.require(c, "canDeleteAsset");
            return m("success", items(f.db, "assets").remove(f.assetOrFail(c, x.get("assetId"))));
        });
        q.put("createAccessKey", (Gql.Fn) x -> {
            f.require(c, "canCreateAccessKey");
            Map<String, Object> in = map(x.get("input"));
            Map<String, Object> a = f.assetOrFail(c, in.get("assetId"));
            Map<String, Object> key = new LinkedHashMap<>(in);
            key.put("createdBy", c.user().get("id"));
            items(a, "accessKeys").add(key);
            return m("payload", m("accessType", in.get("accessType"), "code", in.get("code"), "description", in.get("description"), "assetId", a.get("id")));
        });
        q.put("createGeofence", (Gql.Fn) x -> {
            f.require(c, "canCreateGeofence");
            Map<String, Object> a = f.asset(c, x.get("assetId"));
            if (a == null) return m("alarmId", null, "error", "UNITID_NOT_FOUND");
            long next = (long) num(f.db.getOrDefault("nextAlarmId", 9100L));
            f.db.put("nextAlarmId", next + 1);
            Map<String, Object> alarm = m("classicId", next, "alarmType", "BY_CUSTOM_POINT", "enabled", true, "editable", true, "sounding", false, "triggeredAt", null);
            geofence(c, alarm, map(x.get("geofenceInput")));
            items(a, "alarms").add(alarm);
            return m("alarmId", alarm.get("classicId"), "error", null);
        });
        q.put("updateGeofence", (Gql.Fn) x -> {
            f.require(c, "canUpdateGeofence");
            Map<String, Object> alarm = alarm(c, x.get("alarmId"));
            if (alarm == null) return m("alarmId", null, "error", "UNITID_NOT_FOUND");
            geofence(c, alarm, map(x.get("geofenceInput")));
            return m("alarmId", alarm.get("classicId"), "error", null);
        });
        q.put("deleteGeofence", (Gql.Fn) x -> {
            f.require(c, "canDeleteGeofence");
            for (Map<String, Object> a : f.fleet(c))
                if (items(a, "alarms").removeIf(al -> num(map(al).get("classicId")) == num(x.get("alarmId")))) return m("success", true, "error", null);
            return m("success", false, "error", "UNITID_NOT_FOUND");
        });
        q.put("updateGroups", (Gql.Fn) x -> {
            f.require(c, "canManageGroup");
            Map<String, Object> a = f.assetOrFail(c, x.get("assetId"));
            List<Object> groups = items(a, "groups");
            for (Object g : list(x.get("addedGroups"))) {
                Map<String, Object> group = f.find("groups", "id", g);
                if (group == null || !Objects.equals(str(group.get("customerId")), str(a.get("customerId")))) return m("success", false);
                if (!groups.contains(g)) groups.add(g);
            }
            groups.removeAll(list(x.get("removedGroups")));
            return m("success", true);
        });
        q.put("setStoredSearch", (Gql.Fn) x -> {
            Map<String, Object> in = map(x.get("storedSearch"));
            if (in == null || in.get("search") == null) return m("success", false, "payload", null, "error", m("type", "INVALID_SEARCH", "message", "No search given", "path", null));
            List<Object> all = items(c.user(), "storedSearches");
            all.removeIf(s -> Objects.equals(map(s).get("storageType"), x.get("storageType")) && Objects.equals(str(map(s).get("search")), str(in.get("search"))));
            Map<String, Object> s = m("id", f.id("search"), "name", in.get("name"), "search", in.get("search"), "storageType", x.get("storageType"),
                    "searchType", x.get("searchType"), "clientType", x.get("clientType"));
            all.add(0, s);
            int kept = 0;
            for (java.util.Iterator<Object> it = all.iterator(); it.hasNext(); ) {
                Map<String, Object> o = map(it.next());
                if (!"RECENT".equals(o.get("storageType")) || !Objects.equals(o.get("storageType"), x.get("storageType"))) continue;
                if (++kept > 10) it.remove();
            }
            return m("success", true, "payload", m("storageType", x.get("storageType"), "storedSearch", s), "error", null);
        });
        q.put("deleteStoredSearch", (Gql.Fn) x -> {
            boolean gone = items(c.user(), "storedSearches").removeIf(s -> Objects.equals(map(s).get("id"), x.get("id")) && Objects.equals(map(s).get("storageType"), x.get("storageType")));
            return m("success", gone, "error", gone ? null : m("type", "SEARCH_NOT_FOUND", "message", "No such stored search"));
        });
        q.put("setUserSetting", (Gql.Fn) x -> setting(c, x, x.get("setting")));
        q.put("uploadServiceDocument", (Gql.Fn) x -> {
            c.user();
            Map<String, Object> file = map(x.get("file"));
            if (file == null || !(file.get("bytes") instanceof byte[])) return m("success", false, "error", "UPLOAD_FAILED", "id", null);
            Map<String, Object> d = f.storeFile(str(file.get("filename")), str(file.get("contentType")), (byte[]) file.get("bytes"));
            return m("success", true, "error", null, "id", d.get("id"));
        });
        q.put("serviceRegistration", (Gql.Fn) x -> serviceRegistration(c, x));
        q.put("approveUnitService", (Gql.Fn) x -> {
            f.require(c, "canApproveServiceClassic");
            for (Map<String, Object> a : f.fleet(c))
                for (Map<String, Object> s : maps(a.get("unitServices")))
                    if (Objects.equals(s.get("id"), x.get("serviceId"))) {
                        Map<String, Object> in = map(x.get("serviceInput"));
                        items(a, "approvedServices").add(0, m("id", f.id("as"), "serviceType", str(s.get("serviceType")).toUpperCase(Locale.ROOT), "approvalDate", f.now(),
                                "approvedAtValue", s.get("now"), "shouldBeApprovedAt", s.get("nextService"), "approvedBy", c.user().get("name"),
                                "overdueApproval", s.get("overdue"), "note", in.get("notes")));
                        s.put("nextService", in.get("nextService")); s.put("overdue", false); s.put("serviceNote", in.get("warning"));
                        return m("success", true, "error", null);
                    }
            return m("success", false, "error", "UNITID_NOT_FOUND");
        });
        return q;
    }

    Map<String, Object> follow(Ctx c, Map<String, Object> x, boolean on) {
        List<Object> followed = items(c.user(), "followed"), payload = new ArrayList<>();
        for (Object id : list(x.get("assetIds"))) {
            if (f.asset(c, id) == null) return m("payload", null, "error", m("message", "Asset " + id + " not found", "type", "ASSET_NOT_FOUND"));
            followed.remove(id);
            if (on) followed.add(id);
            payload.add(m("unitId", f.asset(c, id).get("machineId"), "status", true));
        }
        return m("payload", payload, "error", null);
    }

    Map<String, Object> image(Object imageId) {
        if (imageId == null) return null;
        String key = "uploads/" + imageId;
        if (!f.blobs.containsKey(key)) throw new Gql.Error("BAD_USER_INPUT", "Unknown image " + imageId);
        return m("id", imageId, "key", key);
    }
    Map<String, Object> alarm(Ctx c, Object alarmId) {
        for (Map<String, Object> a : f.fleet(c))
            for (Map<String, Object> al : maps(a.get("alarms"))) if (num(al.get("classicId")) == num(alarmId)) return al;
        return null;
    }
    void geofence(Ctx c, Map<String, Object> alarm, Map<String, Object> in) {
        List<Object> me = List.of(c.user().get("id"));
        alarm.put("name", in.get("name"));
        alarm.put("radius", num(in.get("radius")));
        alarm.put("location", in.get("location"));
        alarm.put("emailRecipientsIds", yes(in.get("shouldSendEmail")) ? me : List.of());
        alarm.put("smsRecipientsIds", yes(in.get("shouldSendSms")) ? me : List.of());
    }

    /** Registers planned services as performed or skipped: history, documents, and their open events resolved. */
    Map<String, Object> serviceRegistration(Ctx c, Map<String, Object> x) {
        f.require(c, "canApproveService");
        Map<String, Object> a = f.assetOrFail(c, x.get("assetId"));
        List<Object> docIds = list(x.get("uploadedServiceDocumentIds")), docs = new ArrayList<>();
        for (Object id : docIds) {
            Map<String, Object> d = f.find("files", "id", id);
            if (d == null) return m("success", false, "error", m("type", "DOCUMENT_NOT_FOUND", "message", "Unknown document " + id));
            docs.add(d);
        }
        Map<String, Map<String, Object>> records = new LinkedHashMap<>();
        for (String kind : List.of("plannedServiceIdsPerform", "plannedServiceIdsSkip"))
            for (Object psId : list(x.get(kind))) {
                Map<String, Object> plan = null, service = null;
                for (Map<String, Object> p : maps(a.get("servicePlans")))
                    for (Map<String, Object> s : maps(p.get("plannedServices")))
                        if (Objects.equals(s.get("plannedServiceId"), psId)) { plan = p; service = s; }
                if (service == null) return m("success", false, "error", m("type", "NO_PLAN_ASSIGNMENT_FOUND", "message", "Unknown planned service " + psId));
                Map<String, Object> p = plan;
                Map<String, Object> rec = records.computeIfAbsent(str(p.get("servicePlanId")), k -> m("id", f.id("sh"), "servicePlanId", p.get("servicePlanId"),
                        "servicePlanName", p.get("name"), "serviceTime", x.get("performedAt") != null ? iso(time(x.get("performedAt"))) : f.now(),
                        "registrationType", null, "distance", (long) num(a.get("odometerKm")), "operatingHours", (long) num(map(a.getOrDefault("utilization", Map.of())).get("totalRunningHours")),
                        "servicesPerformed", new ArrayList<>(), "servicesSkipped", new ArrayList<>()));
                boolean performed = kind.endsWith("Perform");
                items(rec, performed ? "servicesPerformed" : "servicesSkipped")
                        .add(m("plannedServiceId", psId, "plannedServiceName", service.get("name"), "note", x.get("note"), "documents", docs));
                rec.put("registrationType", rec.get("registrationType") == null || rec.get("registrationType").equals(performed ? "PERFORMED" : "SKIPPED")
                        ? (performed ? "PERFORMED" : "SKIPPED") : "MIXED");
                service.put("status", "COMPLETE"); service.put("resolvable", false); service.put("triggeredAt", null);
                items(p, "documents").addAll(docs);
                for (Map<String, Object> e : maps(a.get("events"))) {
                    Map<String, Object> d = map(e.get("details"));
                    if (yes(e.get("active")) && d != null && Objects.equals(d.get("plannedServiceId"), psId)) {
                        f.resolve(e);
                        d.put("serviceState", "Resolved");
                        d.put("serviceRegistrationId", rec.get("id"));
                    }
                }
            }
        if (records.isEmpty()) return m("success", false, "error", m("type", "MALFORMED_INPUT", "message", "No planned service given"));
        items(a, "serviceHistory").addAll(0, records.values());
        return m("success", true, "error", null);
    }
}
