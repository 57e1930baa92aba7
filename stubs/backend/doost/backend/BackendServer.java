/*
 * Stand-in for the app's backend: a plain in-memory HTTP server that answers the POST endpoints of
 * OnliaApi, RoadsideApi and TokenApi (j/a/a/f/l/api), the two contract pages (../Home/...) and the
 * sales pages the app's WebView opens (web/super-doost/, web/package), in the app's JSON shapes,
 * from the seed data in stubs/backend/backend-seed.json. The token part is a plain stand-in for
 * client-credential tokens, not an identity service. It is no copy of the real
 * server: it only keeps state and applies plain rules (codes expire, cards are checked, pages are
 * pages), written from the app's callers and models.
 *
 * Start: BackendServer.start() (loopback address, free port; sets the system property doost.baseUrl
 * to "<server>/api/"), stop(); or main() to run it alone. Test hooks: lastSmsCode(phone), lastSms(phone),
 * advanceClock(duration), advanceRsaCase(caseId).
 *
 * Errors: a non-2xx status with {"errors":{"ErrorDetail":[msg]},"errorsV2":{"ErrorCode":..,
 * "ErrorMessage":msg}}: 401 for a missing, expired or unknown token (ErrorCode 10001), 403 for an
 * ended session (10005, the app logs out), 400 for a body that is no JSON (10002), 404 for an
 * unknown record (10004), 422 for a refused rule: 10002 invalid input, 10077 wrong SMS code, 10114
 * expired SMS code, 10079 phone not verified, 10080 phone already registered, 10126 no
 * subscription, 10127 no package, 10203 campaign quota full, 10204 invalid discount code, 10205
 * campaign ended, 10301 no payment session, 10302 stored card expired, 10303 no due payment.
 * Card payments answer 200 with status "failure" and errorMessage, as the app reads them.
 */
