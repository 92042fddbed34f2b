/*
 * Stand-in for the bank's backend (the "BFF" under /external/bff that the app's Retrofit interfaces call), which
 * cannot be had here. A small HTTP server (JDK com.sun.net.httpserver + Gson) with real in-memory state: every
 * answer is computed from the request and that state. Keys the app hides behind its string decoder (grant types,
 * header names) are matched by calling the same decoder stand-in, strings.StringDecoder, for the same ids.
 * What a user would read from outside the app (SMS codes) is written to this server's log.
 *
 * Started by the README's start command (main) and by the tests (start(0)); the app finds it through the
 * setting bank.baseUrl (app.di.BooleanConstants.BASE_URL).
 */
package bank;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import strings.StringDecoder;

public final class BankServer {

    /** One request as the handlers see it: path parameters by name, the JSON body (or null). */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final HttpExchange exchange;
        public final JsonObject body;

        Request(String method, String path, Map<String, String> params, HttpExchange exchange, JsonObject body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.exchange = exchange;
            this.body = body;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String string(String field) {
            JsonElement value = body == null ? null : body.get(field);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }
    }

    public static final class Reply {
        public final int code;
        public final Object body;

        public Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    public interface Handler {
        /** The reply, or null where the request is another route's (a later route of the same address answers). */
        Reply handle(Request request);
    }

    /** A device session: the tokens the server issued to one client, and when they expire. */
    public static final class Session {
        public final String clientId;
        public final String grant;
        public String accessToken;
        public String refreshToken;
        public long accessExpiresAt;
        public long refreshExpiresAt;

        Session(String clientId, String grant) {
            this.clientId = clientId;
            this.grant = grant;
        }
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, String template, Handler handler) {
            this.method = method;
            this.handler = handler;
            this.names = new ArrayList<>();
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(template);
            StringBuilder regex = new StringBuilder();
            int last = 0;
            while (m.find()) {
                regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            regex.append(Pattern.quote(template.substring(last)));
            this.pattern = Pattern.compile(regex.toString());
        }
    }

    public static final String BFF = "/external/bff";

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new Gson();
    private final java.security.SecureRandom random = new java.security.SecureRandom();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    /** Token lifetimes in seconds, settings so that a run can make them short. */
    public final long accessTtl = Long.getLong("bank.accessTtlSeconds", 300);
    public final long refreshTtl = Long.getLong("bank.refreshTtlSeconds", 1800);

    public final Map<String, Session> byAccessToken = new ConcurrentHashMap<>();
    public final Map<String, Session> byRefreshToken = new ConcurrentHashMap<>();
    /** Client credentials issued at device registration: clientId to clientSecret. */
    public final Map<String, String> clients = new ConcurrentHashMap<>();
    public final List<JsonObject> events = Collections.synchronizedList(new ArrayList<>());
    public final List<String> acknowledgedPushes = Collections.synchronizedList(new ArrayList<>());
    /** Paths whose service is down: their requests fail as an outage does, whatever they ask. */
    public final java.util.Set<String> down = ConcurrentHashMap.newKeySet();

    private BankServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        routeAuth();
        RegistrationLoginRoutes.install(this);
        routeEvents();
        BranchesRoutes.install(this);
        ProductsRoutes.install(this);
        TransactionsRoutes.install(this);
        MoreSettingsRoutes.install(this);
        UtilityPaymentsRoutes.install(this);
        OnboardingNgRoutes.install(this);
        DepositsRoutes.install(this);
        PaymentsRoutes.install(this);
    }

    public static BankServer start(int port) throws IOException {
        BankServer server = new BankServer(port);
        server.http.start();
        server.log("listening on " + server.baseUrl());
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.getInteger("bank.port", 8765));
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** What the server wrote to its log, in order (SMS codes among it). */
    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    public void log(String line) {
        log.add(line);
        System.out.println("[bank] " + line);
    }

