// Stand-in for the app's backend (no such server is here): a plain sign-in stand-in for the Okta
// org that the app's Okta libraries call (okta-authn-sdk: /api/v1/authn; okta-oidc-android:
// discovery, authorize with a session token, token, refresh, introspect, revoke, logout, keys).
// It signs in the users of the data file by their password and refuses everyone else. Tokens are
// RS256 JWTs signed with a key made at start, carrying the claims the app reads.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Fleet.*;

@SuppressWarnings("unchecked")
final class Okta {
    static final long TOKEN_SECONDS = 3600, REFRESH_SECONDS = 30L * 86400, SESSION_SECONDS = 300;
    private final Fleet f;
    private final KeyPair keys;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Map<String, Object>> sessions = new HashMap<>(), codes = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Set<String> revoked = new HashSet<>();

    Okta(Fleet f) throws Exception {
        this.f = f;
        KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
        g.initialize(2048);
        // The signing key lives only in memory, so tokens signed before a restart fail verify
        // afterwards, unlike an Okta org, whose signing keys persist and stay published at the
        // keys endpoint.
        keys = g.generateKeyPair();
    }

    static String b64(byte[] b) { return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
    String random() { byte[] b = new byte[24]; random.nextBytes(b); return b64(b); }
    static long now() { return Instant.now().getEpochSecond(); }

    /** POST /api/v1/authn (idp "portal"), or a federated user's sign-in at the identity provider that webfinger names
     *  (idp "federated"): a session token for a known user of that idp and the right password; 401 otherwise. */
    Main.Resp authn(Map<String, Object> body, String idp) {
        Map<String, Object> u = f.userByName(str(body.get("username")));
        // Every failure (an unknown user, the wrong idp or the wrong password) gets the same 401,
        // and every success comes back as SUCCESS. Okta can also answer with states such as
        // MFA_REQUIRED, LOCKED_OUT or PASSWORD_EXPIRED, but this stub has no factors, no lockout
        // and no password expiry.
        if (u == null || !idp.equals(u.get("idp")) || !str(u.get("password")).equals(str(body.get("password"))))
            return Main.json(401, m("errorCode", "E0000004", "errorSummary", "Authentication failed", "errorLink", "E0000004",
                    "errorId", "oae" + random().substring(0, 20), "errorCauses", List.of()));
        String token = random();
        sessions.put(token, m("userId", u.get("id"), "expires", now() + SESSION_SECONDS));
        String[] name = str(u.get("name")).split(" ", 2);
        return Main.json(200, m("expiresAt", iso(Instant.ofEpochSecond(now() + SESSION_SECONDS)), "status", "SUCCESS", "sessionToken", token,
                "_embedded", m("user", m("id", u.get("oktaId"), "passwordChanged", iso(f.started),
                        "profile", m("login", u.get("username"), "firstName", name[0], "lastName", name.length > 1 ? name[1] : "",
                                "locale", "en_US", "timeZone", "Europe/Copenhagen")))));
    }

    /** Discovery document of the authorization server whose issuer path is {@code prefix}. */
    Map<String, Object> discovery(String host, String prefix) {
        String issuer = "https://" + host + prefix, base = issuer + (prefix.isEmpty() ? "/oauth2/v1" : "/v1");
        return m("issuer", issuer, "authorization_endpoint", base + "/authorize", "token_endpoint", base + "/token",
                "userinfo_endpoint", base + "/userinfo", "registration_endpoint", "https://" + host + "/oauth2/v1/clients",
                "jwks_uri", base + "/keys", "end_session_endpoint", base + "/logout", "revocation_endpoint", base + "/revoke",
                "introspection_endpoint", base + "/introspect", "response_types_supported", List.of("code"),
                "grant_types_supported", List.of("authorization_code", "refresh_token"), "subject_types_supported", List.of("public"),
                "id_token_signing_alg_values_supported", List.of("RS256"), "code_challenge_methods_supported", List.of("S256"),
                "scopes_supported", List.of("openid", "profile", "email", "offline_access"), "claims_supported", List.of("sub", "name", "email", "preferred_username"),
                "token_endpoint_auth_methods_supported", List.of("none"), "request_parameter_supported", false);
    }

    /** GET .../authorize with a sessionToken: redirects to the client with a code (PKCE), or with an error. */
    Main.Resp authorize(String issuer, Map<String, String> q) {
        String redirect = q.get("redirect_uri"), state = q.get("state");
        if (redirect == null) return Main.json(400, m("error", "invalid_request", "error_description", "redirect_uri is missing"));
        Map<String, Object> s = sessions.remove(q.getOrDefault("sessionToken", ""));
        String sep = redirect.contains("?") ? "&" : "?";
        if (s == null || (long) s.get("expires") < now())
            return Main.redirect(redirect + sep + "error=login_required&error_description=" + Main.enc("The session token is not valid") + "&state=" + Main.enc(state));
        // Only the code response type is accepted. Okta also serves implicit-flow types such as
        // token and id_token; here those redirect back with unsupported_response_type.
        if (!"code".equals(q.get("response_type")))
            return Main.redirect(redirect + sep + "error=unsupported_response_type&state=" + Main.enc(state));
        String code = random();
        codes.put(code, m("userId", s.get("userId"), "nonce", q.get("nonce"), "challenge", q.get("code_challenge"), "clientId", q.get("client_id"),
                "redirectUri", redirect, "scope", q.getOrDefault("scope", "openid"), "issuer", issuer, "authTime", now(), "expires", now() + 300));
        return Main.redirect(redirect + sep + "code=" + code + "&state=" + Main.enc(state));
    }

    /** POST .../token: authorization_code (with PKCE) or refresh_token. */
    Main.Resp token(String issuer, Map<String, String> p) {
        Map<String, Object> grant;
        String nonce = null;
        if ("authorization_code".equals(p.get("grant_type"))) {
            grant = codes.remove(p.getOrDefault("code", ""));
            if (grant == null || (long) grant.get("expires") < now() || !str(grant.get("redirectUri")).equals(p.get("redirect_uri"))
                    || !str(grant.get("clientId")).equals(p.get("client_id")) || !pkce(p.get("code_verifier"), str(grant.get("challenge"))))
                return Main.json(400, m("error", "invalid_grant", "error_description", "The authorization code is invalid or has expired."));
            nonce = str(grant.get("nonce"));
        } else if ("refresh_token".equals(p.get("grant_type"))) {
            grant = refreshTokens.get(p.getOrDefault("refresh_token", ""));
            if (grant == null || (long) grant.get("expires") < now() || !str(grant.get("clientId")).equals(p.get("client_id")))
                return Main.json(400, m("error", "invalid_grant", "error_description", "The refresh token is invalid or expired."));
        } else return Main.json(400, m("error", "unsupported_grant_type", "error_description", "Unsupported grant type"));
        Map<String, Object> u = f.user(grant.get("userId"));
        if (u == null) return Main.json(400, m("error", "invalid_grant", "error_description", "The user is gone"));
        String scope = str(grant.get("scope")), refresh = str(p.get("refresh_token"));
        if (refresh == null && scope.contains("offline_access")) {
            refresh = random();
            refreshTokens.put(refresh, m("userId", u.get("id"), "clientId", grant.get("clientId"), "scope", scope, "issuer", issuer,
                    "authTime", grant.get("authTime"), "expires", now() + REFRESH_SECONDS));
        }
        Map<String, Object> r = m("token_type", "Bearer", "expires_in", TOKEN_SECONDS, "access_token", accessToken(u, issuer, str(grant.get("clientId")), scope),
                "scope", scope, "id_token", idToken(u, issuer, str(grant.get("clientId")), nonce, (long) num(grant.get("authTime"))));
        if (refresh != null) r.put("refresh_token", refresh);
        return Main.json(200, r);
    }

    static boolean pkce(String verifier, String challenge) {
        if (challenge == null) return true;
        if (verifier == null) return false;
        try { return b64(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII))).equals(challenge); }
        catch (Exception e) { return false; }
    }

    Map<String, Object> claims(Map<String, Object> u) {
        Map<String, Object> cu = f.customerOf(u);
        Map<String, Object> c = m("accountId", cu == null ? null : cu.get("accountId"), "customerId", u.get("customerId"), "userId", u.get("id"),
                "isCalbenexUser", yes(u.get("isCalbenexUser")), "tasUserId", str(u.get("id")));
        return c;
    }
    String accessToken(Map<String, Object> u, String issuer, String clientId, String scope) {
        Map<String, Object> c = m("ver", 1, "jti", "AT." + random(), "iss", issuer, "aud", "api://default", "iat", now(), "exp", now() + TOKEN_SECONDS,
                "cid", clientId, "uid", u.get("oktaId"), "scp", List.of(scope.split(" ")), "sub", u.get("username"));
        c.putAll(claims(u));
        return jwt(c);
    }
    String idToken(Map<String, Object> u, String issuer, String clientId, String nonce, long authTime) {
        Map<String, Object> c = m("sub", u.get("oktaId"), "name", u.get("name"), "email", u.get("email"), "ver", 1, "iss", issuer, "aud", clientId,
                "iat", now(), "exp", now() + TOKEN_SECONDS, "jti", "ID." + random(), "amr", List.of("pwd"), "idp", "00o-stand-in",
                "preferred_username", u.get("username"), "auth_time", authTime, "isCustomerCare", yes(u.get("isCustomerCare")),
                "isCustomerAdmin", yes(u.get("isCustomerAdmin")));
        if (nonce != null) c.put("nonce", nonce);
        c.putAll(claims(u));
        // The identity an internal user is set to assume rides in the ID token only, which the app sends once it assumes it.
        Map<String, Object> assume = map(u.get("assume"));
        if (assume != null) { c.put("assumedCustomerId", assume.get("customerId")); c.put("assumedUserId", assume.get("userId")); }
        return jwt(c);
    }

    String jwt(Map<String, Object> claims) {
        try {
            String head = b64(GSON.toJson(m("kid", "stand-in", "alg", "RS256")).getBytes(StandardCharsets.UTF_8));
            String body = b64(GSON.toJson(claims).getBytes(StandardCharsets.UTF_8));
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initSign(keys.getPrivate());
            s.update((head + "." + body).getBytes(StandardCharsets.US_ASCII));
            return head + "." + body + "." + b64(s.sign());
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The claims of a token this server signed, unless it is expired, revoked or forged. */
    Map<String, Object> verify(String token) {
        try {
            String[] p = token.split("\\.");
            if (p.length != 3 || revoked.contains(token)) return null;
            Signature s = Signature.getInstance("SHA256withRSA");
            s.initVerify(keys.getPublic());
            s.update((p[0] + "." + p[1]).getBytes(StandardCharsets.US_ASCII));
            if (!s.verify(Base64.getUrlDecoder().decode(p[2]))) return null;
            Map<String, Object> c = (Map<String, Object>) GSON.fromJson(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8), Map.class);
            return num(c.get("exp")) > now() ? c : null;
        } catch (Exception e) { return null; }
    }

    /** The user a bearer token acts for (the assumed user when the token carries one). */
    Map<String, Object> user(Map<String, Object> claims) {
        if (claims == null) return null;
        Object id = claims.get("assumedUserId") != null ? claims.get("assumedUserId") : claims.get("userId");
        return f.user(str(id));
    }

    Main.Resp revoke(Map<String, String> p) {
        String t = p.getOrDefault("token", "");
        if (refreshTokens.remove(t) == null && verify(t) != null) revoked.add(t);
        return new Main.Resp(200, "application/json", new byte[0]);
    }

    Map<String, Object> introspect(Map<String, String> p) {
        String t = p.getOrDefault("token", "");
        Map<String, Object> r = refreshTokens.get(t);
        if (r != null && (long) r.get("expires") > now()) {
            Map<String, Object> u = f.user(r.get("userId"));
            return m("active", true, "token_type", "refresh_token", "scope", r.get("scope"), "client_id", r.get("clientId"), "username", u.get("username"),
                    "exp", r.get("expires"), "iat", (long) r.get("expires") - REFRESH_SECONDS, "sub", u.get("username"), "iss", r.get("issuer"), "uid", u.get("oktaId"));
        }
        Map<String, Object> c = verify(t);
        if (c == null) return m("active", false);
        Map<String, Object> out = new HashMap<>(c);
        out.put("active", true);
        out.put("token_type", "Bearer");
        out.put("username", c.getOrDefault("preferred_username", c.get("sub")));
        return out;
    }

    Map<String, Object> userinfo(Map<String, Object> claims) {
        Map<String, Object> u = user(claims);
        if (u == null) return null;
        Map<String, Object> r = m("sub", u.get("oktaId"), "name", u.get("name"), "email", u.get("email"), "preferred_username", u.get("username"));
        r.putAll(claims(u));
        return r;
    }

    Map<String, Object> jwks() {
        RSAPublicKey k = (RSAPublicKey) keys.getPublic();
        return m("keys", List.of(m("kty", "RSA", "alg", "RS256", "kid", "stand-in", "use", "sig",
                "n", b64(unsigned(k.getModulus().toByteArray())), "e", b64(unsigned(k.getPublicExponent().toByteArray())))));
    }
    static byte[] unsigned(byte[] b) { return b.length > 1 && b[0] == 0 ? java.util.Arrays.copyOfRange(b, 1, b.length) : b; }
}
