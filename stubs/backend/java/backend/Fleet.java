// Stand-in for the app's backend (no such server is here): the in-memory fleet, loaded from the
// data file (stubs/backend/fleet.json), and the fleet rules that both GraphQL APIs share (who sees
// which asset, filters, search, sorting, paging, criticality, utilization, images and files).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings("unchecked")
final class Fleet {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    static final String MEDIA = "https://media.fleet.example/";

    final Map<String, Object> db;
    final Instant started = Instant.now().truncatedTo(ChronoUnit.SECONDS);
    final Map<String, byte[]> blobs = new HashMap<>();            // image and document bytes by key
    final List<Object> feedback = new ArrayList<>(), observations = new ArrayList<>(), passwordResets = new ArrayList<>();
    private long serial = 1;

    Fleet(Path file) throws Exception {
        db = (Map<String, Object>) times(GSON.fromJson(Files.readString(file), Object.class));
    }

    /** The caller of one request: the signed-in user (null before sign-in) and what the client says of itself. */
    static final class Ctx {
        final Map<String, Object> user, customer;
        final String appVersion, language;
        Ctx(Map<String, Object> user, Map<String, Object> customer, String appVersion, String language) {
            this.user = user; this.customer = customer; this.appVersion = appVersion; this.language = language;
        }
        Map<String, Object> user() {
            if (user == null) throw new Gql.Error("UNAUTHENTICATED", "Sign-in required");
            return user;
        }
    }

    // ---- small helpers over the JSON tree ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
    static Map<String, Object> map(Object o) { return o instanceof Map ? (Map<String, Object>) o : null; }
    static List<Object> list(Object o) { return o instanceof List ? (List<Object>) o : new ArrayList<>(); }
    static String str(Object o) { return o == null ? null : o instanceof Double && (Double) o % 1 == 0 ? String.valueOf(((Double) o).longValue()) : o.toString(); }
    static double num(Object o) { return o instanceof Number ? ((Number) o).doubleValue() : o == null ? 0 : Double.parseDouble(o.toString()); }
    static boolean yes(Object o) { return Boolean.TRUE.equals(o); }
    static List<Map<String, Object>> maps(Object o) { return (List<Map<String, Object>>) (List<?>) list(o); }
    static Map<String, Object> child(Map<String, Object> m, String k) {
        return (Map<String, Object>) m.computeIfAbsent(k, x -> new LinkedHashMap<>());
    }
    static List<Object> items(Map<String, Object> m, String k) {
        Object v = m.get(k);
        if (!(v instanceof List)) { v = new ArrayList<>(); m.put(k, v); }
        return (List<Object>) v;
    }
    String id(String prefix) { return prefix + "-" + (serial++) + "-" + UUID.randomUUID().toString().substring(0, 8); }

    static String iso(Instant t) { return t == null ? null : t.truncatedTo(ChronoUnit.MILLIS).toString().replaceFirst("(\\d\\d:\\d\\d:\\d\\d)Z$", "$1.000Z"); }
    String now() { return iso(Instant.now()); }
    static Instant time(Object o) {
        if (o == null) return null;
        if (o instanceof Number) return Instant.ofEpochMilli(((Number) o).longValue());
        String s = o.toString();
        if (s.matches("\\d{4}-\\d\\d-\\d\\d")) s += "T00:00:00Z";
        try { return Instant.parse(s); } catch (Exception e) { return java.time.OffsetDateTime.parse(s).toInstant(); }
    }

    private static final Pattern REL = Pattern.compile("(now|today)(?:([+-])(\\d+)([mhd]))?");
    /** Data-file times like "now-3h" become ISO times relative to the server's start; "today+20m" to the start of its day on this machine's clock. */
    private Object times(Object o) {
        if (o instanceof String) {
            Matcher x = REL.matcher((String) o);
            if (!x.matches()) return o;
            long n = x.group(2) == null ? 0 : Long.parseLong(x.group(3)) * (x.group(2).equals("-") ? -1 : 1);
            ChronoUnit u = "m".equals(x.group(4)) ? ChronoUnit.MINUTES : "h".equals(x.group(4)) ? ChronoUnit.HOURS : ChronoUnit.DAYS;
            Instant base = x.group(1).equals("now") ? started : started.atZone(java.time.ZoneId.systemDefault()).truncatedTo(ChronoUnit.DAYS).toInstant();
            return iso(base.plus(n, u));
        }
        if (o instanceof List) { List<Object> l = (List<Object>) o; l.replaceAll(this::times); }
        if (o instanceof Map) ((Map<String, Object>) o).replaceAll((k, v) -> times(v));
        return o;
    }