    /** Sends a fresh one-time code to a phone: here that means writing it to the log, where the user reads it. */
    public String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        log("SMS to " + phone + ": code " + code);
        return code;
    }

    public void route(String method, String template, Handler handler) {
        routes.add(new Route(method, BFF + template, handler));
    }

    // ------------------------------------------------------------------ auth

    private void routeAuth() {
        route("POST", "/auth/token", this::token);
    }

    private Reply token(Request r) {
        String grant = r.string("grantType");
        String clientId = r.string("clientId");
        String clientSecret = r.string("clientSecret");
        if (StringDecoder.decode(5884).equals(grant)) {
            Session session = byRefreshToken.remove(String.valueOf(r.string("refreshToken")));
            if (session == null || session.refreshExpiresAt < now()) {
                return error(401, "INVALID_GRANT", "refresh token unknown or expired");
            }
            byAccessToken.remove(session.accessToken);
            return issue(session);
        }
        if (StringDecoder.decode(5840).equals(grant) || StringDecoder.decode(5859).equals(grant)) {
            if (isEmpty(clientId) || isEmpty(clientSecret)) {
                return error(400, "INVALID_CLIENT", "client credentials missing");
            }
            String registeredSecret = clients.get(clientId);
            if (registeredSecret != null && !registeredSecret.equals(clientSecret)) {
                return error(401, "INVALID_CLIENT", "client secret does not match");
            }
            return issue(new Session(clientId, grant));
        }
        return error(400, "UNSUPPORTED_GRANT", "grant type not supported");
    }

    private Reply issue(Session session) {
        session.accessToken = UUID.randomUUID().toString();
        session.refreshToken = UUID.randomUUID().toString();
        session.accessExpiresAt = now() + accessTtl * 1000;
        session.refreshExpiresAt = now() + refreshTtl * 1000;
        byAccessToken.put(session.accessToken, session);
        byRefreshToken.put(session.refreshToken, session);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("accessToken", session.accessToken);
        body.put("expiresIn", accessTtl);
        body.put("refreshToken", session.refreshToken);
        body.put("refreshExpiresIn", refreshTtl);
        return new Reply(200, body);
    }

    /** The session of a request's bearer token (header and prefix as the app's interceptor writes them), or null. */
    public Session session(Request r) {
        String header = r.header(StringDecoder.decode(5707));
        String prefix = StringDecoder.decode(5706);
        if (header == null || !header.startsWith(prefix)) return null;
        Session session = byAccessToken.get(header.substring(prefix.length()));
        return session == null || session.accessExpiresAt < now() ? null : session;
    }

    /** Ends every session's access token now, as the passing of its lifetime would. */
    public void expireAccessTokens() {
        for (Session session : byAccessToken.values()) session.accessExpiresAt = 0;
    }

    /** Ends every session, refresh tokens included. */
    public void expireSessions() {
        for (Session session : byRefreshToken.values()) session.refreshExpiresAt = 0;
        expireAccessTokens();
    }

    // ------------------------------------------------------------------ events

    private void routeEvents() {
        route("POST", "/v2/event", r -> {
            events.add(r.body == null ? new JsonObject() : r.body);
            return new Reply(200, null);
        });
        route("POST", "/messaging/push-notification/{messageId}/received", r -> {
            acknowledgedPushes.add(r.params.get("messageId"));
            return new Reply(200, null);
        });
    }

    // ------------------------------------------------------------------ plumbing

    public static Reply error(int code, String errorCode, String message) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("code", errorCode);
        error.put("title", errorCode);
        error.put("message", message);
        error.put("iconCode", "ERROR");
        return new Reply(code, Collections.singletonMap("error", error));
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        try {
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
            JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
            reply = error(404, "NOT_FOUND", method + " " + path);
            if (down.contains(path)) reply = error(503, "SERVICE_UNAVAILABLE", "The service is unavailable, try again later");
            else for (Route route : routes) {
                Matcher m = route.pattern.matcher(path);
                if (!route.method.equals(method) || !m.matches()) continue;
                Map<String, String> params = new LinkedHashMap<>();
                for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), m.group(i + 1));
                Reply answer = route.handler.handle(new Request(method, path, params, exchange, body));
                if (answer == null) continue; // not this route's request: the next matching route answers
                reply = answer;
                break;
            }
        } catch (RuntimeException e) {
            reply = error(500, "SERVER_ERROR", String.valueOf(e));
        }
        log(method + " " + path + " -> " + reply.code);
        byte[] out = reply.body == null ? new byte[0] : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
