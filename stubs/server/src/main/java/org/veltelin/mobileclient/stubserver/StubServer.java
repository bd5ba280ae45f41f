// Stand-in for the app's REST backend (no published server exists here): every endpoint of RestClientInterface, state in memory.
package org.veltelin.mobileclient.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * A small HTTP server that answers the app's REST calls from state kept in memory. Paths are
 * relative to {@link #url()}. Error replies are {"error":status,"message":text} with the statuses
 * the app's ErrorMapper reads; an unknown auth_token gets 400 "token is invalid!".
 */
public class StubServer {

    /** Wrong codes allowed before sign-in by SMS answers 423 and a call order answers 403. */
    static final int MAX_CODE_TRIES = 5;

    private static final Pattern PHONE = Pattern.compile("\\d{10,15}");
    private static final Pattern CARD_NUMBER = Pattern.compile("\\d{4,20}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final SimpleDateFormat isoDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private final SimpleDateFormat cardDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, JsonObject> failures = new HashMap<>();
    private final Map<String, List<String>> received = new HashMap<>();
    private int nextCardId = 1;
    private final String faqHtml = "<html><body><h1>Questions and answers</h1>"
            + "<h2>How do I sign in?</h2><p>Enter your phone number and wait for a call or an SMS with the code.</p>"
            + "<h2>How do I top up a card?</h2><p>Open the card and choose a payment method or pay from your account balance.</p>"
            + "</body></html>";

    static class Account {
        String phone, uid, accountNumber, sipPassword, name = "", email = "";
        BigDecimal credits = BigDecimal.ZERO;
        String smsCode, lastSms, lastCallingNumber, pushToken, pushType;
        int wrongSmsCodes;
        int nextCallId = 1;
        final List<Card> cards = new ArrayList<>();
        final List<Call> calls = new ArrayList<>();
    }

    static class Card {
        String id, number, created, refilled;
        String owner = "";
        BigDecimal credit = BigDecimal.ZERO;
    }

    static class Call {
        int id;
        String cardNumber, firstname, lastname, type;
        Integer sessionTime;
        Date start;
    }

    static class Order {
        String id, phone, code;
        int wrongCodes;
    }

    /** An error reply: HTTP status and the message of its JSON body. */
    static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /**
     * Listens on 127.0.0.1; port 0 picks a free port, which {@link #url()} then reports.
     */
    public StubServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
        http.createContext("/", this::handle);
        TimeZone utc = TimeZone.getTimeZone("UTC");
        isoDate.setTimeZone(utc);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** Base URL of the API, ending with '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    // ---- what a test needs to act as the phone or the operator ----

    /** The last SMS text sent to the phone (it contains the code after ": "), or null. */
    public synchronized String lastSms(String phone) {
        Account a = accounts.get(phone);
        return a == null ? null : a.lastSms;
    }

    /** The number of the last sign-in call placed to the phone (its last 4 digits are the code), or null. */
    public synchronized String lastCallingNumber(String phone) {
        Account a = accounts.get(phone);
        return a == null ? null : a.lastCallingNumber;
    }

    /** Signs the phone in without a code, creating the account if needed, and returns a new auth token. */
    public synchronized String issueToken(String phone) {
        return newToken(account(phone));
    }

    /** Drops every auth token of the phone, so its next request gets the invalid-token reply. */
    public synchronized void forgetTokens(String phone) {
        tokens.values().removeIf(phone::equals);
    }

    /** Sets the account balance, e.g. "1500.00". */
    public synchronized void setBalance(String phone, String credits) {
        account(phone).credits = new BigDecimal(credits);
    }

    /** Adds a card with the given credit to the account, as if added elsewhere. */
    public synchronized void addCard(String phone, String number, String credit) {
        newCard(account(phone), number).credit = new BigDecimal(credit);
    }

    /** Adds a call to the journal; a null sessionTime makes it a missed call. */
    public synchronized void addCall(String phone, String cardNumber, String firstname, String lastname,
                                     String cdrType, Integer sessionTime, Date start) {
        Account a = account(phone);
        Call c = new Call();
        c.id = a.nextCallId++;
        c.cardNumber = cardNumber;
        c.firstname = firstname == null ? "" : firstname;
        c.lastname = lastname == null ? "" : lastname;
        c.type = cdrType;
        c.sessionTime = sessionTime;
        c.start = start;
        a.calls.add(c);
    }

    /** The next request to path (e.g. "getcards") gets this status and message instead of its answer. */
    public synchronized void failNext(String path, int status, String message) {
        failures.put(path, error(status, message));
    }

    /**
     * What the server was sent on path, one JSON object per request, oldest first: pushes
     * ("cabinet/user", "logout", "set_push_analytics"), "zlog", "callme", "testcall",
     * "debriefing" and "pay".
     */
    public synchronized List<String> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, List.of()));
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String out;
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = ex.getRequestBody().readAllBytes();
            Object reply;
            synchronized (this) {
                JsonObject failure = failures.remove(path);
                if (failure != null) {
                    throw new HttpError(failure.get("error").getAsInt(), failure.get("message").getAsString());
                }
                reply = route(ex.getRequestMethod() + " " + path, query, contentType, body);
            }
            if (reply instanceof String) {
                type = "text/html; charset=utf-8";
                out = (String) reply;
            } else {
                out = gson.toJson((JsonElement) reply);
            }
        } catch (HttpError e) {
            status = e.status;
            out = gson.toJson(error(e.status, e.getMessage()));
        } catch (RuntimeException e) {
            status = 400;
            out = gson.toJson(error(400, "bad request: " + e.getMessage()));
        }
        byte[] bytes = out.getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** A JsonObject for a reply, or a String for an HTML page. */
    private Object route(String call, Map<String, String> q, String contentType, byte[] body) {
        switch (call) {
            case "GET code": return requestSmsCode(q.get("phone"));
            case "GET signin": return signInBySms(q.get("phone"), q.get("code"));
            case "POST order_call": return orderCall(json(body));
            case "POST auth_call": return signInByCall(json(body));
            case "GET users": return profile(auth(q));
            case "PUT users": return editProfile(auth(q), q);
            case "GET balance": return balance(auth(q));
            case "GET cabinet": return user(auth(q));
            case "GET journal/host/v2/users": return journal(auth(q), q);
            case "GET get_sip_auth": return sipAuth(auth(q));
            case "GET testcall": return request(auth(q), "testcall", null, "test call placed");
            case "GET callme": return request(auth(q), "callme", null, "callback requested");
            case "GET getcards": return cards(auth(q), q.get("card"));
            case "GET cardfill": return paymentMethods(auth(q));
            case "GET help": return faq(q.get("type"));
            case "PUT addcard": return putCard(auth(q), q.get("number"), q.get("sum"));
            case "POST refillcard": return refillCard(auth(q), q.get("number"), q.get("sum"));
            case "DELETE deletecard": return deleteCard(auth(q), q.get("number"));
            case "PUT updatecardname": return renameCard(json(body));
            case "POST cabinet/user": return pushToken(auth(q), formJson(body, "params"));
            case "POST logout": return logout(q.get("auth_token"), multipart(contentType, body));
            case "POST zlog": return uploadLog(auth(q), multipart(contentType, body));
            case "POST set_push_analytics": return pushAnalytics(json(body));
            case "POST debriefing": return request(auth(q), "debriefing", formJson(body, "data"), "feedback saved");
            case "GET pay": return pay(q);
            default: throw new HttpError(404, "no such endpoint: " + call);
        }
    }

    // ---- sign-in ----

    private JsonObject requestSmsCode(String phone) {
        Account a = account(checkPhone(phone));
        a.smsCode = code();
        a.wrongSmsCodes = 0;
        a.lastSms = "<#> Your sign-in code: " + a.smsCode;
        return ok("code sent");
    }

    private JsonObject signInBySms(String phone, String code) {
        Account a = phone == null ? null : accounts.get(phone);
        if (a == null || a.smsCode == null) {
            throw new HttpError(401, "code is invalid");
        }
        if (a.wrongSmsCodes >= MAX_CODE_TRIES) {
            throw new HttpError(423, "too many attempts, request a new code");
        }
        if (!a.smsCode.equals(code)) {
            a.wrongSmsCodes++;
            throw a.wrongSmsCodes >= MAX_CODE_TRIES
                    ? new HttpError(423, "too many attempts, request a new code")
                    : new HttpError(401, "code is invalid");
        }
        a.smsCode = null;
        return authInfo(a);
    }

    private JsonObject orderCall(JsonObject body) {
        Account a = account(checkPhone(str(body, "phone")));
        Order o = new Order();
        o.id = hex(8);
        o.phone = a.phone;
        o.code = code();
        orders.values().removeIf(old -> old.phone.equals(a.phone));
        orders.put(o.id, o);
        a.lastCallingNumber = "7800" + String.format("%03d", random.nextInt(1000)) + o.code;
        JsonObject data = new JsonObject();
        data.addProperty("order_id", o.id);
        JsonObject r = new JsonObject();
        r.addProperty("code", 200);
        r.addProperty("status", "success");
        r.addProperty("message", "call placed");
        r.add("data", data);
        return r;
    }

    private JsonObject signInByCall(JsonObject body) {
        Order o = orders.get(str(body, "order_id"));
        if (o == null || !o.phone.equals(str(body, "phone"))) {
            throw new HttpError(400, "order not found");
        }
        if (o.wrongCodes >= MAX_CODE_TRIES) {
            throw new HttpError(403, "too many attempts, order a new call");
        }
        if (!o.code.equals(str(body, "order_code"))) {
            // A wrong code is a normal reply whose status is not "success".
            o.wrongCodes++;
            JsonObject r = new JsonObject();
            r.addProperty("status", "error");
            r.addProperty("message", "code is invalid");
            return r;
        }
        orders.remove(o.id);
        JsonObject r = new JsonObject();
        r.addProperty("status", "success");
        r.addProperty("message", "signed in");
        r.add("data", authInfo(accounts.get(o.phone)));
        return r;
    }

    private JsonObject authInfo(Account a) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", a.uid);
        JsonObject r = new JsonObject();
        r.addProperty("auth_token", newToken(a));
        r.add("user", user);
        r.addProperty("message", "signed in");
        return r;
    }

    private JsonObject logout(String token, Map<String, String[]> parts) {
        Account a = auth(token);
        tokens.remove(token);
        String push = null;
        if (parts.containsKey("params")) {
            push = str(JsonParser.parseString(parts.get("params")[1]).getAsJsonObject(), "token");
        }
        if (push != null && push.equals(a.pushToken)) {
            a.pushToken = null;
            a.pushType = null;
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("token", push);
        record("logout", a, rec);
        return ok("logged out");
    }

    // ---- account ----

    private JsonObject profile(Account a) {
        JsonObject user = new JsonObject();
        user.addProperty("username", a.phone);
        JsonArray users = new JsonArray();
        users.add(user);
        JsonObject data = new JsonObject();
        data.add("users", users);
        JsonObject info = new JsonObject();
        info.addProperty("name", a.name);
        info.addProperty("email", a.email);
        JsonObject r = new JsonObject();
        r.add("data", data);
        r.add("info", info);
        return r;
    }

    private JsonObject editProfile(Account a, Map<String, String> q) {
        String name = q.get("name"), email = q.get("email");
        if (name == null && email == null) {
            throw new HttpError(400, "nothing to change");
        }
        if (email != null && !email.isEmpty() && !EMAIL.matcher(email).matches()) {
            throw new HttpError(400, "email is invalid");
        }
        if (name != null) a.name = name.trim();
        if (email != null) a.email = email.trim();
        return ok("profile updated");
    }

    private JsonObject balance(Account a) {
        JsonObject r = new JsonObject();
        r.addProperty("name", a.name);
        r.addProperty("cid", a.phone);
        r.addProperty("ztc_acc_number", a.accountNumber);
        r.addProperty("credits", money(a.credits).toPlainString());
        r.addProperty("result", "success");
        return r;
    }

    private JsonObject user(Account a) {
        JsonObject r = new JsonObject();
        r.addProperty("ztc_acc_number", a.accountNumber);
        return r;
    }

    private JsonObject sipAuth(Account a) {
        JsonObject r = new JsonObject();
        r.addProperty("sip_passwd", a.sipPassword);
        r.addProperty("name", a.name);
        r.addProperty("cid", a.phone);
        r.addProperty("server", "127.0.0.1");
        r.addProperty("srtpUse", "0");
        r.addProperty("srtpSecureSignaling", "0");
        r.addProperty("transport", "tls");
        r.addProperty("encrypt", false);
        r.addProperty("slog", 0);
        r.addProperty("wlog", 0);
        r.addProperty("result", "success");
        return r;
    }

    /** Newest calls first; page starts at 1; count in the reply is the number of matching calls. */
    private JsonObject journal(Account a, Map<String, String> q) {
        int count = Integer.parseInt(q.getOrDefault("count", "20"));
        int page = Integer.parseInt(q.getOrDefault("page", "1"));
        boolean lost = Boolean.parseBoolean(q.get("lost"));
        if (count <= 0 || page <= 0) {
            throw new HttpError(400, "count and page must be positive");
        }
        List<Call> calls = new ArrayList<>();
        for (Call c : a.calls) {
            if (!lost || c.sessionTime == null) calls.add(c);
        }
        calls.sort((x, y) -> y.start.compareTo(x.start));
        int offset = (page - 1) * count;
        JsonArray data = new JsonArray();
        for (Call c : calls.subList(Math.min(offset, calls.size()), Math.min(offset + count, calls.size()))) {
            JsonObject o = new JsonObject();
            o.addProperty("cdr_id", c.id);
            o.addProperty("card_number", c.cardNumber);
            o.addProperty("cdr_type", c.type);
            o.addProperty("firstname", c.firstname);
            o.addProperty("lastname", c.lastname);
            o.addProperty("sessiontime", c.sessionTime);
            o.addProperty("sessionbill", c.sessionTime == null ? 0 : c.sessionTime / 60f);
            o.addProperty("src", c.cardNumber);
            o.addProperty("starttime", isoDate.format(c.start));
            data.add(o);
        }
        JsonObject r = ok(null);
        r.addProperty("lost", String.valueOf(lost));
        r.addProperty("offset", offset);
        r.addProperty("count", calls.size());
        r.add("data", data);
        return r;
    }

    /** callme, testcall and debriefing: the request is recorded for the operator. */
    private JsonObject request(Account a, String path, JsonObject data, String message) {
        JsonObject rec = new JsonObject();
        if (data != null) rec.add("data", data);
        record(path, a, rec);
        JsonObject r = ok(message);
        r.addProperty("id", received.get(path).size());
        return r;
    }

    /**
     * The app reads this reply as a String through its Gson converter, so the HTML goes out as a
     * JSON string literal. No token is needed: the FAQ opens before sign-in too.
     */
    private JsonPrimitive faq(String type) {
        if (type == null || type.isEmpty()) {
            throw new HttpError(400, "type is missing");
        }
        return new JsonPrimitive(faqHtml);
    }

    // ---- cards ----

    private JsonObject cards(Account a, String number) {
        JsonObject data = new JsonObject();
        if (number == null) {
            JsonArray list = new JsonArray();
            for (Card c : a.cards) list.add(cardJson(a, c));
            data.add("cards", list);
        } else {
            data.add("cards", cardJson(a, card(a, number)));
        }
        JsonObject r = ok(null);
        r.add("data", data);
        return r;
    }

    private JsonObject cardJson(Account a, Card c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("card_id", c.id);
        o.addProperty("cardnum", c.number);
        o.addProperty("user_id", a.uid);
        o.addProperty("credit", money(c.credit));
        JsonObject params = new JsonObject();
        params.addProperty("owner", c.owner);
        o.addProperty("params", params.toString());
        o.addProperty("datetime", c.created);
        o.addProperty("refill_datetime", c.refilled);
        return o;
    }

    /** Without sum the card is added; with sum an existing card is refilled from the balance. */
    private JsonObject putCard(Account a, String number, String sum) {
        if (number == null || !CARD_NUMBER.matcher(number).matches()) {
            throw new HttpError(400, "card number is invalid");
        }
        if (sum != null) {
            return refillCard(a, number, sum);
        }
        for (Account other : accounts.values()) {
            if (findCard(other, number) != null) throw new HttpError(400, "card is already added");
        }
        newCard(a, number);
        return ok("card added");
    }

    private JsonObject refillCard(Account a, String number, String sum) {
        Card c = card(a, number);
        BigDecimal amount = new BigDecimal(sum == null ? "0" : sum);
        if (amount.signum() <= 0) {
            throw new HttpError(400, "sum must be positive");
        }
        if (a.credits.compareTo(amount) < 0) {
            throw new HttpError(400, "insufficient funds");
        }
        a.credits = a.credits.subtract(amount);
        c.credit = c.credit.add(amount);
        c.refilled = cardDate.format(new Date());
        return ok("card refilled");
    }

    private JsonObject deleteCard(Account a, String number) {
        a.cards.remove(card(a, number));
        JsonObject r = ok("card deleted");
        r.addProperty("countDeleteRow", 1);
        return r;
    }

    private JsonObject renameCard(JsonObject body) {
        Account a = auth(str(body, "auth_token"));
        Card c = card(a, str(body, "number"));
        String name = str(body, "name");
        if (name == null || name.trim().isEmpty()) {
            throw new HttpError(400, "name is empty");
        }
        c.owner = name.trim();
        return ok("card renamed");
    }

    private JsonObject paymentMethods(Account a) {
        JsonArray methods = new JsonArray();
        methods.add(paymentType("BANK CARD", "card"));
        methods.add(paymentType("FAST PAYMENT SYSTEM", "sbp"));
        JsonObject r = ok(null);
        r.addProperty("url", url() + "pay");
        r.add("params", methods);
        return r;
    }

    private static JsonObject paymentType(String title, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("name", "method");
        o.addProperty("value", value);
        return o;
    }

    /**
     * The payment page the app opens: pay?method=..&sum=..&card=<card number or account number>.
     * The money arrives at once and the page says so.
     */
    private String pay(Map<String, String> q) {
        String target = q.get("card");
        BigDecimal sum;
        try {
            sum = new BigDecimal(q.getOrDefault("sum", "0"));
        } catch (NumberFormatException e) {
            sum = BigDecimal.ZERO;
        }
        if (sum.signum() <= 0 || target == null) {
            return page("Payment failed", "The sum or the card is missing.");
        }
        for (Account a : accounts.values()) {
            Card c = findCard(a, target);
            if (c != null || target.equals(a.accountNumber)) {
                if (c != null) {
                    c.credit = c.credit.add(sum);
                    c.refilled = cardDate.format(new Date());
                } else {
                    a.credits = a.credits.add(sum);
                }
                JsonObject rec = new JsonObject();
                rec.addProperty("method", q.get("method"));
                rec.addProperty("sum", sum);
                rec.addProperty("card", target);
                record("pay", a, rec);
                return page("Payment accepted", money(sum).toPlainString() + " credited to " + target + ".");
            }
        }
        return page("Payment failed", "Unknown card or account " + target + ".");
    }

    // ---- pushes and logs ----

    private JsonObject pushToken(Account a, JsonObject info) {
        String token = str(info, "token");
        if (token == null || token.isEmpty()) {
            throw new HttpError(400, "push token is missing");
        }
        a.pushToken = token;
        a.pushType = str(info, "type");
        record("cabinet/user", a, info);
        return ok("push token saved");
    }

    private JsonObject pushAnalytics(JsonObject body) {
        if (str(body, "analytics_id") == null || str(body, "analytics_id").isEmpty()) {
            throw new HttpError(400, "analytics_id is missing");
        }
        record("set_push_analytics", null, body);
        return ok("analytics saved");
    }

    private JsonObject uploadLog(Account a, Map<String, String[]> parts) {
        String[] file = parts.get("logfile");
        if (file == null) {
            throw new HttpError(400, "logfile is missing");
        }
        JsonObject rec = new JsonObject();
        rec.addProperty("filename", file[0]);
        rec.addProperty("content", file[1]);
        record("zlog", a, rec);
        JsonObject r = new JsonObject();
        r.addProperty("result", "success");
        r.addProperty("message", "log saved");
        r.addProperty("size", file[1].getBytes(UTF_8).length);
        return r;
    }

    // ---- state helpers ----

    private Account account(String phone) {
        return accounts.computeIfAbsent(phone, p -> {
            Account a = new Account();
            a.phone = p;
            a.uid = hex(4);
            a.accountNumber = String.valueOf(10000000 + random.nextInt(90000000));
            a.sipPassword = hex(6);
            return a;
        });
    }

    private Account auth(Map<String, String> q) {
        return auth(q.get("auth_token"));
    }

    private Account auth(String token) {
        String phone = token == null ? null : tokens.get(token);
        if (phone == null) {
            throw new HttpError(400, "token is invalid!");
        }
        return accounts.get(phone);
    }

    private String newToken(Account a) {
        String token = hex(16);
        tokens.put(token, a.phone);
        return token;
    }

    private Card newCard(Account a, String number) {
        Card c = new Card();
        c.id = String.valueOf(nextCardId++);
        c.number = number;
        c.created = cardDate.format(new Date());
        a.cards.add(c);
        return c;
    }

    private static Card findCard(Account a, String number) {
        for (Card c : a.cards) {
            if (c.number.equals(number)) return c;
        }
        return null;
    }

    private static Card card(Account a, String number) {
        Card c = number == null ? null : findCard(a, number);
        if (c == null) {
            throw new HttpError(404, "card not found");
        }
        return c;
    }

    private void record(String path, Account a, JsonObject data) {
        JsonObject rec = data.deepCopy();
        if (a != null) rec.addProperty("phone", a.phone);
        received.computeIfAbsent(path, p -> new ArrayList<>()).add(rec.toString());
    }

    private static String checkPhone(String phone) {
        if (phone == null || !PHONE.matcher(phone).matches()) {
            throw new HttpError(400, "phone is invalid");
        }
        return phone;
    }

    private String code() {
        return String.format("%04d", random.nextInt(10000));
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    private static BigDecimal money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    private static JsonObject ok(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("error", 0);
        if (message != null) r.addProperty("message", message);
        return r;
    }

    private static JsonObject error(int status, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("error", status);
        r.addProperty("message", message);
        return r;
    }

    private static String page(String title, String text) {
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1><p>"
                + text + "</p></body></html>";
    }

    // ---- request parsing ----

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            q.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return q;
    }

    private static JsonObject json(byte[] body) {
        return JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject();
    }

    /**
     * The app posts "key=<json>", the JSON url-encoded (feedback) or not (push token); both are read.
     */
    private static JsonObject formJson(byte[] body, String key) {
        String text = new String(body, UTF_8);
        if (!text.startsWith(key + "=")) {
            throw new HttpError(400, key + " is missing");
        }
        String value = text.substring(key.length() + 1);
        try {
            return JsonParser.parseString(value).getAsJsonObject();
        } catch (RuntimeException e) {
            return JsonParser.parseString(URLDecoder.decode(value, UTF_8)).getAsJsonObject();
        }
    }

    /** multipart/form-data parts by name: {filename or null, content}. */
    private static Map<String, String[]> multipart(String contentType, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!b.find()) {
            throw new HttpError(400, "multipart body expected");
        }
        Map<String, String[]> parts = new HashMap<>();
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
            Matcher file = Pattern.compile("\\bfilename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                parts.put(name.group(1), new String[]{file.find() ? file.group(1) : null,
                        new String(content.getBytes(ISO_8859_1), UTF_8)});
            }
        }
        return parts;
    }

    /** Starts the server on args[0] (default 8089) and runs until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("REST stand-in listening at " + server.url());
        new CountDownLatch(1).await();
    }
}