package doost.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public final class BackendServer {
    public static final String BASE_URL_PROPERTY = "doost.baseUrl";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter PERIOD = DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneOffset.UTC);
    private static BackendServer running;
    private static String previousBaseUrl;

    private static final Gson GSON = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject seed;
    private final Instant seedTime = Instant.now();
    private Duration clockOffset = Duration.ZERO;
    private HttpServer http;
    private String root;
    private final Map<String, Route> routes = new HashMap<>();

    private final Map<String, Token> tokens = new HashMap<>(), refreshTokens = new HashMap<>();
    private final Map<String, Sms> sms = new HashMap<>();
    private final Map<String, Customer> byPhone = new HashMap<>(), sessions = new HashMap<>();
    private final Map<String, JsonObject> calculations = new HashMap<>(), conversations = new HashMap<>(),
            checkouts = new HashMap<>(), pictures = new HashMap<>();
    private final Map<String, RsaCase> cases = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> campaigns = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>(), deepLinks = new ArrayList<>(), devices = new ArrayList<>();
    private int nextId = 1000;

    // ---------------------------------------------------------------- model

    private static final class Token {
        String access, refresh, clientId, sessionId, verifiedPhone;
        Instant expires, refreshExpires;
    }

    private static final class Sms {
        String code, text;
        Instant expires;
    }

    private static final class Customer {
        int id, gender, state = 1;
        String keyId, phone, firstName, lastName, email, birthDate, tckID = "", pictureId, created, deviceId, phoneId;
        int[] notification = {1, 1, 1, 1};
        JsonArray addresses = new JsonArray();
        final List<JsonObject> vehicles = new ArrayList<>(), ratings = new ArrayList<>(),
                subscriptionPayments = new ArrayList<>(), packagePayments = new ArrayList<>();
        final Map<Integer, JsonObject> codes = new LinkedHashMap<>();
        JsonObject subscription, pack, accountChange;
    }

    private static final class RsaCase {
        String caseId, caseNumber, onliaCaseId, serviceId, incidentText, dropOffText, cardNo;
        Customer customer;
        JsonObject vehicle, partner, service, questions;
        double[] incident, dropOff;
        double price;
        final List<Instant> stepTimes = new ArrayList<>();
        Instant created;

        int step() { return stepTimes.size() - 1; }
    }

    private static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final class Req {
        JsonObject body;
        Token token;
    }

    private record Route(Function<Req, Object> handler, boolean open, boolean html) {}

    // ---------------------------------------------------------------- start, stop, hooks

    /** Starts the server (or returns the one running) and points doost.baseUrl at it. */
    public static synchronized BackendServer start() {
        if (running != null) return running;
        BackendServer server = new BackendServer(readSeed());
        try {
            server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.http.createContext("/", server::exchange);
        server.http.start();
        String host = server.http.getAddress().getAddress().getHostAddress();
        server.root = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + server.http.getAddress().getPort() + "/";
        previousBaseUrl = System.getProperty(BASE_URL_PROPERTY);
        System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
        running = server;
        return server;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.http.stop(0);
        running = null;
        if (previousBaseUrl == null) System.clearProperty(BASE_URL_PROPERTY);
        else System.setProperty(BASE_URL_PROPERTY, previousBaseUrl);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer server = start();
        System.out.println("Backend stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** The base URL the app's Retrofit takes: "<server>/api/". */
    public String baseUrl() {
        return root + "api/";
    }

    /** The code last sent by SendSmsV2 to the phone (10 digits, as the app sends it), or null. */
    public synchronized String lastSmsCode(String phone) {
        Sms s = sms.get(phone(phone));
        return s == null ? null : s.code;
    }

    /** The text of the SMS last sent by SendSmsV2 to the phone (the code in it), or null. */
    public synchronized String lastSms(String phone) {
        Sms s = sms.get(phone(phone));
        return s == null ? null : s.text;
    }

    /** Moves the server's clock on: tokens, SMS codes, checkouts and campaigns expire by it. */
    public synchronized void advanceClock(Duration duration) {
        clockOffset = clockOffset.plus(duration);
    }

    /** Moves an open help case one step on (helper on the way, arrived, loaded, complete). */
    public synchronized int advanceRsaCase(String caseId) {
        RsaCase c = cases.get(caseId);
        if (c == null) throw new IllegalArgumentException("no case " + caseId);
        if (c.step() < 4) c.stepTimes.add(now());
        return c.step();
    }

    private static JsonObject readSeed() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-seed.json")) {
            byte[] bytes = in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/backend/backend-seed.json"));
            return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend seed not readable", e);
        }
    }

    // ---------------------------------------------------------------- seed

    private BackendServer(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : seed.getAsJsonArray("campaigns")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("start", DATE.format(day(c.get("startDays").getAsInt())));
            c.addProperty("end", DATE.format(day(c.get("endDays").getAsInt() + 1).minusSeconds(1)));
            campaigns.put(c.get("id").getAsInt(), c);
        }
        for (JsonElement e : seed.getAsJsonArray("customers")) seedCustomer(e.getAsJsonObject());
        routes();
    }

    private Instant day(int days) {
        return LocalDate.now(ZoneOffset.UTC).plusDays(days).atStartOfDay().toInstant(ZoneOffset.UTC);
    }

    private void seedCustomer(JsonObject s) {
        Customer c = newCustomer(s.get("phone").getAsString(), str(s, "firstName"), str(s, "lastName"), str(s, "email"));
        c.gender = s.get("gender").getAsInt();
        c.birthDate = str(s, "birthDate");
        c.created = DATE.format(seedTime.minus(Duration.ofDays(400)));
        setAddress(c, obj("addressType", 2, "cityId", s.get("cityId").getAsInt(), "districtId", s.get("districtId").getAsInt()));
        for (JsonElement v : s.getAsJsonArray("vehicles")) {
            JsonObject o = v.getAsJsonObject();
            addVehicle(c, o.get("plate").getAsString(), o.get("brandId").getAsInt(), o.get("modelId").getAsInt(),
                    o.get("year").getAsInt(), o.get("vehicleType").getAsInt(), o.get("odometer").getAsInt());
        }
        if (s.get("subscription").isJsonObject()) {
            JsonObject sub = s.getAsJsonObject("subscription").deepCopy();
            int type = sub.get("planType").getAsInt();
            Instant start = day(sub.get("startDays").getAsInt());
            sub.addProperty("start", DATE.format(start));
            sub.addProperty("end", DATE.format(start.atZone(ZoneOffset.UTC).plusYears(1).toInstant()));
            c.subscription = sub;
            // one payment a period from the start up to now; the last one is due when it failed
            List<Instant> due = new ArrayList<>();
            for (Instant t = start; !t.isAfter(seedTime); t = t.atZone(ZoneOffset.UTC).plusMonths(type == 1 ? 12 : 1).toInstant()) due.add(t);
            if (sub.get("paymentFailed").getAsBoolean()) due.remove(due.size() - 1);
            for (Instant t : due) c.subscriptionPayments.add(payment(plan(type).get("name").getAsString(), t, plan(type).get("price").getAsDouble(), sub.get("cardNo").getAsString(), type == 1 ? 12 : 1));
        }
        if (s.get("package").isJsonObject()) {
            JsonObject p = s.getAsJsonObject("package").deepCopy();
            Instant start = day(p.get("startDays").getAsInt());
            p.addProperty("start", DATE.format(start));
            p.addProperty("end", DATE.format(start.atZone(ZoneOffset.UTC).plusYears(1).toInstant()));
            c.pack = p;
            if (p.get("paid").getAsBoolean()) c.packagePayments.add(payment(seed.getAsJsonObject("package").get("name").getAsString(), start, seed.getAsJsonObject("package").get("price").getAsDouble(), str(p, "cardNo"), 12));
        }
        for (JsonElement e : s.getAsJsonArray("cases")) {
            JsonObject o = e.getAsJsonObject();
            RsaCase k = openCase(c, c.vehicles.get(o.get("vehicle").getAsInt()), service(o.get("serviceCode").getAsInt()),
                    point(o.getAsJsonArray("incident")), o.has("dropOff") ? point(o.getAsJsonArray("dropOff")) : null,
                    str(o, "incidentAddress"), str(o, "dropOffAddress"),
                    partner(o.get("partnerId").getAsInt()), o.get("price").getAsDouble(), str(o, "cardNo"), new JsonObject());
            k.stepTimes.clear();
            for (int i = 0; i < 5; i++) k.stepTimes.add(seedTime.minus(Duration.ofDays(o.get("daysAgo").getAsInt())).plus(Duration.ofMinutes(20L * i)));
            k.created = k.stepTimes.get(0);
            if (o.get("rated").getAsBoolean()) addRating(c, 5, 5, "Teşekkürler", k.caseId, new JsonObject(), 1, k.stepTimes.get(4));
        }
        for (JsonElement e : s.getAsJsonArray("ratings")) {
            JsonObject o = e.getAsJsonObject();
            int score = o.get("score").getAsInt();
            addRating(c, score, score, o.get("comment").getAsString(), "", new JsonObject(), 1, seedTime.minus(Duration.ofDays(o.get("daysAgo").getAsInt())));
        }
        c.ratings.sort(Comparator.comparing((JsonObject r) -> r.get("createDate").getAsString()).reversed());
    }

    private static double[] point(JsonArray a) {
        return new double[]{a.get(0).getAsDouble(), a.get(1).getAsDouble()};
    }

    // ---------------------------------------------------------------- HTTP

    private void routes() {
        String o = "/api/v1/Onlia/", r = "/api/v1/RoadsideAssistance/";
        open("/api/Token/CreateToken", this::createToken);
        open("/api/Token/RefreshToken", this::refreshToken);
        route(o + "CityInformation", this::cityInformation);
        route(o + "GetPicture", this::getPicture);
        route(o + "CreatePicture", this::createPicture);
        route(o + "GetNotificationInfo", this::getNotificationInfo);
        route(o + "ChangeNotificationInfo", this::changeNotificationInfo);
        route(o + "GetCustomParameter", this::getCustomParameter);
        route(o + "CreateVehicleInfo", this::createVehicleInfo);
        route(o + "DeleteVehicleInfo", this::deleteVehicleInfo);
        route(o + "GetVehicleInfo", q -> obj("vehicleList", customer(q, true).vehicles));
        route(o + "CreateRatingInfo", this::createRatingInfo);
        route(o + "GetRatingInfo", this::getRatingInfo);
        route(o + "GetMainMenuInfo", this::getMainMenuInfo);
        route(o + "GetTokenInfo", this::getTokenInfo);
        route(o + "SendSmsV2", this::sendSms);
        route(o + "CheckCodeV2", this::checkCode);
        route(o + "SignUpV2", this::signUp);
        route(o + "GetAppInfo", this::getAppInfo);
        route(o + "CreateDeepLinkingInfo", this::createDeepLinkingInfo);
        route(o + "GetPersonalInfo", q -> personalInfo(customer(q, true)));
        route(o + "UpdatePersonalInfo", this::updatePersonalInfo);
        route(o + "ChangeAccountState", this::changeAccountState);
        route(o + "Logout", this::logout);
        route(o + "ContactUs", this::contactUs);
        route(o + "GetCampaignDetail", this::getCampaignDetail);
        route(o + "GetCampaignCode", this::getCampaignCode);
        route(o + "GetCampaignCodeHistory", this::getCampaignCodeHistory);
        route(o + "GetCampaignDiscount", this::getCampaignDiscount);
        route(o + "GetSubscriptionDetail", this::getSubscriptionDetail);
        route(o + "GetPackageDetail", this::getPackageDetail);
        route(o + "GetSubscriptionPaymentHistory", q -> history(q, customer(q, true).subscriptionPayments, "subscriptionPayments", "subscriptionHistoryDetail", "subscriptionPlanName"));
        route(o + "GetPackagePaymentHistory", q -> history(q, customer(q, true).packagePayments, "packagePayments", "packageHistoryDetail", "packagePlanName"));
        route(o + "UpdateSubscriptionCard", this::updateSubscriptionCard);
        route(o + "SubscriptionPaymentRetry", this::subscriptionPaymentRetry);
        route(r + "GetRsaPrice", this::getRsaPrice);
        route(r + "GetPartnerParameter", this::getPartnerParameter);
        route(r + "GetPartnerList", this::getPartnerList);
        route(r + "CalculateRsaPrice", this::calculateRsaPrice);
        route(r + "InstalmentAndCardInfo", this::instalmentAndCardInfo);
        route(r + "CreatePayment", this::createPayment);
        route(r + "ThreedsInitializePayment", this::threedsInitializePayment);
        route(r + "CreateRsaService", this::createRsaService);
        route(r + "CheckUserRsaCase", this::checkUserRsaCase);
        route(r + "GetRsaTracking", this::getRsaTracking);
        route(r + "GetRsaHistory", this::getRsaHistory);
        route(r + "GetRsaRequestInfo", this::getRsaRequestInfo);
        routes.put("/Home/DistanceSalesContract", new Route(q -> contract(q, "DistanceSalesContract"), false, true));
        routes.put("/Home/InformationForm", new Route(q -> contract(q, "InformationForm"), false, true));
    }

    private void route(String path, Function<Req, Object> handler) {
        routes.put(path, new Route(handler, false, false));
    }

    private void open(String path, Function<Req, Object> handler) {
        routes.put(path, new Route(handler, true, false));
    }

    private synchronized void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals("/Home/Checkout") && ex.getRequestMethod().equals("POST")) {
                ex.getResponseHeaders().set("Location", root + checkout(form(text)));
                ex.sendResponseHeaders(302, -1);
                return;
            }
            if (path.startsWith("/web/") && ex.getRequestMethod().equals("POST")) {
                ex.getResponseHeaders().set("Location", root + buy(form(text)));
                ex.sendResponseHeaders(302, -1);
                return;
            }
            if (path.startsWith("/web/")) {
                send(ex, 200, "text/html", salesPage(path, ex.getRequestHeaders().getFirst("Token")));
                return;
            }
            if (path.equals("/Home/PaymentSuccess") || path.equals("/Home/PaymentFailure")) {
                boolean ok = path.endsWith("Success");
                send(ex, 200, "text/html", page(ok ? "Ödeme başarılı" : "Ödeme başarısız", ok ? "İşleminiz tamamlandı." : "İşleminiz tamamlanamadı."));
                return;
            }
            Route route = routes.get(path);
            try {
                if (route == null) throw new ApiError(404, "10004", "Bulunamadı: " + path);
                if (!ex.getRequestMethod().equals("POST")) throw new ApiError(405, "10002", "Yalnızca POST desteklenir.");
                Req q = new Req();
                try {
                    JsonElement body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
                    q.body = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
                } catch (JsonSyntaxException e) {
                    throw new ApiError(400, "10002", "İstek gövdesi okunamadı.");
                }
                if (!route.open()) q.token = authorize(ex.getRequestHeaders().getFirst("Authorization"));
                Object result = route.handler().apply(q);
                if (route.html()) send(ex, 200, "text/html", (String) result);
                else send(ex, 200, "application/json", GSON.toJson(result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result)));
            } catch (ApiError e) {
                JsonObject errors = obj("ErrorDetail", List.of(e.getMessage()));
                send(ex, e.status, "application/json", GSON.toJson(obj("errors", errors, "errorsV2", obj("ErrorCode", e.code, "ErrorMessage", e.getMessage()))));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", GSON.toJson(obj("errors", obj("ErrorDetail", List.of("Sunucu hatası")), "errorsV2", obj("ErrorCode", "500", "ErrorMessage", "Sunucu hatası"))));
        }
    }

    private void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Token authorize(String header) {
        Token t = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7).trim()) : null;
        if (t == null || now().isAfter(t.expires)) throw new ApiError(401, "10001", "Oturum anahtarı geçersiz ya da süresi dolmuş.");
        return t;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    // ---------------------------------------------------------------- helpers

    private Instant now() {
        return Instant.now().plus(clockOffset);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static String str(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : null;
    }

    private static Double num(JsonObject o, String k) {
        try {
            return o != null && o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsDouble() : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int integer(JsonObject o, String k, int fallback) {
        Double d = num(o, k);
        return d == null ? fallback : d.intValue();
    }

    private static JsonObject child(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    private static JsonArray array(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static ApiError invalid(String message) {
        return new ApiError(422, "10002", message);
    }

    private static ApiError notFound(String message) {
        return new ApiError(404, "10004", message);
    }

    private String newId() {
        return UUID.randomUUID().toString();
    }

    private String randomText(String alphabet, int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return b.toString();
    }

    private static double round(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** Great-circle distance in km. */
    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    private static double[] latLon(JsonObject o) {
        Double lat = num(o, "latitude"), lon = num(o, "longitude");
        return lat == null || lon == null ? null : new double[]{lat, lon};
    }

    /** The phone as 10 digits without the country code or leading zero; null when it is none. */
    private static String phone(String raw) {
        String d = raw == null ? "" : raw.replaceAll("\\D", "");
        if (d.length() == 12 && d.startsWith("90")) d = d.substring(2);
        if (d.length() == 11 && d.startsWith("0")) d = d.substring(1);
        return d.matches("5\\d{9}") ? d : null;
    }

    private static String mask(String card) {
        String d = card == null ? "" : card.replaceAll("\\D", "");
        return d.length() < 10 ? d : d.substring(0, 6) + "*".repeat(d.length() - 10) + d.substring(d.length() - 4);
    }

    /** The signed-in customer: the request's sessionId, else the session the token was issued for. */
    private Customer customer(Req q, boolean required) {
        String sid = str(q.body, "sessionId");
        boolean explicit = !blank(sid);
        if (!explicit) sid = q.token == null ? null : q.token.sessionId;
        Customer c = sid == null ? null : sessions.get(sid);
        if (c == null && (required || explicit)) throw new ApiError(403, "10005", "Oturumunuz sona erdi. Lütfen tekrar giriş yapın.");
        return c;
    }

    private String startSession(Customer c, Token t) {
        String sid = newId();
        sessions.put(sid, c);
        t.sessionId = sid;
        return sid;
    }

    private void endSessions(Customer c, String only) {
        sessions.entrySet().removeIf(e -> e.getValue() == c && (only == null || e.getKey().equals(only)));
        for (Token t : tokens.values()) if (t.sessionId != null && !sessions.containsKey(t.sessionId)) t.sessionId = null;
    }

    private JsonObject service(int code) {
        for (JsonElement e : seed.getAsJsonArray("services"))
            if (e.getAsJsonObject().get("serviceCode").getAsInt() == code) return e.getAsJsonObject();
        throw invalid("Geçersiz hizmet türü: " + code);
    }

    private JsonObject partner(int id) {
        for (JsonElement e : seed.getAsJsonArray("partners"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        throw notFound("Hizmet noktası bulunamadı.");
    }

    private JsonObject brand(int id) {
        for (JsonElement e : seed.getAsJsonArray("brands"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject city(int id) {
        for (JsonElement e : seed.getAsJsonArray("cities"))
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject plan(int type) {
        return seed.getAsJsonObject("subscriptionPlans").getAsJsonObject(String.valueOf(type));
    }

    private JsonObject vehicle(Customer c, int id) {
        for (JsonObject v : c.vehicles) if (v.get("id").getAsInt() == id) return v;
        throw notFound("Araç bulunamadı.");
    }

    private RsaCase rsaCase(Customer c, String caseId, String serviceId) {
        RsaCase k = caseId == null ? null : cases.get(caseId);
        if (k == null || k.customer != c || (!blank(serviceId) && !serviceId.equals(k.serviceId))) throw notFound("Yardım talebi bulunamadı.");
        return k;
    }

    private boolean subscribed(Customer c) {
        return c.subscription != null && now().isBefore(Instant.from(DATE.parse(c.subscription.get("end").getAsString())));
    }

    // ---------------------------------------------------------------- Token

    private Object createToken(Req q) {
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("clients")) {
            JsonObject c = e.getAsJsonObject();
            known |= c.get("clientId").getAsString().equals(str(q.body, "clientId")) && c.get("password").getAsString().equals(str(q.body, "password"));
        }
        if (!known) throw new ApiError(401, "10001", "İstemci bilgileri geçersiz.");
        Token t = new Token();
        t.clientId = str(q.body, "clientId");
        return issue(t);
    }

    private Object refreshToken(Req q) {
        Token old = refreshTokens.get(str(q.body, "refreshToken"));
        if (old == null || now().isAfter(old.refreshExpires) || !old.clientId.equals(str(q.body, "clientId")))
            throw new ApiError(401, "10001", "Yenileme anahtarı geçersiz ya da süresi dolmuş.");
        tokens.remove(old.access);
        refreshTokens.remove(old.refresh);
        Token t = new Token();
        t.clientId = old.clientId;
        t.verifiedPhone = old.verifiedPhone;
        String sid = str(q.body, "sessionId");
        t.sessionId = !blank(sid) && sessions.containsKey(sid) ? sid : old.sessionId;
        return issue(t);
    }

    private JsonObject issue(Token t) {
        t.access = randomText("abcdefghijklmnopqrstuvwxyz0123456789", 40);
        t.refresh = randomText("abcdefghijklmnopqrstuvwxyz0123456789", 40);
        t.expires = now().plus(Duration.ofMinutes(seed.get("tokenMinutes").getAsInt()));
        t.refreshExpires = now().plus(Duration.ofDays(seed.get("refreshTokenDays").getAsInt()));
        tokens.put(t.access, t);
        refreshTokens.put(t.refresh, t);
        return obj("accessToken", t.access, "refreshToken", t.refresh, "tokenExpiration", DATE.format(t.expires));
    }

    // ---------------------------------------------------------------- sign in, account

    private Object sendSms(Req q) {
        String p = phone(str(child(q.body, "mobilePhone"), "phoneNumber"));
        if (p == null) throw invalid("Geçerli bir cep telefonu numarası giriniz.");
        Sms s = new Sms();
        // The code and its text are only kept in memory, where lastSmsCode and lastSms read them;
        // unlike a real SMS send, no message leaves the process, and a new request for the same
        // phone replaces the stored code.
        s.code = String.format("%04d", random.nextInt(10000));
        s.text = "Doost doğrulama kodunuz: " + s.code + ". Bu kodu kimseyle paylaşmayın.";
        s.expires = now().plusSeconds(seed.get("smsSeconds").getAsInt());
        sms.put(p, s);
        return obj("smsId", ++nextId, "sendSms", true, "expireDate", DATE.format(s.expires));
    }

    private Object checkCode(Req q) {
        String p = phone(str(child(q.body, "mobilePhone"), "phoneNumber"));
        Sms s = p == null ? null : sms.get(p);
        if (s != null && now().isAfter(s.expires)) throw new ApiError(422, "10114", "Doğrulama kodunun süresi doldu. Lütfen yeni kod isteyin.");
        if (s == null || !s.code.equals(str(q.body, "checkCode"))) throw new ApiError(422, "10077", "Doğrulama kodu hatalı.");
        sms.remove(p);
        Customer c = byPhone.get(p);
        if (c == null) {
            q.token.verifiedPhone = p;
            return obj("sessionId", "", "subscribers", false, "doostPackage", false, "doostPackagePaid", false);
        }
        c.state = 1;
        c.deviceId = str(q.body, "deviceId");
        c.phoneId = str(q.body, "PhoneId");
        return login(c, startSession(c, q.token));
    }

    private JsonObject login(Customer c, String sessionId) {
        return obj("name", c.firstName, "surname", c.lastName, "smsValidation", sessionId != null, "sessionId", sessionId,
                "accountStateType", c.state, "customerKeyId", c.keyId, "subscribers", subscribed(c),
                "doostPackage", c.pack != null, "doostPackagePaid", c.pack != null && c.pack.get("paid").getAsBoolean());
    }

    private Object signUp(Req q) {
        String p = phone(str(child(q.body, "mobilePhone"), "phoneNumber"));
        if (p == null || !p.equals(q.token.verifiedPhone)) throw new ApiError(422, "10079", "Telefon numarası doğrulanmadı.");
        if (byPhone.containsKey(p)) throw new ApiError(422, "10080", "Bu telefon numarası ile kayıtlı bir üyelik var.");
        String name = str(q.body, "name"), surname = str(q.body, "surname"), email = str(q.body, "email");
        if (blank(name) || blank(surname)) throw invalid("Ad ve soyad giriniz.");
        if (!blank(email) && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("Geçerli bir e-posta adresi giriniz.");
        Customer c = newCustomer(p, name.trim(), surname.trim(), blank(email) ? null : email.trim());
        c.deviceId = str(q.body, "deviceId");
        c.phoneId = str(q.body, "phoneId");
        q.token.verifiedPhone = null;
        String sid = startSession(c, q.token);
        return obj("name", c.firstName, "surname", c.lastName, "accountId", c.id, "mobilePhone", child(q.body, "mobilePhone"),
                "email", c.email, "sessionId", sid, "customerKeyId", c.keyId);
    }

    private Customer newCustomer(String phone, String first, String last, String email) {
        Customer c = new Customer();
        c.id = ++nextId;
        c.keyId = newId();
        c.phone = phone;
        c.firstName = first;
        c.lastName = last;
        c.email = email;
        c.created = DATE.format(now());
        // every customer has a home address, empty until the profile gives its city
        setAddress(c, obj("addressType", 2));
        byPhone.put(phone, c);
        return c;
    }

    private Object getTokenInfo(Req q) {
        Customer c = customer(q, false);
        if (c == null) return obj("smsValidation", false, "accountStateType", 0, "subscribers", false, "doostPackage", false, "doostPackagePaid", false);
        String sid = str(q.body, "sessionId");
        return login(c, blank(sid) ? q.token.sessionId : sid);
    }

    private Object getAppInfo(Req q) {
        String version = str(q.body, "version");
        if (blank(version)) throw invalid("Sürüm bilgisi eksik.");
        devices.add(q.body);
        boolean huawei = "Huawei".equalsIgnoreCase(str(q.body, "mobileOsName"));
        String force = seed.getAsJsonObject("versions").get(huawei ? "huaweiForceVersion" : "androidForceVersion").getAsString();
        return obj("updateRequired", compareVersions(version, force) < 0, "status", true);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0, r = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != r) return Integer.compare(p, r);
        }
        return 0;
    }

    private Object createDeepLinkingInfo(Req q) {
        if (blank(str(q.body, "campaignPath"))) throw invalid("Bağlantı bilgisi eksik.");
        deepLinks.add(q.body);
        return true;
    }

    private Object getCustomParameter(Req q) {
        switch (integer(q.body, "customParametersType", 0)) {
            case 5: {
                JsonObject o = seed.getAsJsonObject("versions").deepCopy();
                o.add("dicList", seed.getAsJsonObject("dicList"));
                return o;
            }
            case 6:
                return obj("dicList", seed.getAsJsonObject("ratingReasons"));
            default:
                throw invalid("Geçersiz parametre türü.");
        }
    }

    private Object logout(Req q) {
        Customer c = customer(q, true);
        String sid = str(q.body, "sessionId");
        endSessions(c, blank(sid) ? q.token.sessionId : sid);
        return true;
    }

    private Object changeAccountState(Req q) {
        Customer c = customer(q, true);
        int state = integer(q.body, "accountStateType", 0);
        if (state != 2 && state != 3) throw invalid("Geçersiz hesap işlemi.");
        c.state = state;
        c.accountChange = q.body;
        endSessions(c, null);
        if (state == 3) byPhone.remove(c.phone);
        return true;
    }

    private Object contactUs(Req q) {
        Customer c = customer(q, true);
        String message = str(q.body, "message");
        if (blank(message)) throw invalid("Mesajınızı yazınız.");
        messages.add(obj("accountId", c.id, "message", message, "date", DATE.format(now())));
        return true;
    }

    // ---------------------------------------------------------------- profile

    private Object cityInformation(Req q) {
        int province = integer(q.body, "provinceId", 0);
        JsonArray out = new JsonArray();
        if (province == 0) {
            for (JsonElement e : seed.getAsJsonArray("cities"))
                out.add(obj(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("name").getAsString()));
        } else {
            JsonObject city = city(province);
            if (city == null) throw notFound("İl bulunamadı.");
            for (Map.Entry<String, JsonElement> d : city.getAsJsonObject("districts").entrySet()) out.add(obj(d.getKey(), d.getValue().getAsString()));
        }
        return out;
    }

    private JsonObject personalInfo(Customer c) {
        JsonObject customer = obj("id", c.id, "customerGuid", c.keyId, "firstName", c.firstName, "lastName", c.lastName,
                "gender", c.gender, "birthDate", c.birthDate == null ? "0001-01-01T00:00:00" : c.birthDate, "tckID", c.tckID, "customerType", 1,
                "pictureId", c.pictureId, "createDate", c.created, "modifiedDate", c.created, "customerKeyId", c.keyId);
        JsonArray contacts = new JsonArray();
        contacts.add(obj("id", c.id * 10 + 1, "accountId", c.id, "contactType", 1, "contactContent", c.phone, "isActive", true, "createDate", c.created));
        if (c.email != null) contacts.add(obj("id", c.id * 10 + 6, "accountId", c.id, "contactType", 6, "contactContent", c.email, "isActive", true, "createDate", c.created));
        return obj("customer", customer, "address", c.addresses, "contacts", contacts, "vehicles", c.vehicles,
                "personalStateType", c.state, "isActive", c.state == 1);
    }

    private Object updatePersonalInfo(Req q) {
        Customer c = customer(q, true);
        JsonObject in = child(q.body, "customer");
        if (in != null) {
            String first = str(in, "firstName"), last = str(in, "lastName"), tck = str(in, "tckID"), picture = str(in, "pictureId");
            if (blank(first) || blank(last)) throw invalid("Ad ve soyad giriniz.");
            if (!blank(tck) && !tck.matches("[1-9]\\d{10}")) throw invalid("Geçerli bir T.C. kimlik numarası giriniz.");
            if (!blank(picture) && !pictures.containsKey(picture)) throw notFound("Fotoğraf bulunamadı.");
            c.firstName = first;
            c.lastName = last;
            c.tckID = tck == null ? "" : tck;
            c.gender = integer(in, "gender", c.gender);
            if (str(in, "birthDate") != null) c.birthDate = str(in, "birthDate");
            c.pictureId = blank(picture) ? c.pictureId : picture;
        }
        for (JsonElement e : array(q.body, "address")) if (e.isJsonObject()) setAddress(c, e.getAsJsonObject());
        for (JsonElement e : array(q.body, "contacts")) {
            JsonObject contact = e.isJsonObject() ? e.getAsJsonObject() : null;
            if (contact == null || integer(contact, "contactType", 0) != 6) continue;
            String email = str(contact, "contactContent");
            if (blank(email) || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("Geçerli bir e-posta adresi giriniz.");
            c.email = email.trim();
        }
        for (JsonElement e : array(q.body, "vehicles")) {
            if (!e.isJsonObject()) continue;
            JsonObject v = vehicle(c, integer(e.getAsJsonObject(), "id", -1));
            for (String k : new String[]{"odometer", "inspectionDate", "maintenanceDate", "insuranceDate", "mtplDate"})
                if (e.getAsJsonObject().has(k)) v.add(k, e.getAsJsonObject().get(k));
            v.addProperty("modifiedDate", DATE.format(now()));
        }
        return true;
    }

    /** Keeps one address a type; the names come from the city and district ids, when given. */
    private void setAddress(Customer c, JsonObject in) {
        JsonObject a = in.deepCopy();
        int type = integer(a, "addressType", 2);
        a.addProperty("addressType", type);
        a.addProperty("addressContactID", c.id);
        if (num(a, "cityId") != null) {
            JsonObject city = city(integer(a, "cityId", -1));
            if (city == null) throw invalid("Geçerli bir il seçiniz.");
            String district = str(city.getAsJsonObject("districts"), String.valueOf(integer(a, "districtId", -1)));
            if (num(a, "districtId") != null && district == null) throw invalid("Seçilen ilçe bu ile ait değil.");
            a.addProperty("cityName", city.get("name").getAsString());
            a.addProperty("addressLine", city.get("name").getAsString());
            if (district != null) a.addProperty("district", district);
        }
        for (int i = 0; i < c.addresses.size(); i++)
            if (integer(c.addresses.get(i).getAsJsonObject(), "addressType", 0) == type) {
                c.addresses.set(i, a);
                return;
            }
        c.addresses.add(a);
    }

    private Object createPicture(Req q) {
        Customer c = customer(q, true);
        JsonArray ids = new JsonArray();
        for (JsonElement e : array(q.body, "createPicture")) {
            JsonObject p = e.getAsJsonObject();
            String binary = str(p, "pictureBinary");
            try {
                if (blank(binary) || Base64.getMimeDecoder().decode(binary).length == 0) throw invalid("Fotoğraf boş.");
            } catch (IllegalArgumentException ex) {
                throw invalid("Fotoğraf okunamadı.");
            }
            String id = newId();
            pictures.put(id, obj("pictureId", id, "pictureType", integer(p, "pictureType", 2), "pictureBinary", binary,
                    "mimeType", str(p, "pictureMimeType"), "pictureName", str(p, "pictureName"), "isActive", true,
                    "createDate", DATE.format(now()), "owner", c.id));
            ids.add(id);
        }
        if (ids.isEmpty()) throw invalid("Fotoğraf seçiniz.");
        return obj("pictureId", ids);
    }

    private Object getPicture(Req q) {
        Customer c = customer(q, true);
        JsonArray out = new JsonArray();
        for (JsonElement e : array(q.body, "pictureIdList")) {
            JsonObject p = pictures.get(e.getAsString());
            if (p != null && p.get("owner").getAsInt() == c.id) {
                JsonObject copy = p.deepCopy();
                copy.remove("owner");
                out.add(copy);
            }
        }
        return out;
    }

    private Object getNotificationInfo(Req q) {
        int[] n = customer(q, true).notification;
        return obj("notificationDetail", obj("Notification", n[0], "Email", n[1], "Sms", n[2], "Call", n[3]));
    }

    private Object changeNotificationInfo(Req q) {
        Customer c = customer(q, true);
        JsonObject d = child(q.body, "notificationDetail");
        if (d == null) throw invalid("Bildirim tercihleri eksik.");
        String[] keys = {"Notification", "Email", "Sms", "Call"};
        for (int i = 0; i < 4; i++) c.notification[i] = integer(d, keys[i], c.notification[i]);
        return true;
    }

    // ---------------------------------------------------------------- vehicles, ratings

    private Object getPartnerParameter(Req q) {
        int type = integer(q.body, "partnerParameterType", 0), vehicleType = integer(q.body, "vehicleType", 0);
        JsonObject dic = new JsonObject();
        if (type == 3) {
            for (JsonElement e : seed.getAsJsonArray("brands")) {
                JsonObject b = e.getAsJsonObject();
                if (vehicleType == 0 || b.get("vehicleType").getAsInt() == vehicleType) dic.addProperty(b.get("id").getAsString(), b.get("name").getAsString());
            }
        } else if (type == 5) {
            JsonObject b = brand(integer(q.body, "carMakeId", -1));
            if (b == null) throw notFound("Marka bulunamadı.");
            dic = b.getAsJsonObject("models");
        } else throw invalid("Geçersiz parametre türü.");
        return obj("dicList", dic);
    }

    private Object createVehicleInfo(Req q) {
        Customer c = customer(q, true);
        String plate = str(q.body, "plate") == null ? "" : str(q.body, "plate").replaceAll("\\s", "").toUpperCase();
        if (!plate.matches("(0[1-9]|[1-7]\\d|8[01])[A-Z]{1,3}\\d{2,4}") || plate.length() > 8) throw invalid("Geçerli bir plaka giriniz.");
        for (JsonObject v : c.vehicles) if (v.get("plate").getAsString().equals(plate)) throw invalid("Bu plaka garajınızda kayıtlı.");
        int year = integer(q.body, "year", 0);
        if (year < 1950 || year > now().atZone(ZoneOffset.UTC).getYear() + 1) throw invalid("Geçerli bir model yılı seçiniz.");
        JsonObject v = addVehicle(c, plate, integer(q.body, "brandId", -1), integer(q.body, "modelId", -1), year, integer(q.body, "vehicleType", 0), integer(q.body, "odometer", -1));
        return v.get("id").getAsInt();
    }

    private JsonObject addVehicle(Customer c, String plate, int brandId, int modelId, int year, int vehicleType, int odometer) {
        JsonObject b = brand(brandId);
        if (b == null || b.get("vehicleType").getAsInt() != vehicleType) throw invalid("Bu araç türü için geçerli bir marka seçiniz.");
        String model = str(b.getAsJsonObject("models"), String.valueOf(modelId));
        if (model == null) throw invalid("Bu marka için geçerli bir model seçiniz.");
        int id = ++nextId;
        String date = DATE.format(now());
        JsonObject v = obj("id", id, "accountId", c.id, "plate", plate, "brand", b.get("name").getAsString(), "year", year, "model", model,
                "policyInfo", obj("id", id), "createDate", date, "modifiedDate", date, "isActive", true, "modelId", modelId,
                "brandId", brandId, "fuelType", 1, "gearboxType", 1, "odometer", odometer < 0 ? null : odometer, "vehicleType", vehicleType);
        c.vehicles.add(v);
        return v;
    }

    private Object deleteVehicleInfo(Req q) {
        Customer c = customer(q, true);
        JsonObject v = vehicle(c, integer(q.body, "vehicleId", -1));
        for (RsaCase k : cases.values()) if (k.vehicle == v && k.step() < 4) throw invalid("Açık yardım talebi olan araç silinemez.");
        c.vehicles.remove(v);
        return true;
    }

    private Object createRatingInfo(Req q) {
        Customer c = customer(q, true);
        JsonArray list = array(q.body, "ratingInformation");
        if (list.isEmpty()) throw invalid("Değerlendirme bilgisi eksik.");
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            int quality = integer(r, "qualityScore", 0), behaviour = integer(r, "behaviourScore", 0);
            if (quality < 1 || quality > 5 || behaviour < 0 || behaviour > 5) throw invalid("Puan 1 ile 5 arasında olmalı.");
        }
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            JsonObject answers = child(r, "ratingQuestionAnswers");
            JsonObject rating = addRating(c, integer(r, "qualityScore", 0), integer(r, "behaviourScore", 0), str(r, "rateComment"),
                    str(r, "content3"), answers == null ? new JsonObject() : answers, integer(r, "ratingType", 1), now());
            if (!blank(str(r, "content1"))) rating.addProperty("content1", str(r, "content1"));
            rating.addProperty("content2", str(r, "content2"));
        }
        return true;
    }

    /** Adds a rating in front (newest first); the total score is the mean of the two scores given. */
    private JsonObject addRating(Customer c, int quality, int behaviour, String comment, String caseId, JsonObject answers, int type, Instant date) {
        double total = behaviour > 0 ? (quality + behaviour) / 2.0 : quality;
        JsonObject rating = obj("accountId", c.id, "behaviourScore", (double) behaviour, "content1", comment, "content3", caseId,
                "createDate", DATE.format(date), "id", ++nextId, "isActive", true, "qualityScore", (double) quality,
                "rateComment", comment, "ratingType", type, "totalScore", total, "answers", answers);
        c.ratings.add(0, rating);
        return rating;
    }

    private Object getRatingInfo(Req q) {
        Customer c = customer(q, true);
        int index = Math.max(0, integer(q.body, "pageIndex", 0)), size = Math.max(1, integer(q.body, "pageSize", 10));
        Double type = num(q.body, "ratingType");
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : c.ratings) if (type == null || r.get("ratingType").getAsInt() == type.intValue()) all.add(r);
        JsonArray page = new JsonArray();
        for (int i = index * size; i < Math.min(all.size(), (index + 1) * size); i++) {
            JsonObject r = all.get(i).deepCopy();
            r.remove("answers");
            page.add(r);
        }
        return obj("ratingInformation", page);
    }

    // ---------------------------------------------------------------- home, campaigns

    private Object getMainMenuInfo(Req q) {
        Customer c = customer(q, false);
        JsonObject menu = seed.getAsJsonObject("mainMenu");
        JsonArray shortBar = new JsonArray(), main = new JsonArray();
        for (JsonElement e : menu.getAsJsonArray("shortBarInfo")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("title1", s.get("title1").getAsString().replace(" {name}", c == null ? "" : " " + c.firstName));
            shortBar.add(s);
        }
        for (JsonElement e : menu.getAsJsonArray("mainMenuInfo")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonObject campaign = campaigns.get(m.get("campaignId").getAsInt());
            if (campaign != null && !campaignActive(campaign)) continue;
            m.addProperty("isActive", true);
            m.addProperty("language", "tr");
            m.addProperty("createDate", DATE.format(seedTime));
            main.add(m);
        }
        return obj("mainMenuInfo", main, "shortBarInfo", shortBar);
    }

    private boolean campaignActive(JsonObject c) {
        Instant t = now();
        return !t.isBefore(Instant.from(DATE.parse(c.get("start").getAsString()))) && !t.isAfter(Instant.from(DATE.parse(c.get("end").getAsString())));
    }

    private int issued(JsonObject campaign) {
        int n = 0;
        for (Customer c : byPhone.values()) if (c.codes.containsKey(campaign.get("id").getAsInt())) n++;
        return n;
    }

    private JsonObject campaignDetail(JsonObject k, Customer c) {
        JsonObject code = c == null ? null : c.codes.get(k.get("id").getAsInt());
        boolean quotaFull = k.get("quota").getAsInt() > 0 && issued(k) >= k.get("quota").getAsInt();
        boolean active = campaignActive(k);
        return obj("campaignBodyText", str(k, "bodyText"), "campaignCaption", str(k, "caption"), "campaignCustomMessage", str(k, "customMessage"),
                "campaignDetailsText", str(k, "detailsText"), "campaignEndDate", str(k, "end"), "campaignId", k.get("id").getAsInt(),
                "campaignImageUrl", str(k, "imageUrl"), "campaignSpotText", str(k, "spotText"), "campaignStartDate", str(k, "start"),
                "campaignSubSpotInfo", str(k, "subSpotInfo"), "isUsed", code != null && code.get("used").getAsBoolean(),
                "isActiveCampaign", active, "mobileVisible", k.get("mobileVisible").getAsBoolean(), "quotaFull", quotaFull,
                "campaignCodeButton", active && k.get("buttonType").getAsInt() == 1 && (code != null || !quotaFull),
                "campaignAndDiscountCode", code != null ? code.get("code").getAsString() : str(k, "code"), "sequence", k.get("sequence").getAsInt(),
                "campaignHowToUse", str(k, "howToUse"), "campaignWebAddress", str(k, "webAddress"), "campaignShortName", str(k, "shortName"),
                "campaignExpireDate", str(k, "end"), "detailButtonType", k.get("buttonType").getAsInt(), "detailButtonTitle", str(k, "buttonTitle"),
                "detailExtActionAddress", str(k, "extAction"), "detailIntActionAddress", k.get("intAction").getAsInt());
    }

    private Object getCampaignDetail(Req q) {
        Customer c = customer(q, false);
        int id = integer(q.body, "campaignId", 0);
        JsonArray list = new JsonArray();
        if (id != 0) {
            JsonObject k = campaigns.get(id);
            if (k == null) throw notFound("Kampanya bulunamadı.");
            list.add(campaignDetail(k, c));
        } else {
            campaigns.values().stream().filter(k -> k.get("mobileVisible").getAsBoolean() && campaignActive(k))
                    .sorted(Comparator.comparingInt(k -> k.get("sequence").getAsInt())).forEach(k -> list.add(campaignDetail(k, c)));
        }
        return obj("campaignDetail", list);
    }

    private Object getCampaignCode(Req q) {
        Customer c = customer(q, true);
        JsonObject k;
        try {
            k = campaigns.get(Integer.parseInt(String.valueOf(str(q.body, "campaignInfoId")).trim()));
        } catch (NumberFormatException e) {
            k = null;
        }
        if (k == null || k.get("buttonType").getAsInt() != 1) throw notFound("Kampanya bulunamadı.");
        if (!campaignActive(k)) throw new ApiError(422, "10205", "Kampanya sona erdi.");
        JsonObject code = c.codes.get(k.get("id").getAsInt());
        if (code == null) {
            if (k.get("quota").getAsInt() > 0 && issued(k) >= k.get("quota").getAsInt()) throw new ApiError(422, "10203", "Kampanya kotası doldu.");
            code = obj("code", k.get("codePrefix").getAsString() + randomText("ABCDEFGHJKLMNPRSTUVYZ23456789", 6), "issued", DATE.format(now()), "used", false);
            c.codes.put(k.get("id").getAsInt(), code);
        }
        return obj("campaignCode", code.get("code").getAsString(), "campaignEndDate", str(k, "end"), "campaignStartDate", str(k, "start"),
                "campaignStatus", code.get("used").getAsBoolean() ? "Used" : "Active");
    }

    private Object getCampaignCodeHistory(Req q) {
        Customer c = customer(q, true);
        JsonArray active = new JsonArray(), past = new JsonArray();
        for (Map.Entry<Integer, JsonObject> e : c.codes.entrySet()) {
            JsonObject k = campaigns.get(e.getKey());
            JsonObject item = obj("campaignId", e.getKey(), "campaignCode", e.getValue().get("code").getAsString(), "campaignTitle", str(k, "caption"),
                    "campaignBody", str(k, "bodyText"), "campaignEndDate", str(k, "end"), "campaignStartDate", str(k, "start"), "campaignExpireDate", str(k, "end"));
            (campaignActive(k) && !e.getValue().get("used").getAsBoolean() ? active : past).add(item);
        }
        return obj("activeCampaignCodesHistory", active, "pastCampaignCodesHistory", past);
    }

    private Object getCampaignDiscount(Req q) {
        Customer c = customer(q, true);
        JsonObject calc = calculations.get(str(q.body, "calculateId"));
        if (calc == null || calc.get("customerId").getAsInt() != c.id || calc.get("used").getAsBoolean()) throw notFound("Fiyat hesabı bulunamadı.");
        String code = str(q.body, "discountCode") == null ? "" : str(q.body, "discountCode").trim().toUpperCase();
        JsonObject campaign = null, personal = null;
        for (JsonObject k : campaigns.values()) {
            JsonObject own = c.codes.get(k.get("id").getAsInt());
            if (own != null && own.get("code").getAsString().equals(code)) { campaign = k; personal = own; }
            else if (!blank(str(k, "code")) && str(k, "code").equals(code)) campaign = k;
        }
        if (campaign == null || (personal != null && personal.get("used").getAsBoolean())) throw new ApiError(422, "10204", "Geçersiz indirim kodu.");
        if (!campaignActive(campaign)) throw new ApiError(422, "10205", "Kampanya sona erdi.");
        int serviceCode = calc.get("serviceCode").getAsInt();
        boolean applies = campaign.getAsJsonArray("serviceCodes").isEmpty();
        for (JsonElement s : campaign.getAsJsonArray("serviceCodes")) applies |= s.getAsInt() == serviceCode;
        if (!applies) throw new ApiError(422, "10204", "Bu indirim kodu seçilen hizmette geçerli değil.");
        double amount = calc.get("amount").getAsDouble();
        double discount = round(Math.min(amount, campaign.get("percent").getAsDouble() > 0 ? amount * campaign.get("percent").getAsDouble() / 100 : campaign.get("amount").getAsDouble()));
        calc.addProperty("discount", discount);
        calc.addProperty("total", round(amount - discount));
        calc.addProperty("discountCode", code);
        calc.addProperty("campaignId", campaign.get("id").getAsInt());
        return obj("alertMessage", "İndirim kodu uygulandı.", "amount", amount, "discountAmount", discount,
                "discountDescription", str(campaign, "caption"), "totalAmount", round(amount - discount));
    }

    // ---------------------------------------------------------------- roadside

    private Object getRsaPrice(Req q) {
        JsonArray list = new JsonArray();
        String validTo = DATE.format(LocalDate.now(ZoneOffset.UTC).withDayOfYear(1).plusYears(1).atStartOfDay().toInstant(ZoneOffset.UTC).minusSeconds(1));
        for (JsonElement e : seed.getAsJsonArray("services")) {
            JsonObject s = e.getAsJsonObject();
            list.add(obj("currencyUnitType", 1, "groupCode", str(s, "groupCode"), "price", s.get("price").getAsDouble(),
                    "pricePlus1", s.get("pricePlus1").getAsDouble(), "pricePlus2", s.get("pricePlus2").getAsDouble(),
                    "serviceCode", s.get("serviceCode").getAsInt(), "serviceName", str(s, "serviceName"), "validToDate", validTo));
        }
        return obj("rsaServicePriceInfo", list);
    }

    private JsonObject partnerJson(JsonObject p, double distance) {
        JsonObject city = city(p.get("cityId").getAsInt());
        String district = str(city.getAsJsonObject("districts"), p.get("districtId").getAsString());
        return obj("city", str(city, "name"), "cityId", p.get("cityId").getAsInt(), "distance", Math.round(distance * 10) / 10.0,
                "district", district, "districtId", p.get("districtId").getAsInt(), "geoLat", p.get("lat").getAsDouble(),
                "geoLon", p.get("lon").getAsDouble(), "id", p.get("id").getAsInt(), "mail", str(p, "mail"), "partnerAddress", str(p, "address"),
                "phones", p.getAsJsonArray("phones"), "title", str(p, "title"), "serviceType", p.get("serviceType").getAsInt(),
                "districtWithCity", district + " / " + str(city, "name"));
    }

    private boolean serves(JsonObject partner, Integer brandId) {
        JsonArray brands = partner.getAsJsonArray("brandIds");
        if (brands.isEmpty() || brandId == null) return true;
        for (JsonElement b : brands) if (b.getAsInt() == brandId) return true;
        return false;
    }

    private Object getPartnerList(Req q) {
        Customer c = customer(q, false);
        double[] at = latLon(child(q.body, "location"));
        JsonObject address = child(q.body, "address");
        Integer brandId = num(q.body, "vehicleBrandId") == null ? null : integer(q.body, "vehicleBrandId", 0);
        if (brandId == null && c != null && num(q.body, "vehicleId") != null) brandId = vehicle(c, integer(q.body, "vehicleId", -1)).get("brandId").getAsInt();
        if (at == null && address == null) throw invalid("Konum bilgisi eksik.");
        int radius = integer(q.body, "distance", 50);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("partners")) {
            JsonObject p = e.getAsJsonObject();
            if (!serves(p, brandId)) continue;
            if (at != null) {
                double d = km(at, new double[]{p.get("lat").getAsDouble(), p.get("lon").getAsDouble()});
                if (d <= radius) found.add(partnerJson(p, d));
            } else if (p.get("cityId").getAsInt() == integer(address, "cityId", -1)
                    && (num(address, "districtId") == null || p.get("districtId").getAsInt() == integer(address, "districtId", -1))) {
                found.add(partnerJson(p, 0));
            }
        }
        found.sort(Comparator.comparingDouble(p -> p.get("distance").getAsDouble()));
        return obj("partnerDetailList", found);
    }

    private Object calculateRsaPrice(Req q) {
        Customer c = customer(q, true);
        JsonObject service = service(integer(q.body, "rsaServiceType", -1));
        JsonObject vehicle = vehicle(c, integer(q.body, "vehicleId", -1));
        double[] from = latLon(child(q.body, "firstPoint")), to = latLon(child(q.body, "secondPoint"));
        if (from == null) throw invalid("Aracın bulunduğu konum eksik.");
        double distance = to == null ? 0 : Math.round(km(from, to) * 10) / 10.0;
        double base = service.get("price").getAsDouble();
        double perKm = service.get(vehicle.get("vehicleType").getAsInt() == 2 ? "pricePlus2" : "pricePlus1").getAsDouble();
        double kmFee = round(distance * perKm), covered = 0;
        JsonArray amounts = new JsonArray();
        amounts.add(obj("description", "Hizmet bedeli", "price", base));
        if (distance > 0) amounts.add(obj("description", "Mesafe ücreti (" + distance + " km)", "price", kmFee));
        if (subscribed(c)) {
            JsonObject plan = plan(c.subscription.get("planType").getAsInt());
            boolean inPlan = false;
            for (JsonElement s : plan.getAsJsonArray("coveredServices")) inPlan |= s.getAsInt() == service.get("serviceCode").getAsInt();
            if (inPlan) {
                covered = round(base + Math.min(distance, plan.get("coveredKm").getAsDouble()) * perKm);
                amounts.add(obj("description", plan.get("name").getAsString() + " kapsamı", "price", -covered));
            }
        }
        double total = round(base + kmFee - covered);
        String id = newId();
        calculations.put(id, obj("calculateId", id, "customerId", c.id, "serviceCode", service.get("serviceCode").getAsInt(),
                "vehicleId", vehicle.get("id").getAsInt(), "km", distance, "amount", total, "total", total, "discount", 0.0, "used", false));
        JsonObject header = seed.getAsJsonObject("priceHeader");
        JsonArray detail = new JsonArray(), info = new JsonArray();
        detail.add(obj("serviceName", str(service, "serviceName"), "amountInfo", amounts, "serviceKm", distance));
        info.add(obj("title", str(service, "serviceName"), "subTitle", distance > 0 ? distance + " km" : "Yerinde hizmet", "price", total));
        return obj("priceDetail", detail, "totalAmount", total, "calculateId", id, "rsaPriceInfo", info,
                "rsaPriceHeaderInfo", obj("title", str(header, "title"), "subTitle", str(service, "serviceName"), "detailInfo", str(header, "detailInfo")));
    }

    private JsonObject bin(String number) {
        for (JsonElement e : seed.getAsJsonArray("bins"))
            if (number.startsWith(e.getAsJsonObject().get("prefix").getAsString())) return e.getAsJsonObject();
        return obj("bankCode", 0, "bankName", "", "cardFamilyName", "", "cardType", "CREDIT_CARD", "maxInstallment", 1, "force3Ds", 1);
    }

    private static String association(String number) {
        if (number.startsWith("4")) return "VISA";
        if (number.matches("(5[1-5]|222[1-9]|22[3-9]\\d|2[3-6]\\d\\d|27[01]\\d|2720).*")) return "MASTER_CARD";
        if (number.startsWith("9792")) return "TROY";
        if (number.matches("3[47].*")) return "AMERICAN_EXPRESS";
        return "";
    }

    private Object instalmentAndCardInfo(Req q) {
        Customer c = customer(q, true);
        String number = str(q.body, "binNumber") == null ? "" : str(q.body, "binNumber").replaceAll("\\s", "");
        Double price = num(q.body, "price");
        if (!number.matches("\\d{6,19}")) throw invalid("Geçerli bir kart numarası giriniz.");
        if (price == null || price <= 0) throw invalid("Geçersiz tutar.");
        JsonObject conv = conversations.get(str(q.body, "conversationId"));
        if (conv == null || conv.get("customerId").getAsInt() != c.id || conv.get("paid").getAsBoolean()) {
            conv = obj("conversationId", newId(), "customerId", c.id);
            conversations.put(conv.get("conversationId").getAsString(), conv);
        }
        JsonObject bank = bin(number);
        double rate = seed.get("installmentRatePercent").getAsDouble();
        JsonArray prices = new JsonArray(), options = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("installmentCounts")) {
            int n = e.getAsInt();
            if (n > bank.get("maxInstallment").getAsInt()) continue;
            double total = round(price * (1 + rate * (n - 1) / 100));
            prices.add(obj("InstallmentPrice", String.valueOf(round(total / n)), "installmentNumber", n, "totalPrice", String.valueOf(total)));
            options.add(obj("n", n, "total", total));
        }
        conv.addProperty("bin", number.substring(0, 6));
        conv.addProperty("price", price);
        conv.addProperty("force3Ds", bank.get("force3Ds").getAsInt());
        conv.add("options", options);
        conv.addProperty("paid", false);
        conv.addProperty("used", false);
        JsonObject detail = obj("bankCode", bank.get("bankCode").getAsInt(), "bankName", str(bank, "bankName"), "binNumber", number.substring(0, 6),
                "cardAssociation", association(number), "cardFamilyName", str(bank, "cardFamilyName"), "cardType", str(bank, "cardType"),
                "force3Ds", bank.get("force3Ds").getAsInt(), "forceCvc", 1, "installmentPrices", prices, "price", String.valueOf(price));
        JsonArray details = new JsonArray();
        details.add(detail);
        return obj("installmentInfo", obj("conversationId", conv.get("conversationId").getAsString(), "installmentDetails", details,
                "locale", "tr", "status", "success", "systemTime", now().toEpochMilli()));
    }

    /** The reason the card fields are refused, or null when they pass (Luhn, expiry, CVC, holder). */
    private String cardProblem(String holder, String number, String month, String year, String cvc) {
        String d = number == null ? "" : number.replaceAll("\\s", "");
        if (blank(holder)) return "Kart sahibinin adını giriniz.";
        if (!d.matches("\\d{15,19}")) return "Kart numarası geçersiz.";
        int sum = 0;
        for (int i = 0; i < d.length(); i++) {
            int digit = d.charAt(d.length() - 1 - i) - '0';
            if (i % 2 == 1 && (digit *= 2) > 9) digit -= 9;
            sum += digit;
        }
        if (sum % 10 != 0) return "Kart numarası geçersiz.";
        try {
            int m = Integer.parseInt(month.trim()), y = Integer.parseInt(year.trim());
            if (m < 1 || m > 12) return "Son kullanma tarihi geçersiz.";
            // Only the expiry month is compared with the server clock here. No issuer is asked
            // whether the card exists or is open, unlike a real card check.
            if (YearMonth.of(y < 100 ? 2000 + y : y, m).isBefore(YearMonth.from(now().atZone(ZoneOffset.UTC)))) return "Kartınızın son kullanma tarihi geçmiş.";
        } catch (RuntimeException e) {
            return "Son kullanma tarihi geçersiz.";
        }
        if (cvc == null || !cvc.trim().matches("\\d{3}")) return "Güvenlik kodu (CVC) 3 haneli olmalı.";
        return null;
    }

    private JsonObject conversation(Customer c, Req q) {
        JsonObject conv = conversations.get(str(q.body, "conversationId"));
        if (conv == null || conv.get("customerId").getAsInt() != c.id || !conv.has("bin")) throw new ApiError(422, "10301", "Ödeme oturumu bulunamadı. Kart bilgilerinizi yeniden giriniz.");
        return conv;
    }

    private String checkPayment(JsonObject conv, Req q) {
        String number = str(q.body, "cardNumber") == null ? "" : str(q.body, "cardNumber").replaceAll("\\s", "");
        String problem = cardProblem(str(q.body, "cardHolderName"), number, str(q.body, "expireMonth"), str(q.body, "expireYear"), str(q.body, "cvc"));
        if (problem != null) return problem;
        if (conv.get("paid").getAsBoolean()) return "Bu ödeme daha önce alındı.";
        if (!number.startsWith(conv.get("bin").getAsString())) return "Kart numarası taksit sorgusundaki kartla uyuşmuyor.";
        Double price = num(q.body, "price");
        if (price == null || Math.abs(price - conv.get("price").getAsDouble()) > 0.009) return "Ödeme tutarı uyuşmuyor.";
        int n = Math.max(1, integer(q.body, "installment", 1));
        for (JsonElement o : conv.getAsJsonArray("options"))
            if (o.getAsJsonObject().get("n").getAsInt() == n) {
                conv.addProperty("charged", o.getAsJsonObject().get("total").getAsDouble());
                conv.addProperty("cardNo", mask(number));
                return null;
            }
        return "Bu kart için " + n + " taksit yapılamaz.";
    }

    private Object createPayment(Req q) {
        Customer c = customer(q, true);
        JsonObject conv = conversation(c, q);
        String id = conv.get("conversationId").getAsString();
        String problem = checkPayment(conv, q);
        if (problem == null && conv.get("force3Ds").getAsInt() == 1) problem = "Bu kart ile yalnızca 3D Secure ödeme yapılabilir.";
        if (problem != null) return obj("status", "failure", "errorCode", "10300", "errorGroup", "INVALID_CARD", "errorMessage", problem);
        // The conversation counts as paid once the fields pass cardProblem and the bin, price and
        // instalment match the instalment query. No card network is asked and no money moves,
        // unlike a real card payment, where the issuer authorises the charge.
        conv.addProperty("paid", true);
        String paymentId = String.valueOf(++nextId);
        JsonArray items = new JsonArray();
        items.add(obj("itemId", id, "status", "success", "transactionId", "T" + paymentId, "transactionStatus", 2));
        return obj("fraudStatus", 1, "paymentId", paymentId, "paymentStatus", "SUCCESS", "paymentTransactionDetail", items, "status", "success");
    }

    private Object threedsInitializePayment(Req q) {
        Customer c = customer(q, true);
        JsonObject conv = conversation(c, q);
        String id = conv.get("conversationId").getAsString();
        String problem = checkPayment(conv, q);
        if (problem != null) return obj("threedsInitialize", obj("conversationId", id, "status", "failure", "errorCode", "10300",
                "errorGroup", "INVALID_CARD", "errorMessage", problem, "locale", "tr", "systemTime", now().toEpochMilli()));
        String token = newId();
        checkouts.put(token, obj("kind", "3ds", "customerId", c.id, "conversationId", id, "expires", DATE.format(now().plus(Duration.ofMinutes(seed.get("checkoutMinutes").getAsInt())))));
        // In this stub the 3-D Secure step is a local page whose Onayla and İptal buttons post
        // straight back to Home/Checkout, so pressing Onayla marks the payment paid. Under 3-D
        // Secure, by contrast, the card issuer's own page authenticates the holder.
        String html = page("3D Secure doğrulama", "Kart: " + conv.get("cardNo").getAsString() + "<br>Tutar: " + conv.get("charged").getAsDouble() + " TL"
                + "<form method=\"post\" action=\"" + root + "Home/Checkout\"><input type=\"hidden\" name=\"token\" value=\"" + token + "\">"
                + "<button name=\"action\" value=\"confirm\">Onayla</button> <button name=\"action\" value=\"cancel\">İptal</button></form>");
        return obj("threedsInitialize", obj("conversationId", id, "status", "success", "locale", "tr", "systemTime", now().toEpochMilli(), "threeDSHtmlContent", html));
    }

    /** A form posted from a checkout page (3-D Secure or a card update); answers the path to go on to. */
    private String checkout(Map<String, String> form) {
        JsonObject k = checkouts.remove(String.valueOf(form.get("token")));
        if (k == null || now().isAfter(Instant.from(DATE.parse(k.get("expires").getAsString()))) || "cancel".equals(form.get("action"))
                || k.get("kind").getAsString().matches("subscription|package"))
            return "Home/PaymentFailure";
        if (k.get("kind").getAsString().equals("3ds")) {
            conversations.get(k.get("conversationId").getAsString()).addProperty("paid", true);
            return "Home/PaymentSuccess?conversationId=" + k.get("conversationId").getAsString();
        }
        Customer c = null;
        for (Customer x : byPhone.values()) if (x.id == k.get("customerId").getAsInt()) c = x;
        String problem = cardProblem(form.get("cardHolderName"), form.get("cardNumber"), form.get("expireMonth"), form.get("expireYear"), form.get("cvc"));
        if (c == null || c.subscription == null || problem != null) return "Home/PaymentFailure";
        String year = form.get("expireYear").trim();
        c.subscription.addProperty("cardNo", mask(form.get("cardNumber")));
        c.subscription.addProperty("cardExpiry", String.format("%02d/%s", Integer.parseInt(form.get("expireMonth").trim()), year.length() == 2 ? "20" + year : year));
        if (k.get("paymentRetry").getAsBoolean() && c.subscription.get("paymentFailed").getAsBoolean()) paySubscription(c);
        return "Home/PaymentSuccess";
    }

    private Object createRsaService(Req q) {
        Customer c = customer(q, true);
        JsonObject calc = calculations.get(str(q.body, "calculateId"));
        if (calc == null || calc.get("customerId").getAsInt() != c.id || calc.get("used").getAsBoolean()) throw notFound("Fiyat hesabı bulunamadı.");
        if (integer(q.body, "vehicleId", -1) != calc.get("vehicleId").getAsInt() || integer(q.body, "rsaServiceType", -1) != calc.get("serviceCode").getAsInt())
            throw invalid("Talep, fiyat hesabındaki araç ve hizmetle uyuşmuyor.");
        double due = calc.get("total").getAsDouble();
        JsonObject conv = null;
        if (due > 0) {
            conv = conversations.get(str(q.body, "conversationId"));
            if (conv == null || conv.get("customerId").getAsInt() != c.id || !conv.get("paid").getAsBoolean() || conv.get("used").getAsBoolean()
                    || Math.abs(conv.get("price").getAsDouble() - due) > 0.009)
                throw new ApiError(422, "10301", "Hizmet bedelinin ödemesi bulunamadı.");
        }
        JsonArray addresses = array(q.body, "rsaAddress");
        JsonObject incident = null, dropOff = null;
        for (int i = 0; i < addresses.size(); i++) {
            JsonObject a = addresses.get(i).getAsJsonObject();
            if (integer(a, "rsaAddressType", i + 1) == 2) dropOff = a; else incident = a;
        }
        if (latLon(incident) == null) throw invalid("Aracın bulunduğu konum eksik.");
        double[] at = latLon(incident);
        JsonObject vehicle = vehicle(c, calc.get("vehicleId").getAsInt()), nearest = null;
        for (JsonElement e : seed.getAsJsonArray("partners")) {
            JsonObject p = e.getAsJsonObject();
            if (serves(p, vehicle.get("brandId").getAsInt()) && (nearest == null || km(at, new double[]{p.get("lat").getAsDouble(), p.get("lon").getAsDouble()})
                    < km(at, new double[]{nearest.get("lat").getAsDouble(), nearest.get("lon").getAsDouble()}))) nearest = p;
        }
        JsonObject questions = child(q.body, "questionAndAnswer");
        RsaCase k = openCase(c, vehicle, service(calc.get("serviceCode").getAsInt()), at, latLon(dropOff), str(incident, "addressText"),
                dropOff == null ? null : str(dropOff, "addressText"), nearest, due, conv == null ? null : conv.get("cardNo").getAsString(),
                questions == null ? new JsonObject() : questions);
        calc.addProperty("used", true);
        if (conv != null) conv.addProperty("used", true);
        if (calc.has("campaignId")) {
            JsonObject own = c.codes.get(calc.get("campaignId").getAsInt());
            if (own != null && own.get("code").getAsString().equals(str(calc, "discountCode"))) own.addProperty("used", true);
        }
        return obj("caseId", k.caseId, "caseNumber", k.caseNumber, "onliaCaseId", k.onliaCaseId, "serviceIdList", List.of(k.serviceId));
    }

    private RsaCase openCase(Customer c, JsonObject vehicle, JsonObject service, double[] incident, double[] dropOff, String incidentText,
                             String dropOffText, JsonObject partner, double price, String cardNo, JsonObject questions) {
        RsaCase k = new RsaCase();
        k.caseId = newId();
        k.caseNumber = String.format("RSA%06d", ++nextId);
        k.onliaCaseId = String.valueOf(nextId);
        k.serviceId = newId();
        k.customer = c;
        k.vehicle = vehicle;
        k.service = service;
        k.incident = incident;
        k.dropOff = dropOff;
        k.incidentText = incidentText;
        k.dropOffText = dropOffText;
        k.partner = partner;
        k.price = price;
        k.cardNo = cardNo;
        k.questions = questions;
        k.created = now();
        k.stepTimes.add(k.created);
        cases.put(k.caseId, k);
        return k;
    }

    /** Where the helper is at the case's step: at its base, half way, at the car, on the way to the drop-off, there. */
    private double[] helperAt(RsaCase k) {
        double[] base = {k.partner.get("lat").getAsDouble(), k.partner.get("lon").getAsDouble()}, end = k.dropOff == null ? k.incident : k.dropOff;
        switch (k.step()) {
            case 0: return base;
            case 1: return new double[]{(base[0] + k.incident[0]) / 2, (base[1] + k.incident[1]) / 2};
            case 2: return k.incident;
            case 3: return new double[]{(k.incident[0] + end[0]) / 2, (k.incident[1] + end[1]) / 2};
            default: return end;
        }
    }

    private Object checkUserRsaCase(Req q) {
        Customer c = customer(q, true);
        JsonArray open = new JsonArray();
        for (RsaCase k : cases.values())
            if (k.customer == c && k.step() < 4) open.add(obj("activeCase", true, "caseId", k.caseId, "caseNumber", k.caseNumber, "serviceIdList", List.of(k.serviceId)));
        return obj("rsaService", open, "rsaInfoMessages", subscribed(c) ? new JsonObject() : seed.getAsJsonObject("rsaInfoMessages"));
    }

    private Object getRsaTracking(Req q) {
        RsaCase k = rsaCase(customer(q, true), str(q.body, "caseId"), str(q.body, "serviceId"));
        double[] at = helperAt(k), target = k.step() < 2 ? k.incident : k.dropOff == null ? k.incident : k.dropOff;
        double left = k.step() >= 4 ? 0 : Math.round(km(at, target) * 10) / 10.0;
        JsonArray tracking = new JsonArray(), incident = new JsonArray(), towing = new JsonArray();
        tracking.add(obj("accuracy", 10, "createDate", DATE.format(k.created), "lastUpdateDate", DATE.format(k.stepTimes.get(k.step())),
                "latitude", at[0], "longitude", at[1], "remainingDurationInMinutes", (int) Math.ceil(left / seed.get("helperSpeedKmh").getAsDouble() * 60),
                "remainingKm", left, "serviceId", k.serviceId));
        incident.add(obj("serviceId", k.serviceId, "latitude", k.incident[0], "longitude", k.incident[1]));
        if (k.dropOff != null) towing.add(obj("serviceId", k.serviceId, "latitude", k.dropOff[0], "longitude", k.dropOff[1]));
        return obj("caseId", k.caseId, "caseNumber", k.caseNumber, "onliaCaseId", k.onliaCaseId, "trackingInfo", tracking,
                "incidentLocation", incident, "towingLocation", towing);
    }

    private JsonArray steps(RsaCase k, boolean withActive) {
        JsonArray list = new JsonArray();
        JsonArray names = seed.getAsJsonArray("caseSteps");
        for (int i = 0; i <= k.step(); i++) {
            JsonObject s = names.get(i).getAsJsonObject();
            list.add(obj("serviceDate", DATE.format(k.stepTimes.get(i)), "serviceId", k.serviceId, "serviceName", str(k.service, "serviceName"),
                    "serviceStatus", str(s, "status"), "serviceStatusText", str(s, "text")));
            if (withActive) list.get(i).getAsJsonObject().addProperty("isStatusActive", i == k.step() && i < 4);
        }
        return list;
    }

    private JsonArray paymentInfo(RsaCase k) {
        JsonArray list = new JsonArray();
        if (k.cardNo != null) list.add(obj("cardNo", k.cardNo, "cardType", 1, "currencyUnitType", 1, "paymentStatus", 1, "price", k.price, "serviceId", k.serviceId));
        return list;
    }

    private Object getRsaHistory(Req q) {
        RsaCase k = rsaCase(customer(q, true), str(q.body, "caseId"), str(q.body, "serviceId"));
        JsonArray detail = new JsonArray();
        detail.add(obj("deliveredMobilePhone", k.customer.phone, "deliveredName", k.customer.firstName + " " + k.customer.lastName,
                "driverName", str(k.partner, "driverName"), "driverPhone", str(k.partner, "driverPhone"), "licansePlate", str(k.partner, "truckPlate"),
                "providerName", str(k.partner, "title"), "serviceId", k.serviceId, "serviceName", str(k.service, "serviceName")));
        return obj("caseId", k.caseId, "rsaType", k.service.get("serviceCode").getAsInt(), "caseNumber", k.caseNumber, "history", steps(k, true),
                "onliaCaseId", k.onliaCaseId, "paymentInfo", paymentInfo(k), "rsaDetail", detail);
    }

    private Object getRsaRequestInfo(Req q) {
        Customer c = customer(q, true);
        String caseId = str(q.body, "caseId");
        int index = Math.max(0, integer(q.body, "pageIndex", 0)), size = Math.max(1, integer(q.body, "pageSize", 20));
        List<RsaCase> mine = new ArrayList<>();
        for (RsaCase k : cases.values()) if (k.customer == c && (blank(caseId) || k.caseId.equals(caseId))) mine.add(k);
        mine.sort(Comparator.comparing((RsaCase k) -> k.created).reversed());
        JsonArray out = new JsonArray();
        for (int i = index * size; i < Math.min(mine.size(), (index + 1) * size); i++) {
            RsaCase k = mine.get(i);
            boolean rated = false;
            for (JsonObject r : c.ratings) rated |= k.caseId.equals(str(r, "content3"));
            JsonArray locations = new JsonArray();
            locations.add(obj("addressText", k.incidentText, "caseId", k.caseId, "latitude", k.incident[0], "longitude", k.incident[1], "rsaAddressType", 1, "serviceId", k.serviceId, "isActive", true));
            if (k.dropOff != null) locations.add(obj("addressText", k.dropOffText, "caseId", k.caseId, "latitude", k.dropOff[0], "longitude", k.dropOff[1], "rsaAddressType", 2, "serviceId", k.serviceId, "isActive", true));
            JsonArray rsaInfo = new JsonArray();
            rsaInfo.add(obj("locationInfo", locations, "paymentInfo", paymentInfo(k), "rsaDetail", new JsonArray()));
            JsonObject details = obj("assistanceInfo", obj("replacementCarInfo", new JsonArray(), "rsaInfo", rsaInfo), "caseId", k.caseId,
                    "caseNumber", k.caseNumber, "onliaCaseId", k.onliaCaseId, "rsaDate", DATE.format(k.created),
                    "vehicleAndDriver", obj("driverName", str(k.partner, "driverName"), "licansePlate", str(k.vehicle, "plate"),
                            "mobilePhone", str(k.partner, "driverPhone"), "vehicleId", k.vehicle.get("id").getAsInt()));
            boolean done = k.step() == 4;
            out.add(obj("currencyUnitType", 1, "details", details, "history", steps(k, false), "isRate", rated, "pictureIdList", new JsonArray(),
                    "plate", str(k.vehicle, "plate"), "price", k.price, "rsaStatus", done ? 2 : 1, "rsaStatusDate", DATE.format(k.stepTimes.get(k.step())),
                    "rsaStatusName", done ? "Tamamlandı" : "Devam ediyor", "rsaType", k.service.get("serviceCode").getAsInt(),
                    "rsaTypeName", str(k.service, "serviceName")));
        }
        return out;
    }

    // ---------------------------------------------------------------- subscription, package

    /** A payment for a service period of the given months from its date ("dd/MM/yyyy - dd/MM/yyyy", as the receipt reads it). */
    private JsonObject payment(String plan, Instant date, double price, String cardNo, int months) {
        return obj("plan", plan, "paidDate", DATE.format(date), "price", price, "orderNo", "ORD" + (++nextId), "cardNo", cardNo,
                "termOfServiceDate", PERIOD.format(date) + " - " + PERIOD.format(date.atZone(ZoneOffset.UTC).plusMonths(months).toInstant()));
    }

    private void paySubscription(Customer c) {
        JsonObject plan = plan(c.subscription.get("planType").getAsInt());
        c.subscriptionPayments.add(payment(plan.get("name").getAsString(), now(), plan.get("price").getAsDouble(), c.subscription.get("cardNo").getAsString(),
                c.subscription.get("planType").getAsInt() == 1 ? 12 : 1));
        c.subscription.addProperty("paymentFailed", false);
    }

    private String customerNo(Customer c) {
        return String.format("C%08d", c.id);
    }

    private Object getSubscriptionDetail(Req q) {
        Customer c = customer(q, true);
        if (!subscribed(c)) throw new ApiError(422, "10126", "Super Doost üyeliğiniz bulunmamaktadır.");
        JsonObject s = c.subscription, plan = plan(s.get("planType").getAsInt());
        boolean failed = s.get("paymentFailed").getAsBoolean(), cancelled = s.has("cancelled") && s.get("cancelled").getAsBoolean();
        String next = DATE.format(Instant.from(DATE.parse(c.subscriptionPayments.isEmpty() ? s.get("start").getAsString()
                : c.subscriptionPayments.get(c.subscriptionPayments.size() - 1).get("paidDate").getAsString())).atZone(ZoneOffset.UTC)
                .plusMonths(s.get("planType").getAsInt() == 1 ? 12 : 1).toInstant());
        JsonObject info = obj("subscriptionInfoType", failed ? 3 : 1, "subscriptionInfoTitle", failed ? "Ödemeniz alınamadı" : "Üyeliğiniz aktif",
                "subscriptionInfoSubTitle", failed ? "Kartınızı güncelleyerek ödemeyi tekrar deneyebilirsiniz." : "Bir sonraki ödeme tarihi: " + next.substring(0, 10),
                "subscriptionUpdateInfo", failed ? "Kartı güncelle" : "", "paymentDueDate", failed ? DATE.format(now()) : next, "buttonVisible", failed);
        if (cancelled) {
            // cancelled: no more payments, the plan runs to its end date
            info = obj("subscriptionInfoType", 2, "subscriptionInfoTitle", "Üyeliğiniz iptal edildi", "subscriptionInfoSubTitle",
                    "Üyeliğiniz " + str(s, "end").substring(0, 10) + " tarihine kadar geçerlidir.", "subscriptionUpdateInfo", "", "paymentDueDate", str(s, "end"), "buttonVisible", true);
        }
        return obj("name", c.firstName, "surname", c.lastName, "customerNo", customerNo(c), "cardEndDate", str(s, "end"),
                "subscriptionPlanName", str(plan, "name"), "subscriptionPlanType", s.get("planType").getAsInt(), "subscriptionInfo", info,
                "subscriptionPlanInfo", str(plan, "info"), "subscriptionPlanCardNo", str(s, "cardNo"), "subscriptionStatus", cancelled ? "Cancelled" : failed ? "PaymentFailed" : "Active",
                "startDate", str(s, "start"), "endDate", str(s, "end"), "paidPrice", plan.get("price").getAsDouble(),
                "subscriptionProperties", seed.getAsJsonArray("subscriptionProperties"));
    }

    private Object getPackageDetail(Req q) {
        Customer c = customer(q, true);
        if (c.pack == null) throw new ApiError(422, "10127", "Doost Paketiniz bulunmamaktadır.");
        JsonObject p = seed.getAsJsonObject("package");
        boolean paid = c.pack.get("paid").getAsBoolean();
        return obj("name", c.firstName, "surname", c.lastName, "customerNo", customerNo(c), "cardEndDate", str(c.pack, "end"), "packagePlanName", str(p, "name"),
                "packageStatus", paid ? "Active" : "PaymentPending", "startDate", str(c.pack, "start"), "endDate", str(c.pack, "end"),
                "paidPrice", paid ? p.get("price").getAsDouble() : 0.0, "discountInfoText", str(p, "discountInfoText"),
                "packageInfo", obj("packageInfoType", 1, "packageInfoTitle", paid ? "Paketiniz aktif" : "Paket ödemeniz bekleniyor",
                        "packageInfoSubTitle", paid ? "" : "Ödemeyi tamamlayarak paketinizi kullanmaya başlayın.", "buttonVisible", !paid),
                "packageProperties", p.getAsJsonArray("properties"));
    }

    private Object history(Req q, List<JsonObject> payments, String listKey, String detailKey, String planKey) {
        int index = Math.max(0, integer(q.body, "pageIndex", 0)), size = Math.max(1, integer(q.body, "pageSize", 10));
        JsonObject seller = seed.getAsJsonObject("seller");
        int vat = seller.get("vatPercent").getAsInt();
        List<JsonObject> newest = new ArrayList<>(payments);
        newest.sort(Comparator.comparing((JsonObject p) -> p.get("paidDate").getAsString()).reversed());
        JsonArray page = new JsonArray();
        for (int i = index * size; i < Math.min(newest.size(), (index + 1) * size); i++) {
            JsonObject p = newest.get(i);
            double total = p.get("price").getAsDouble();
            JsonArray detail = new JsonArray();
            detail.add(obj("paidDate", str(p, "paidDate"), planKey, str(p, "plan"), "orderNo", str(p, "orderNo"), "termOfServiceDate", str(p, "termOfServiceDate"),
                    "paymnetCardNo", str(p, "cardNo"), "seller", str(seller, "name"), "sellerAddress", str(seller, "address"), "vatPercent", vat,
                    "vatPrice", round(total * vat / (100.0 + vat)), "totalPrice", total, "paymentInfoComment", "Ödemeniz kartınızdan tahsil edilmiştir.",
                    "termsAndConditionsLink", str(seller, "termsLink")));
            page.add(obj("subscriptionPlanName", str(p, "plan"), "paidDate", str(p, "paidDate"), "paidPrice", total, detailKey, detail));
        }
        return obj(listKey, page);
    }

    private Object updateSubscriptionCard(Req q) {
        Customer c = customer(q, true);
        if (c.subscription == null) throw new ApiError(422, "10126", "Super Doost üyeliğiniz bulunmamaktadır.");
        String token = newId();
        Instant expires = now().plus(Duration.ofMinutes(seed.get("checkoutMinutes").getAsInt()));
        checkouts.put(token, obj("kind", "card", "customerId", c.id, "paymentRetry", q.body.has("PaymentRetry") && q.body.get("PaymentRetry").getAsBoolean(),
                "expires", DATE.format(expires)));
        String html = page("Kart güncelleme", cardForm(root + "Home/Checkout", token, "", "Kaydet"));
        return obj("htmlContent", html, "checkoutToken", token, "checkoutTokenExpireTime", DATE.format(expires));
    }

    private static String cardForm(String action, String token, String fields, String confirm) {
        return "<form method=\"post\" action=\"" + action + "\"><input type=\"hidden\" name=\"token\" value=\"" + token + "\">" + fields
                + "<p><input name=\"cardHolderName\" placeholder=\"Kart sahibi\"></p><p><input name=\"cardNumber\" placeholder=\"Kart numarası\"></p>"
                + "<p><input name=\"expireMonth\" placeholder=\"AA\" size=\"2\"> / <input name=\"expireYear\" placeholder=\"YY\" size=\"4\"> <input name=\"cvc\" placeholder=\"CVC\" size=\"3\"></p>"
                + "<button name=\"action\" value=\"confirm\">" + confirm + "</button> <button name=\"action\" value=\"cancel\">İptal</button></form>";
    }

    /**
     * The sales pages the app opens in its WebView (web/super-doost/, web/package): a plan and card form for the customer of
     * the Token header; their result pages (welcome, error, PaymentSuccess ...) only say so.
     */
    private String salesPage(String path, String accessToken) {
        Token t = accessToken == null ? null : tokens.get(accessToken);
        Customer c = t == null || t.sessionId == null ? null : sessions.get(t.sessionId);
        boolean pack = path.startsWith("/web/package");
        if (c == null || (pack && c.pack == null) || !path.matches("/web/(super-doost/|package|package/confirm-personal-information)"))
            return page("Super Doost", c == null ? "Oturumunuz bulunamadı." : "İşleminiz sonuçlandı.");
        String token = newId(), plans = "";
        checkouts.put(token, obj("kind", pack ? "package" : "subscription", "customerId", c.id,
                "expires", DATE.format(now().plus(Duration.ofMinutes(seed.get("checkoutMinutes").getAsInt())))));
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("subscriptionPlans").entrySet())
            plans += "<p><label><input type=\"radio\" name=\"planType\" value=\"" + e.getKey() + "\">" + str(e.getValue().getAsJsonObject(), "name")
                    + " " + e.getValue().getAsJsonObject().get("price").getAsDouble() + " TL</label></p>";
        JsonObject p = seed.getAsJsonObject("package");
        return page(pack ? str(p, "name") : "Super Doost", cardForm(root + path.substring(1), token,
                pack ? "<p>" + str(p, "name") + " " + p.get("price").getAsDouble() + " TL</p>" : plans, "Satın al"));
    }

    /** A purchase posted from a sales page: records it and answers the result page the app watches for. */
    private String buy(Map<String, String> form) {
        JsonObject k = checkouts.remove(String.valueOf(form.get("token")));
        if (k != null && !k.get("kind").getAsString().matches("subscription|package")) k = null;
        boolean pack = k != null && k.get("kind").getAsString().equals("package");
        Customer c = null;
        for (Customer x : byPhone.values()) if (k != null && x.id == k.get("customerId").getAsInt()) c = x;
        if ("cancel".equals(form.get("action"))) return pack ? "web/doost-package/cancel" : "web/super-doost/cancel";
        JsonObject plan = pack ? seed.getAsJsonObject("package") : child(seed.getAsJsonObject("subscriptionPlans"), String.valueOf(form.get("planType")));
        if (c == null || plan == null || now().isAfter(Instant.from(DATE.parse(k.get("expires").getAsString())))
                || cardProblem(form.get("cardHolderName"), form.get("cardNumber"), form.get("expireMonth"), form.get("expireYear"), form.get("cvc")) != null)
            return pack ? "web/package/PaymentFailure" : "web/super-doost/error";
        String year = form.get("expireYear").trim(), expiry = String.format("%02d/%s", Integer.parseInt(form.get("expireMonth").trim()), year.length() == 2 ? "20" + year : year);
        if (pack) {
            c.pack.addProperty("paid", true);
            c.packagePayments.add(payment(str(plan, "name"), now(), plan.get("price").getAsDouble(), mask(form.get("cardNumber")), 12));
            return "web/package/PaymentSuccess";
        }
        c.subscription = obj("planType", Integer.parseInt(form.get("planType")), "paymentFailed", false, "cardNo", mask(form.get("cardNumber")), "cardExpiry", expiry,
                "start", DATE.format(now()), "end", DATE.format(now().atZone(ZoneOffset.UTC).plusYears(1).toInstant()));
        paySubscription(c);
        return "web/super-doost/welcome";
    }

    private Object subscriptionPaymentRetry(Req q) {
        Customer c = customer(q, true);
        if (c.subscription == null || !c.subscription.get("paymentFailed").getAsBoolean()) throw new ApiError(422, "10303", "Bekleyen ödemeniz bulunmamaktadır.");
        String[] end = c.subscription.get("cardExpiry").getAsString().split("/");
        if (YearMonth.of(Integer.parseInt(end[1]), Integer.parseInt(end[0])).isBefore(YearMonth.from(now().atZone(ZoneOffset.UTC))))
            throw new ApiError(422, "10302", "Kayıtlı kartınızın süresi dolmuş. Lütfen kartınızı güncelleyin.");
        paySubscription(c);
        return obj("referenceCode", c.subscriptionPayments.get(c.subscriptionPayments.size() - 1).get("orderNo").getAsString());
    }

    // ---------------------------------------------------------------- pages

    private Object contract(Req q, String name) {
        Customer c = customer(q, true);
        JsonObject seller = seed.getAsJsonObject("seller");
        Double total = num(q.body, "totalPrice");
        return seed.getAsJsonObject("contracts").get(name).getAsString()
                .replace("{seller}", escape(str(seller, "name") + ", " + str(seller, "address")))
                .replace("{customer}", escape(c.firstName + " " + c.lastName)).replace("{phone}", c.phone)
                .replace("{serviceName}", escape(String.valueOf(str(q.body, "serviceName"))))
                .replace("{totalPrice}", String.format(java.util.Locale.ROOT, "%.2f", total == null ? 0.0 : total))
                .replace("{card}", escape(mask(str(q.body, "creditNumber")))).replace("{date}", DATE.format(now()).substring(0, 10));
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
    }
}