    // ---- lookups ----
    List<Map<String, Object>> all(String k) { return maps(db.get(k)); }
    Map<String, Object> find(String k, String field, Object value) {
        for (Map<String, Object> x : all(k)) if (Objects.equals(str(x.get(field)), str(value))) return x;
        return null;
    }
    Map<String, Object> user(Object id) { return find("users", "id", id); }
    Map<String, Object> userByName(String name) {
        for (Map<String, Object> u : all("users")) if (str(u.get("username")).equalsIgnoreCase(name == null ? "" : name.trim())) return u;
        return null;
    }
    Map<String, Object> customer(Object id) { return find("customers", "id", id); }
    Map<String, Object> customerOf(Map<String, Object> user) { return user == null ? null : customer(user.get("customerId")); }

    /** Assets of the caller's customer. */
    List<Map<String, Object>> fleet(Ctx c) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> a : all("assets")) if (Objects.equals(str(a.get("customerId")), str(c.user().get("customerId")))) r.add(a);
        return r;
    }
    Map<String, Object> asset(Ctx c, Object id) {
        for (Map<String, Object> a : fleet(c)) if (Objects.equals(str(a.get("id")), str(id))) return a;
        return null;
    }
    Map<String, Object> assetOrFail(Ctx c, Object id) {
        Map<String, Object> a = asset(c, id);
        if (a == null) throw new Gql.Error("NOT_FOUND", "Asset " + id + " not found");
        return a;
    }
    Map<String, Object> assetByMachineId(Ctx c, Object machineId) {
        for (Map<String, Object> a : fleet(c)) if (Objects.equals(str(a.get("machineId")), str(machineId))) return a;
        return null;
    }
    /** Finds an event of the caller's fleet; returns {asset, event}. */
    Map<String, Object>[] event(Ctx c, Object eventId) {
        for (Map<String, Object> a : fleet(c))
            for (Map<String, Object> e : maps(a.get("events")))
                if (Objects.equals(e.get("id"), str(eventId))) return new Map[]{a, e};
        throw new Gql.Error("NOT_FOUND", "Event " + eventId + " not found");
    }

    boolean can(Ctx c, String operation) { return yes(map(c.user().getOrDefault("operations", Map.of())).get(operation)); }
    void require(Ctx c, String operation) {
        if (!can(c, operation)) throw new Gql.Error("FORBIDDEN", "Missing permission " + operation);
    }
    boolean followed(Ctx c, Map<String, Object> a) { return list(c.user().get("followed")).contains(a.get("id")); }

    // ---- events and criticality ----
    static int rank(Object criticality) {
        switch (String.valueOf(criticality)) { case "CRITICAL": return 3; case "HIGH": return 2; case "LOW": return 1; default: return 0; }
    }
    static boolean open(Map<String, Object> e) { return yes(e.get("active")) && !yes(e.get("dismissed")); }
    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> events) {
        List<Map<String, Object>> l = new ArrayList<>(events);
        l.sort(Comparator.comparing((Map<String, Object> e) -> str(e.get("timeOn")), Comparator.nullsLast(Comparator.reverseOrder())));
        return l;
    }
    static Map<String, Object> topEvent(Map<String, Object> a) {
        Map<String, Object> top = null;
        for (Map<String, Object> e : newestFirst(maps(a.get("events"))))
            if (open(e) && rank(e.get("criticality")) > 0 && (top == null || rank(e.get("criticality")) > rank(top.get("criticality")))) top = e;
        return top;
    }
    static String criticality(Map<String, Object> a) {
        Map<String, Object> t = topEvent(a);
        return t == null ? "NONE" : str(t.get("criticality"));
    }
    static String text(Object localized, String language) {
        Map<String, Object> l = map(localized);
        if (l == null) return str(localized);
        Object v = language == null ? null : l.get(language.length() > 2 ? language.substring(0, 2) : language);
        return str(v != null ? v : l.getOrDefault("en", l.isEmpty() ? null : l.values().iterator().next()));
    }
    /** An event's details, with a damage report's stored images given as URLs. */
    static Map<String, Object> details(Map<String, Object> e) {
        Map<String, Object> d = map(e.get("details"));
        if (d == null || !"DamageReportEvent".equals(d.get("__typename"))) return d;
        Map<String, Object> v = new LinkedHashMap<>(d);
        List<Object> urls = new ArrayList<>(), images = new ArrayList<>();
        for (Map<String, Object> i : maps(d.get("images"))) {
            String url = imageUrl(str(i.get("key")), null);
            urls.add(url);
            images.add(m("id", i.get("id"), "url", url));
        }
        v.put("imageUrls", urls);
        v.put("images", images);
        return v;
    }
    void dismiss(Ctx c, Object eventId, boolean dismissed) {
        require(c, "canDismissEvents");
        Map<String, Object> e = event(c, eventId)[1];
        if (dismissed && !yes(e.get("dismissed"))) { e.put("stateBeforeDismiss", e.get("state")); e.put("state", "Dismissed"); }
        if (!dismissed && yes(e.get("dismissed"))) e.put("state", e.getOrDefault("stateBeforeDismiss", "Open"));
        e.put("dismissed", dismissed);
    }
    void resolve(Map<String, Object> e) {
        e.put("active", false); e.put("state", "Resolved"); e.put("timeOff", now());
        Map<String, Object> d = map(e.get("details"));
        if (d != null && "DamageReportEvent".equals(d.get("__typename"))) d.put("status", "RESOLVED");
    }

    // ---- filters, search, sort, paging ----
    static double[] point(Map<String, Object> a) {
        Map<String, Object> l = map(a.get("location"));
        return l == null ? null : new double[]{num(l.get("latitude")), num(l.get("longitude"))};
    }
    static Double distance(Map<String, Object> a, Map<String, Object> to) {
        double[] p = point(a);
        if (p == null || to == null) return null;
        double la1 = Math.toRadians(p[0]), la2 = Math.toRadians(num(to.get("latitude")));
        double dLa = la2 - la1, dLo = Math.toRadians(num(to.get("longitude")) - p[1]);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)) * 10) / 10.0;
    }
    static boolean in(Object wanted, Object value) {
        List<Object> w = list(wanted);
        if (w.isEmpty()) return true;
        for (Object x : w) if (x != null && String.valueOf(x).equalsIgnoreCase(String.valueOf(value))) return true;
        return false;
    }
    static boolean anyIn(Object wanted, List<Object> values) {
        if (list(wanted).isEmpty()) return true;
        for (Object v : values) if (in(wanted, v)) return true;
        return false;
    }
    String lastSeen(Map<String, Object> a) {
        Map<String, Object> l = map(a.get("location"));
        Instant t = l == null ? null : time(l.get("timestamp"));
        if (t == null) return null;
        long h = ChronoUnit.HOURS.between(t, Instant.now());
        return h < 1 ? "LAST_HOUR" : h < 24 ? "LAST_24_HOURS" : h < 24 * 7 ? "LAST_7_DAYS" : h < 24 * 30 ? "LAST_30_DAYS" : "OLDER_THAN_30_DAYS";
    }
    static final List<String> SEEN = List.of("LAST_HOUR", "LAST_24_HOURS", "LAST_7_DAYS", "LAST_30_DAYS");
    static List<Object> devices(Map<String, Object> a, String field) {
        List<Object> r = new ArrayList<>();
        for (Map<String, Object> d : maps(a.get("telematicsDevices"))) r.add(d.get(field));
        return r;
    }

    /** The legacy filter input (AssetFiltersInput / ClusterFiltersInput); the newer API maps onto it. */
    Predicate<Map<String, Object>> filter(Ctx c, Map<String, Object> f, String search) {
        Map<String, Object> x = f == null ? Map.of() : f;
        String q = search == null ? "" : search.trim().toLowerCase();
        return a -> {
            if (!in(x.get("brands"), a.get("brand")) || !in(x.get("models"), a.get("model")) || !in(x.get("types"), a.get("type"))
                    || !in(x.get("categories"), a.get("category")) || !in(x.get("activity"), a.get("activity"))
                    || !in(x.get("criticality"), criticality(a)) || !in(x.get("ownerAccountNames"), a.get("ownerAccountName"))
                    || !in(x.get("serialNumberFilter"), a.get("serialNumber")) || !in(x.get("externalReferenceFilter"), a.get("externalReference"))
                    || !in(x.get("productionYears"), str(a.get("productionYear"))) || !in(x.get("assetIds"), a.get("id"))
                    || !anyIn(x.get("telematicsDeviceSerialNumberFilter"), devices(a, "serialNumber"))
                    || !anyIn(x.get("groups"), list(a.get("groups")))) return false;
            if (x.get("globalGroup") != null && !list(a.get("groups")).contains(x.get("globalGroup"))) return false;
            if (yes(x.get("followed")) && !followed(c, a)) return false;
            Object seen = x.get("lastSeen");
            if (seen != null) {
                String s = lastSeen(a);
                if (s == null) return false;
                boolean older = "OLDER_THAN_30_DAYS".equals(seen);
                if (older ? !s.equals(seen) : SEEN.indexOf(s) < 0 || SEEN.indexOf(s) > SEEN.indexOf(seen)) return false;
            }
            Map<String, Object> box = map(x.get("boundingBox"));
            if (box != null) {
                double[] p = point(a);
                Map<String, Object> nw = map(box.get("nw")), se = map(box.get("se"));
                if (p == null || p[0] > num(nw.get("latitude")) || p[0] < num(se.get("latitude"))
                        || p[1] < num(nw.get("longitude")) || p[1] > num(se.get("longitude"))) return false;
            }
            for (Map<String, Object> cf : maps(x.get("customFields"))) {
                List<Object> have = list(map(a.getOrDefault("customFields", Map.of())).get(str(cf.get("definitionId"))));
                if (have.isEmpty() || !anyIn(cf.get("stringArrayValue"), have)) return false;
            }
            if (q.isEmpty()) return true;
            for (String k : List.of("name", "brand", "model", "category", "serialNumber", "externalReference", "id"))
                if (a.get(k) != null && str(a.get(k)).toLowerCase().contains(q)) return true;
            for (Object s : devices(a, "serialNumber")) if (s != null && s.toString().toLowerCase().contains(q)) return true;
            return false;
        };
    }

    List<Map<String, Object>> select(Ctx c, Map<String, Object> filters, String search, Map<String, Object> sort, Map<String, Object> near) {
        List<Map<String, Object>> r = new ArrayList<>();
        for (Map<String, Object> a : fleet(c)) if (filter(c, filters, search).test(a)) r.add(a);
        String by = sort == null ? (near != null ? "LOCATION" : "NAME") : str(sort.get("property"));
        Comparator<Map<String, Object>> cmp;
        switch (by) {
            case "LOCATION": cmp = Comparator.comparing(a -> distance(a, near), Comparator.nullsLast(Comparator.naturalOrder())); break;
            case "LOCATION_UPDATED_AT": cmp = Comparator.comparing(a -> { Map<String, Object> l = map(a.get("location")); return l == null ? null : str(l.get("timestamp")); }, Comparator.nullsLast(Comparator.naturalOrder())); break;
            case "CRITICALITY": cmp = Comparator.comparing(a -> rank(criticality(a))); break;
            case "PRODUCTION_YEAR": cmp = Comparator.comparing(a -> num(a.get("productionYear"))); break;
            case "TELEMATICS_DEVICE_SERIAL_NUMBER": cmp = Comparator.comparing(a -> String.valueOf(devices(a, "serialNumber"))); break;
            default:
                String k = Map.of("BRAND", "brand", "MODEL", "model", "CATEGORY", "category", "TYPE", "type", "ACTIVITY", "activity",
                        "SERIAL_NUMBER", "serialNumber", "EXTERNAL_REFERENCE", "externalReference", "OWNER_ACCOUNT_NAME", "ownerAccountName").getOrDefault(by, "name");
                cmp = Comparator.comparing(a -> str(a.get(k)), Comparator.nullsLast(String.CASE_INSENSITIVE_ORDER));
        }
        if (sort != null && "DESC".equals(str(sort.get("order")))) cmp = cmp.reversed();
        r.sort(cmp);
        return r;
    }

    static Map<String, Object> summary(List<Map<String, Object>> assets) {
        int[] n = new int[6];
        for (Map<String, Object> a : assets) {
            int i = List.of("MACHINE", "EQUIPMENT", "ATTACHMENT", "VEHICLE", "TOOL").indexOf(str(a.get("type")));
            n[i < 0 ? 5 : i]++;
        }
        return m("__typename", "AssetSummary", "machines", n[0], "equipment", n[1], "attachments", n[2], "vehicles", n[3], "tools", n[4], "others", n[5], "other", n[5]);
    }

    /** Cursor paging for the newer API: cursors are opaque offsets. */
    static Map<String, Object> connection(List<?> nodes, Map<String, Object> args, java.util.function.Function<Object, Object> node, String edgeType) {
        int from = 0, to = nodes.size();
        if (args.get("after") != null) from = Math.min(to, offset(args.get("after")) + 1);
        if (args.get("before") != null) to = Math.max(from, Math.min(to, offset(args.get("before"))));
        if (args.get("first") != null) to = Math.min(to, from + (int) num(args.get("first")));
        if (args.get("last") != null) from = Math.max(from, to - (int) num(args.get("last")));
        List<Object> edges = new ArrayList<>();
        for (int i = from; i < to; i++) edges.add(m("__typename", edgeType, "cursor", cursor(i), "node", node.apply(nodes.get(i))));
        return m("edges", edges, "pageInfo", m("__typename", "PageInfo", "count", nodes.size(), "startCursor", from < to ? cursor(from) : null,
                "endCursor", from < to ? cursor(to - 1) : null, "hasNextPage", to < nodes.size(), "hasPreviousPage", from > 0));
    }
    static String cursor(int i) { return Base64.getEncoder().encodeToString(("offset:" + i).getBytes(StandardCharsets.UTF_8)); }
    static int offset(Object cursor) {
        try { return Integer.parseInt(new String(Base64.getDecoder().decode(str(cursor)), StandardCharsets.UTF_8).substring(7)); }
        catch (Exception e) { throw new Gql.Error("BAD_USER_INPUT", "Invalid cursor " + cursor); }
    }

    // ---- utilization, from each asset's daily working pattern ----
    /** Hours a day: engine on, idle part of it, and the hour it starts. */
    static double[] day(Map<String, Object> a, Instant dayStart) {
        Map<String, Object> u = map(a.getOrDefault("utilization", Map.of()));
        return new double[]{num(u.get("engineHoursPerDay")), num(u.get("idleHoursPerDay")), num(u.get("startHour"))};
    }
    static List<Instant> days(Object from, Object to) {
        List<Instant> r = new ArrayList<>();
        Instant t = time(from).truncatedTo(ChronoUnit.DAYS), end = time(to);
        if (str(to).matches("\\d{4}-\\d\\d-\\d\\d")) end = end.plus(1, ChronoUnit.DAYS);   // a date alone counts as the whole day
        for (; t.isBefore(end) && r.size() < 400; t = t.plus(1, ChronoUnit.DAYS)) r.add(t);
        return r;
    }

    // ---- images and files ----
    /** Image URL in the image service's form: the base64 of {key, edits}. */
    static String imageUrl(String key, Map<String, Object> imageInput) {
        Map<String, Object> img = m("key", key);
        if (imageInput != null && (imageInput.get("width") != null || imageInput.get("height") != null))
            img.put("edits", m("resize", m("width", imageInput.get("width"), "height", imageInput.get("height"),
                    "fit", imageInput.get("resize") == null ? null : str(imageInput.get("resize")).toLowerCase())));
        return MEDIA + Base64.getUrlEncoder().withoutPadding().encodeToString(GSON.toJson(img).getBytes(StandardCharsets.UTF_8));
    }
    /** Stores uploaded bytes; returns the new image {id, key}. */
    Map<String, Object> storeImage(byte[] bytes) {
        String id = id("img");
        blobs.put("uploads/" + id, bytes);
        return m("id", id, "key", "uploads/" + id);
    }
    Map<String, Object> storeFile(String name, String contentType, byte[] bytes) {
        String id = id("doc");
        blobs.put("docs/" + id, bytes);
        Map<String, Object> f = m("id", id, "name", name, "key", "docs/" + id, "contentType", contentType);
        items(db, "files").add(f);
        return f;
    }
    static String fileUrl(Map<String, Object> doc) { return MEDIA + "documents/" + doc.get("id") + "/" + doc.get("name"); }
}
