// Stand-in for the app's backend (no such server is here). One HTTPS server answers every host the
// app names (a run's hosts file points those names at the bind address; the certificate lists
// them): the legacy mobile GraphQL API, the newer GraphQL API, the Okta org, the webfinger lookup,
// the reset-password backend, on-app-api (damage reports, machine images), NanoApi observations and
// the image/document host. Start: java -cp <classes>:<gson.jar> backend.Main <fleet.json> <bind address> [keystore.p12] [port]
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Fleet.*;

@SuppressWarnings("unchecked")
public final class Main {
    record Resp(int status, String type, byte[] body, Map<String, String> headers) {
        Resp(int status, String type, byte[] body) { this(status, type, body, Map.of()); }
    }
    static Resp json(int status, Object o) { return new Resp(status, "application/json", GSON.toJson(o).getBytes(StandardCharsets.UTF_8)); }
    static Resp redirect(String to) { return new Resp(302, "text/plain", new byte[0], Map.of("Location", to)); }
    static String enc(String s) { return s == null ? "" : URLEncoder.encode(s, StandardCharsets.UTF_8); }

    private final Fleet fleet;
    private final Legacy legacy;
    private final Sdk sdk;
    private final Okta okta;

    Main(Fleet fleet) throws Exception {
        this.fleet = fleet;
        legacy = new Legacy(fleet);
        sdk = new Sdk(fleet, legacy);
        okta = new Okta(fleet);
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        if (args.length < 2) {
            System.err.println("usage: backend.Main <fleet.json> <bind address> [keystore.p12, default target/backend/server.p12] [port]");
            System.exit(2);
        }
        char[] pass = System.getProperty("backend.storepass", "changeit").toCharArray();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args.length > 2 ? args[2] : "target/backend/server.p12")) { ks.load(in, pass); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        int port = args.length > 3 ? Integer.parseInt(args[3]) : 443;
        HttpsServer server = HttpsServer.create(new InetSocketAddress(args[1], port), 64);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        Main app = new Main(new Fleet(Path.of(args[0])));
        server.createContext("/", app::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        if (Boolean.getBoolean("backend.exitOnStdinEof")) {
            Thread t = new Thread(() -> {
                try { while (System.in.read() >= 0) { } } catch (Exception ignored) { }
                System.exit(0);
            });
            t.setDaemon(true);
            t.start();
        }
        System.out.println("backend stand-in ready on https://" + args[1] + ":" + port);
        System.out.flush();
    }

    void handle(HttpExchange x) {
        try {
            byte[] body = x.getRequestBody().readAllBytes();
            Resp r;
            synchronized (fleet) { r = route(x, body); }
            if (r.headers() != null) r.headers().forEach((k, v) -> x.getResponseHeaders().add(k, v));
            x.getResponseHeaders().set("Content-Type", r.type());
            x.sendResponseHeaders(r.status(), r.body().length == 0 ? -1 : r.body().length);
            if (r.body().length > 0) x.getResponseBody().write(r.body());
        } catch (Throwable e) {
            e.printStackTrace();
            try { x.sendResponseHeaders(500, -1); } catch (Exception ignored) { }
        } finally {
            x.close();
        }
    }

    static Map<String, String> params(String query) {
        Map<String, String> r = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return r;
        for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            r.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return r;
    }
    static Map<String, Object> jsonBody(byte[] body) {
        Object o = body.length == 0 ? null : GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    Resp route(HttpExchange x, byte[] body) throws Exception {
        String host = Objects.toString(x.getRequestHeaders().getFirst("Host"), "").replaceFirst(":\\d+$", "").toLowerCase();
        String path = x.getRequestURI().getRawPath(), method = x.getRequestMethod();
        Map<String, String> query = params(x.getRequestURI().getRawQuery());
        Map<String, Object> claims = bearer(x);
        Map<String, Object> user = okta.user(claims);
        if (host.startsWith("sso")) return sso(x, host, path, method, query, body, claims);
        if (path.equals("/.well-known/webfinger")) return webfinger(query.get("resource"));
        if (host.startsWith("media.")) return media(path);
        if (path.equals("/stand-in/feedback")) return json(200, fleet.feedback);   // what users sent (SendFeedback), for tests to read
        if (host.startsWith("backend") && method.equals("PUT") && path.toLowerCase().contains("password")) {
            Map<String, Object> u = fleet.userByName(str(jsonBody(body).get("username")));
            if (u != null) fleet.passwordResets.add(m("userId", u.get("id"), "at", fleet.now()));
            return json(200, m("message", "If the user exists, an e-mail with a link to reset the password has been sent."));
        }
        boolean graphqlMobile = path.matches(".*/(graphql|gqlupload)/mobile/?");
        String start = new String(body, 0, Math.min(body.length, 4096), StandardCharsets.UTF_8);
        boolean graphqlRequest = method.equals("GET") && query.containsKey("query") || method.equals("POST")
                && (start.contains("name=\"operations\"") || start.trim().startsWith("{") && (start.contains("\"query\"") || start.contains("\"extensions\"")));
        if (claims == null && x.getRequestHeaders().getFirst("Authorization") != null && (graphqlMobile || graphqlRequest || path.contains("/on-app-api/") || path.endsWith("/observations-v2")))
            return json(401, m("errors", List.of(m("message", "The access token is invalid or has expired", "extensions", m("code", "UNAUTHENTICATED")))));
        Fleet.Ctx c = new Fleet.Ctx(user, fleet.customerOf(user), x.getRequestHeaders().getFirst("X-CalbenexAppVersion"), language(x));
        if (path.contains("/on-app-api/")) return user == null ? json(401, m("message", "Unauthorized")) : onApp(c, method, path.substring(path.indexOf("/on-app-api/") + 12), jsonBody(body));
        if (path.endsWith("/observations-v2") && method.equals("POST")) return user == null ? json(401, m("message", "Unauthorized")) : observations(c, jsonBody(body));
        if (graphqlMobile) {
            if (user == null) return json(401, m("errors", List.of(m("message", "Sign-in required", "extensions", m("code", "UNAUTHENTICATED")))));
            return graphql(x, body, query, c, true);
        }
        if (graphqlRequest) return graphql(x, body, query, c, false);
        return json(404, m("message", "No such endpoint: " + method + " " + host + path));
    }

    static String language(HttpExchange x) {
        String l = x.getRequestHeaders().getFirst("X-CalbenexAppLanguage");
        if (l == null) l = x.getRequestHeaders().getFirst("Accept-Language");
        return l == null ? "en" : l.split("[,;-]")[0].trim().toLowerCase();
    }
    Map<String, Object> bearer(HttpExchange x) {
        String h = x.getRequestHeaders().getFirst("Authorization");
        return h != null && h.regionMatches(true, 0, "Bearer ", 0, 7) ? okta.verify(h.substring(7).trim()) : null;
    }

    // ---- GraphQL over HTTP (JSON, GET, and the multipart upload form) ----
    Resp graphql(HttpExchange x, byte[] body, Map<String, String> query, Fleet.Ctx c, boolean mobile) {
        Map<String, Object> req;
        String type = Objects.toString(x.getRequestHeaders().getFirst("Content-Type"), "");
        if (x.getRequestMethod().equals("GET")) {
            req = new LinkedHashMap<>(query);
            if (query.get("variables") != null) req.put("variables", GSON.fromJson(query.get("variables"), Object.class));
        } else if (type.startsWith("multipart/form-data")) req = multipart(type, body);
        else req = jsonBody(body);
        String doc = str(req.get("query"));
        if (doc == null)
            return json(200, m("errors", List.of(m("message", "PersistedQueryNotFound", "extensions", m("code", "PERSISTED_QUERY_NOT_FOUND")))));
        try {
            Gql.Doc d = Gql.parse(doc);
            Gql.Op op = Gql.operation(d, str(req.get("operationName")));
            boolean mutation = op.type.equals("mutation");
            Map<String, Object> root = mobile ? (mutation ? legacy.mutation(c) : legacy.query(c)) : (mutation ? sdk.mutation(c) : sdk.query(c));
            return json(200, Gql.execute(d, op.name, map(req.get("variables")), root, mobile ? Legacy::typeOf : Sdk::typeOf));
        } catch (Gql.Error e) {
            return json(400, m("errors", List.of(m("message", e.getMessage(), "extensions", m("code", e.code)))));
        }
    }

    /** GraphQL multipart request: "operations", "map" and file parts; files go into the variables. */
    static Map<String, Object> multipart(String contentType, byte[] body) {
        Map<String, Object> parts = new LinkedHashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) return parts;
        byte[] sep = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head),
                    ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (n.find()) parts.put(n.group(1), fn.find() ? m("filename", fn.group(1), "contentType", ct.find() ? ct.group(1).trim() : "application/octet-stream", "bytes", content)
                    : new String(content, StandardCharsets.UTF_8));
            at = next;
        }
        Map<String, Object> req = jsonBody(str(parts.getOrDefault("operations", "{}")).getBytes(StandardCharsets.UTF_8));
        Map<String, Object> files = jsonBody(str(parts.getOrDefault("map", "{}")).getBytes(StandardCharsets.UTF_8));
        files.forEach((part, paths) -> {
            for (Object p : list(paths)) {
                String[] keys = str(p).split("\\.");
                Map<String, Object> target = req;
                for (int i = 0; i < keys.length - 1; i++) target = child(target, keys[i]);
                target.put(keys[keys.length - 1], parts.get(part));
            }
        });
        return req;
    }
    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---- Okta org and webfinger ----
    Resp sso(HttpExchange x, String host, String path, String method, Map<String, String> q, byte[] body, Map<String, Object> claims) {
        Map<String, String> form = params(new String(body, StandardCharsets.UTF_8));
        if (path.equals("/api/v1/authn") && method.equals("POST")) return okta.authn(jsonBody(body), "portal");
        if (path.startsWith("/sso/idps/") && method.equals("POST")) return okta.authn(jsonBody(body), "federated");
        Matcher wk = Pattern.compile("(.*)/\\.well-known/(openid-configuration|oauth-authorization-server)").matcher(path);
        if (wk.matches()) return json(200, okta.discovery(host, wk.group(1)));
        Matcher ep = Pattern.compile("(.*)/v1/(authorize|token|revoke|introspect|logout|keys|userinfo)").matcher(path);
        if (!ep.matches()) return json(404, m("errorCode", "E0000022", "errorSummary", "The endpoint does not support the provided HTTP method"));
        String issuer = "https://" + host + (ep.group(1).equals("/oauth2") ? "" : ep.group(1));
        Map<String, String> p = new LinkedHashMap<>(q);
        p.putAll(form);
        switch (ep.group(2)) {
            case "authorize": return okta.authorize(issuer, p);
            case "token": return okta.token(issuer, p);
            case "revoke": return okta.revoke(p);
            case "introspect": return json(200, okta.introspect(p));
            case "keys": return json(200, okta.jwks());
            case "userinfo": {
                Map<String, Object> info = okta.userinfo(claims);
                return info == null ? json(401, m("error", "invalid_token")) : json(200, info);
            }
            // The regex above lets only logout reach this branch. It redirects to whatever
            // post_logout_redirect_uri is given, appending state, and answers a plain 200 when
            // there is none. Okta instead checks that URI against the sign-out redirect URIs
            // registered for the app and refuses one that is not listed.
            default: {
                String back = p.get("post_logout_redirect_uri");
                return back == null ? new Resp(200, "text/plain", "Signed out".getBytes(StandardCharsets.UTF_8))
                        : redirect(back + (p.get("state") == null ? "" : (back.contains("?") ? "&" : "?") + "state=" + enc(p.get("state"))));
            }
        }
    }

    Resp webfinger(String resource) {
        if (resource == null || !resource.startsWith("okta:acct:")) return json(400, m("errorCode", "E0000001", "errorSummary", "Invalid resource"));
        Map<String, Object> u = fleet.userByName(resource.substring(10));
        boolean federated = u != null && "federated".equals(u.get("idp"));
        Map<String, Object> link = federated
                ? m("rel", "http://openid.net/specs/connect/1.0/issuer", "href", "https://sso.example/sso/idps/0oa-harbour", "titles", m("und", "Harbour SSO"),
                    "properties", m("okta:idp:type", "SAML2", "okta:idp:id", "0oa-harbour"))
                : m("rel", "http://openid.net/specs/connect/1.0/issuer", "href", "https://sso.example/sso/idps/OKTA", "titles", m("und", "examplecorp-portal"),
                    "properties", m("okta:idp:type", "OKTA"));
        return new Resp(200, "application/jrd+json", GSON.toJson(m("subject", resource, "links", List.of(link))).getBytes(StandardCharsets.UTF_8));
    }

    // ---- on-app-api and NanoApi ----
    Resp onApp(Fleet.Ctx c, String method, String path, Map<String, Object> body) {
        String[] seg = path.split("/");
        if (seg[0].equals("machines") && seg.length == 3 && seg[2].equals("image") && method.equals("POST")) {
            Map<String, Object> a = fleet.assetByMachineId(c, seg[1]);
            if (a == null) return json(404, m("message", "Machine not found"));
            if (!fleet.can(c, "canUpdateSpecification")) return json(403, m("message", "Not allowed"));
            byte[] data = decode(body.get("data"));
            if (data == null) return json(400, m("message", "No image data"));
            Map<String, Object> img = fleet.storeImage(data);
            a.put("image", img);
            return json(200, m("path", imageUrl(str(img.get("key")), null)));
        }
        if (!seg[0].equals("damage_reports")) return json(404, m("message", "No such endpoint"));
        if (seg.length == 1 && method.equals("POST")) {
            Map<String, Object> a = fleet.assetByMachineId(c, body.get("machine_id"));
            if (a == null) return json(404, m("message", "Machine not found"));
            if (!fleet.can(c, "canCreateIssue")) return json(403, m("message", "Not allowed"));
            String id = fleet.id("dr");
            int severity = (int) num(body.get("severity"));
            items(a, "events").add(m("id", fleet.id("ev"), "type", "DAMAGE_REPORT", "active", true, "dismissed", false, "criticality", severity >= 2 ? "CRITICAL" : "LOW",
                    "state", "Open", "timeOn", body.get("created") == null ? fleet.now() : iso(time(body.get("created"))), "timeOff", null,
                    "description", body.get("description"), "triggers", List.of(), "reportId", id, "severity", severity, "reportedByUserId", c.user().get("id"),
                    "details", m("__typename", "DamageReportEvent", "title", body.get("title"), "status", "OPEN", "reportedBy", c.user().get("name"),
                            "imageUrls", new ArrayList<>(), "images", new ArrayList<>())));
            return json(200, m("id", id));
        }
        Map<String, Object> e = damageReport(c, seg[1]);
        if (e == null) return json(404, m("message", "Damage report not found"));
        Map<String, Object> d = map(e.get("details"));
        if (seg.length == 2 && method.equals("PUT")) {
            int state = (int) num(body.get("state"));
            if (!fleet.can(c, state == 2 ? "canResolveIssue" : "canUpdateIssue")) return json(403, m("message", "Not allowed"));
            if (body.get("title") != null) { d.put("title", body.get("title")); }
            if (body.get("description") != null) e.put("description", body.get("description"));
            if (body.get("severity") != null) { e.put("severity", (int) num(body.get("severity"))); e.put("criticality", num(body.get("severity")) >= 2 ? "CRITICAL" : "LOW"); }
            // The images the report keeps, by their URLs; the others are dropped.
            if (body.get("images") instanceof List<?> keep) items(d, "images").removeIf(i -> !keep.contains(imageUrl(str(map(i).get("key")), null)));
            if (state == 2) fleet.resolve(e);
            else d.put("status", state == 1 ? "IN_PROGRESS" : "OPEN");
            return json(200, m("id", seg[1]));
        }
        if (seg.length == 3 && seg[2].equals("image") && method.equals("POST")) {
            byte[] data = decode(body.get("data"));
            if (data == null) return json(400, m("message", "No image data"));
            Map<String, Object> img = fleet.storeImage(data);
            items(d, "images").add(img);
            return json(200, m("path", imageUrl(str(img.get("key")), null)));
        }
        if (seg.length == 4 && seg[2].equals("image") && method.equals("DELETE")) {
            boolean gone = items(d, "images").removeIf(i -> seg[3].equals(str(map(i).get("id"))));
            return gone ? json(200, "deleted") : json(404, m("message", "Image not found"));
        }
        return json(404, m("message", "No such endpoint"));
    }
    Map<String, Object> damageReport(Fleet.Ctx c, String reportId) {
        for (Map<String, Object> a : fleet.fleet(c))
            for (Map<String, Object> e : maps(a.get("events"))) if (reportId.equals(e.get("reportId")) || "DAMAGE_REPORT".equals(e.get("type")) && reportId.equals(e.get("id"))) return e;
        return null;
    }
    static byte[] decode(Object b64) {
        try { return b64 == null ? null : Base64.getMimeDecoder().decode(str(b64).replaceFirst("^data:[^,]*,", "")); } catch (Exception e) { return null; }
    }

    /** Tag observations: each seen tag moves its asset to where it was seen. */
    Resp observations(Fleet.Ctx c, Map<String, Object> body) {
        for (Map<String, Object> o : maps(body.get("observations"))) {
            fleet.observations.add(o);
            Map<String, Object> dev = map(o.get("deviceData")), loc = map(o.get("location"));
            if (dev == null) continue;
            for (Map<String, Object> a : fleet.fleet(c))
                for (Map<String, Object> t : maps(a.get("telematicsDevices"))) {
                    if (!Objects.equals(str(t.get("tagId")), str(dev.get("tagId")))) continue;
                    if (dev.get("firmware") != null) t.put("firmware", dev.get("firmware"));
                    if (dev.get("hardware") != null) t.put("hardware", dev.get("hardware"));
                    Object lat = loc == null ? null : loc.getOrDefault("latitude", loc.get("lat")), lng = loc == null ? null : loc.getOrDefault("longitude", loc.get("lng"));
                    if (lat == null || lng == null) continue;
                    Map<String, Object> seen = m("latitude", num(lat), "longitude", num(lng), "direction", loc.get("bearing"),
                            "accuracyMetersRadial", loc.getOrDefault("accuracyMetersRadial", loc.get("accuracy")),
                            "timestamp", iso(time(o.get("receivedTimestamp") != null ? o.get("receivedTimestamp") : fleet.now())), "address", m());   // an address is never null in the schema; none is known here
                    Map<String, Object> was = map(a.get("location"));
                    if (was == null || str(was.get("timestamp")).compareTo(str(seen.get("timestamp"))) <= 0) a.put("location", seen);
                }
        }
        return new Resp(200, "application/json", new byte[0]);
    }

    // ---- images and documents ----
    Resp media(String path) throws Exception {
        Matcher doc = Pattern.compile("/documents/([^/]+)/.*").matcher(path);
        if (doc.matches()) {
            Map<String, Object> d = null;
            for (Map<String, Object> a : fleet.all("assets"))
                for (Map<String, Object> p : maps(a.get("servicePlans"))) for (Map<String, Object> x : maps(p.get("documents"))) if (doc.group(1).equals(x.get("id"))) d = x;
            if (d == null) d = fleet.find("files", "id", doc.group(1));
            if (d == null) return json(404, m("message", "Document not found"));
            byte[] bytes = fleet.blobs.get(str(d.get("key")));
            if (bytes == null) bytes = pdf("Service document " + d.get("name"));
            return new Resp(200, d.get("contentType") != null ? str(d.get("contentType")) : "application/pdf", bytes);
        }
        Map<String, Object> img;
        try { img = jsonBody(Base64.getUrlDecoder().decode(path.substring(1).replace('+', '-').replace('/', '_').replace("=", ""))); }
        catch (Exception e) { return json(404, m("message", "Not an image path")); }
        String key = str(img.get("key"));
        byte[] bytes = key == null ? null : fleet.blobs.get(key);
        BufferedImage image = bytes != null ? ImageIO.read(new ByteArrayInputStream(bytes)) : key != null && key.startsWith("assets/") ? placeholder(key) : null;
        if (image == null) return bytes != null ? new Resp(200, "application/octet-stream", bytes) : json(404, m("message", "Image not found"));
        Map<String, Object> edits = map(img.get("edits")), resize = edits == null ? null : map(edits.get("resize"));
        if (resize != null) image = resize(image, resize);
        if (edits != null && yes(edits.get("greyscale"))) {
            BufferedImage g = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
            g.getGraphics().drawImage(image, 0, 0, null);
            image = g;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Resp(200, "image/png", out.toByteArray());
    }
    static BufferedImage placeholder(String key) {
        BufferedImage i = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = i.createGraphics();
        g.setColor(Color.getHSBColor((key.hashCode() & 0xff) / 255f, 0.35f, 0.9f));
        g.fillRect(0, 0, 400, 300);
        g.setColor(Color.DARK_GRAY);
        g.fillRoundRect(110, 120, 180, 80, 20, 20);
        g.fillOval(125, 190, 40, 40);
        g.fillOval(235, 190, 40, 40);
        g.dispose();
        return i;
    }
    static BufferedImage resize(BufferedImage src, Map<String, Object> r) {
        double w = r.get("width") == null ? 0 : num(r.get("width")), h = r.get("height") == null ? 0 : num(r.get("height"));
        if (w <= 0 && h <= 0) return src;
        double sx = w > 0 ? w / src.getWidth() : h / src.getHeight(), sy = h > 0 ? h / src.getHeight() : sx;
        if (w <= 0) sx = sy;
        String fit = r.get("fit") == null ? "cover" : str(r.get("fit"));
        int tw = (int) Math.max(1, w > 0 ? w : src.getWidth() * sx), th = (int) Math.max(1, h > 0 ? h : src.getHeight() * sy);
        if (!fit.equals("fill")) {
            double s = fit.equals("cover") || fit.equals("outside") ? Math.max(sx, sy) : Math.min(sx, sy);
            sx = sy = s;
            if (fit.equals("inside") || fit.equals("outside")) { tw = (int) Math.max(1, src.getWidth() * s); th = (int) Math.max(1, src.getHeight() * s); }
        }
        BufferedImage out = new BufferedImage(tw, th, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = out.createGraphics();
        int dw = (int) (src.getWidth() * sx), dh = (int) (src.getHeight() * sy);
        g.drawImage(src, (tw - dw) / 2, (th - dh) / 2, dw, dh, null);
        g.dispose();
        return out;
    }
    /** A one-page PDF showing a line of text (documents of the data file have no bytes of their own). */
    static byte[] pdf(String text) {
        String stream = "BT /F1 18 Tf 72 720 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) { at.add(b.length()); b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : at) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
