/*
 * Serves JSON over a local HttpServer, routing each path under /api/v1/ by method and segment
 * pattern to a handler that reads and changes an in-memory Store, loaded from the seed file and
 * loaded again on each reset(). Order times are rebuilt on each load as today minus daysAgo at the
 * seed's time. Handlers run one at a time under the server's lock. Orders move from status 1
 * (accept) to 2, then 3 (pick up), then 4 (complete). A thrown Fail becomes its HTTP code with a
 * {"message"} body, and any other RuntimeException becomes 500.
 */
package stub.backend;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the rider app's backend, the api/v1 server behind api/Urls.java, for tests and
 * local runs. It serves every endpoint of api/ApiInterFace.java under /api/v1/ from an in-memory
 * store seeded from seed.json (default stubs/backend/seed.json relative to the working directory;
 * the system property backend.seed overrides the path).
 */
public final class BackendServer {
    static final String DEFAULT_SEED = "stubs/backend/seed.json";
    private static final String PREFIX = "/api/v1/";
    private static final DateTimeFormatter ORDER_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?");
    private static final Pattern PART_NAME =
            Pattern.compile("(?i)content-disposition:[^\r\n]*?\\bname=\"([^\"]*)\"");

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .disableHtmlEscaping()
            .create();
    private final Path seedPath;
    private final HttpServer server;
    private final ExecutorService executor;
    private Store store;

    static final class Store {
        String companyId;
        List<Rider> riders;
        List<Order> orders;
    }

    static final class Rider {
        @SerializedName("_id")
        String id;
        String password, email, name, image, phoneNumber, city, address, country, dob, gender;
        String identityNumber, licenseNumber, licenseExpiryDate, vendorId, vendorKey, status;
        boolean loggedIn;
    }

    static final class Order {
        @SerializedName("_id")
        String id;
        String orderKey, orderNumber;
        int orderStatus;
        String driverId;
        List<String> declinedBy;
        double orderTotal;
        String paymentMode, specialInstructions;
        int daysAgo;
        String time;
        Vendor vendor;
        Customer customer;
        transient LocalDateTime orderTime;
        transient LocalDateTime deliveredAt;

        String datetime() {
            return orderTime.format(ORDER_TIME);
        }
    }

    static final class Vendor {
        String name, address, area, city, country, mobile;
        double latitude, longitude;
    }

    static final class Customer {
        String name, address, city, country, mobile;
    }

    /** An HTTP error answer: the code with the body {"message": ...}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    /** One request: method, decoded path segments after /api/v1/, query, body fields. */
    static final class Call {
        String method;
        String[] seg;
        Map<String, String> query, form;
        Headers responseHeaders;

        boolean is(String method, String pattern) {
            String[] p = pattern.split("/");
            if (!this.method.equals(method) || p.length != seg.length) return false;
            for (int i = 0; i < p.length; i++) {
                if (!p[i].equals("*") && !p[i].equals(seg[i])) return false;
            }
            return true;
        }
    }

    private BackendServer(int port, Path seedPath) throws IOException {
        this.seedPath = seedPath;
        this.store = load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Paths.get(System.getProperty("backend.seed", DEFAULT_SEED)));
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public synchronized void reset() {
        try {
            store = load();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8020);
        System.out.println("Backend stand-in at http://127.0.0.1:" + s.getPort() + PREFIX);
    }

    private Store load() throws IOException {
        Store s;
        try (Reader in = Files.newBufferedReader(seedPath, StandardCharsets.UTF_8)) {
            s = gson.fromJson(in, Store.class);
        }
        LocalDate today = LocalDate.now();
        for (Order o : s.orders) {
            if (o.driverId == null) o.driverId = "";
            if (o.declinedBy == null) o.declinedBy = new ArrayList<>();
            o.orderTime = today.minusDays(o.daysAgo).atTime(LocalTime.parse(o.time));
        }
        return s;
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            if (!path.startsWith(PREFIX)) throw new Fail(404, "Not found");
            String[] seg = path.substring(PREFIX.length()).split("/", -1);
            for (int i = 0; i < seg.length; i++) seg[i] = decode(seg[i].replace("+", "%2B"));
            byte[] body = readAll(ex.getRequestBody());
            Call call = new Call();
            call.method = ex.getRequestMethod();
            call.seg = seg;
            call.query = parseForm(ex.getRequestURI().getRawQuery());
            call.form = parseBody(ex.getRequestHeaders().getFirst("Content-Type"), body);
            call.responseHeaders = ex.getResponseHeaders();
            synchronized (this) {
                reply = route(call);
            }
        } catch (Fail f) {
            code = f.code;
            reply = message(f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            reply = message("Internal error: " + e);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IllegalArgumentException | UnsupportedEncodingException e) {
            throw new Fail(400, "Bad percent-encoding");
        }
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) map.put(decode(pair), "");
            else map.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return map;
    }

    private static Map<String, String> parseBody(String contentType, byte[] body) {
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            return parseForm(new String(body, StandardCharsets.UTF_8));
        }
        if (type.startsWith("multipart/form-data")) return parseMultipart(contentType, body);
        return new HashMap<>();
    }

    /** Splits a multipart body by its boundary; each named part's content decoded as UTF-8. */
    private static Map<String, String> parseMultipart(String contentType, byte[] body) {
        Map<String, String> parts = new HashMap<>();
        Matcher b = BOUNDARY.matcher(contentType);
        if (!b.find()) return parts;
        String delim = "--" + b.group(1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int pos = text.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (text.startsWith("--", start)) break;
            int next = text.indexOf("\r\n" + delim, start);
            if (next < 0) break;
            String part = text.substring(start, next);
            int split = part.indexOf("\r\n\r\n");
            Matcher n = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
            if (n.find()) {
                byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                parts.put(n.group(1), new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
        return parts;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static Map<String, Object> message(String message) {
        return obj("message", message);
    }

    private static Map<String, Object> status(Object status, String message) {
        return obj("status", status, "message", message);
    }

    private Object route(Call c) {
        if (c.is("POST", "driver/login")) return login(c);
        if (c.is("POST", "driver/logout")) return logout(c);
        if (c.is("POST", "driver/change_password/*")) return changePassword(c);
        if (c.is("POST", "driver/forgot_password/*")) return forgotPassword(c.seg[2]);
        if (c.is("POST", "driver")) return updateProfile(c);
        if (c.is("GET", "driver/dashboard/*/*")) return dashboard(c);
        if (c.is("GET", "driver/history/delivered/*")) return deliveredHistory(c);
        if (c.is("GET", "driver/history/declined/*")) return declinedHistory(c);
        if (c.is("GET", "driver/reports/*/*/*")) return reports(c);
        if (c.is("PUT", "driver/*/status/*")) return riderStatus(c);
        if (c.is("GET", "order/*")) return orderDetails(c);
        if (c.is("PUT", "order/*/*")) return pickUp(c);
        if (c.is("PUT", "order/*/completed/*")) return complete(c);
        if (c.is("PUT", "order/*/*/*")) return acceptOrReject(c);
        throw new Fail(404, "Not found");
    }

    private void checkCompany(Call c) {
        if (!store.companyId.equals(c.query.get("company_id"))) throw new Fail(404, "Unknown company");
    }

    private Rider rider(String id) {
        for (Rider r : store.riders) {
            if (r.id.equals(id)) return r;
        }
        throw new Fail(404, "Rider not found");
    }

    private Rider riderByEmail(String email) {
        for (Rider r : store.riders) {
            if (r.email.equalsIgnoreCase(email)) return r;
        }
        return null;
    }

    private Order order(String key) {
        for (Order o : store.orders) {
            if (o.id.equals(key) || o.orderKey.equals(key)) return o;
        }
        throw new Fail(404, "Order not found");
    }

    private JsonObject riderJson(Rider r) {
        JsonObject json = gson.toJsonTree(r).getAsJsonObject();
        json.remove("password");
        json.remove("logged_in");
        json.addProperty("company_id", store.companyId);
        return json;
    }

    private Object login(Call c) {
        checkCompany(c);
        Rider r = riderByEmail(String.valueOf(c.form.get("username")));
        if (r == null || !r.password.equals(c.form.get("password"))) {
            return status(401, "Invalid username or password");
        }
        r.loggedIn = true;
        c.responseHeaders.set("authorization", UUID.randomUUID().toString());
        return obj("status", 200, "message", "Login successful", "data", riderJson(r));
    }

    private Object logout(Call c) {
        checkCompany(c);
        Rider r = rider(c.form.get("driver_id"));
        r.loggedIn = false;
        r.status = "0";
        return status(200, "Logged out successfully");
    }

    private Object changePassword(Call c) {
        checkCompany(c);
        Rider r = rider(c.seg[2]);
        String next = c.form.get("new_password");
        if (!r.password.equals(c.form.get("password"))) return status(400, "Current password is incorrect");
        if (next == null || next.length() < 6) return status(400, "New password is too short");
        r.password = next;
        return status(200, "Password changed successfully");
    }

    private Object forgotPassword(String email) {
        if (riderByEmail(email) == null) {
            return status(404, "No rider is registered with this email");
        }
        return status(200, "A reset link has been sent to " + email);
    }

    private Object updateProfile(Call c) {
        checkCompany(c);
        Rider r = rider(c.query.get("driver_id"));
        Map<String, String> f = c.form;
        if (f.containsKey("name") && f.get("name").trim().isEmpty()) return status(400, "Name is required");
        if (f.containsKey("name")) r.name = f.get("name");
        if (f.containsKey("address")) r.address = f.get("address");
        if (f.containsKey("city")) r.city = f.get("city");
        if (f.containsKey("country")) r.country = f.get("country");
        if (f.containsKey("phone_number")) r.phoneNumber = f.get("phone_number");
        if (f.containsKey("email")) r.email = f.get("email");
        if (f.containsKey("dob")) r.dob = f.get("dob");
        if (f.containsKey("gender")) r.gender = f.get("gender");
        if (f.containsKey("identity_number")) r.identityNumber = f.get("identity_number");
        if (f.containsKey("license_number")) r.licenseNumber = f.get("license_number");
        if (f.containsKey("license_expiry_date")) r.licenseExpiryDate = f.get("license_expiry_date");
        if (f.containsKey("vendor_key")) r.vendorKey = f.get("vendor_key");
        return obj("status", 200, "message", "Profile updated successfully",
                "data", Arrays.asList(riderJson(r)));
    }

    private Object riderStatus(Call c) {
        checkCompany(c);
        Rider r = rider(c.seg[1]);
        String s = c.seg[3];
        if (!s.equals("0") && !s.equals("1")) throw new Fail(400, "Status must be 0 or 1");
        r.status = s;
        return status(200, s.equals("1") ? "You are online now" : "You are offline now");
    }

    private List<Order> newestFirst(Predicate<Order> filter) {
        List<Order> list = new ArrayList<>();
        for (Order o : store.orders) {
            if (filter.test(o)) list.add(o);
        }
        list.sort(Comparator.comparing((Order o) -> o.orderTime).reversed());
        return list;
    }

    private static Object listReply(List<Object> rows) {
        return obj("status", 200, "message", rows.isEmpty() ? "No orders found" : rows.size() + " orders",
                "data", rows);
    }

    private Object dashboard(Call c) {
        checkCompany(c);
        Rider r = rider(c.seg[2]);
        String flag = c.seg[3];
        if (!flag.equals("true") && !flag.equals("false")) throw new Fail(400, "isToday must be true or false");
        boolean todayOnly = flag.equals("true");
        LocalDate today = LocalDate.now();
        List<Object> rows = new ArrayList<>();
        for (Order o : newestFirst(o -> (o.orderStatus == 1 && !o.declinedBy.contains(r.id))
                || ((o.orderStatus == 2 || o.orderStatus == 3) && r.id.equals(o.driverId)))) {
            if (todayOnly && !o.orderTime.toLocalDate().equals(today)) continue;
            Vendor v = o.vendor;
            Customer cu = o.customer;
            rows.add(obj("order_id", o.id, "order_key", o.orderKey, "order_number", o.orderNumber,
                    "order_status", o.orderStatus, "order_total", o.orderTotal, "order_datetime", o.datetime(),
                    "payment_mode", o.paymentMode, "vendor_name", v.name, "vendor_address", v.address,
                    "vendor_area", v.area, "vendor_city", v.city, "vendor_country", v.country,
                    "vendor_mobile", v.mobile, "customer_name", cu.name, "customer_address", cu.address,
                    "customer_city", cu.city, "customer_country", cu.country, "customer_mobile", cu.mobile));
        }
        return listReply(rows);
    }

    private Object reportRows(Predicate<Order> filter) {
        List<Object> rows = new ArrayList<>();
        for (Order o : newestFirst(filter)) {
            rows.add(obj("order_id", o.id, "order_key", o.orderKey, "order_number", o.orderNumber,
                    "customer_name", o.customer.name, "order_total", String.format(Locale.US, "%.2f", o.orderTotal),
                    "payment_mode", o.paymentMode, "order_datetime", o.datetime()));
        }
        return listReply(rows);
    }

    private static boolean deliveredBy(Order o, Rider r) {
        return o.orderStatus == 4 && r.id.equals(o.driverId);
    }

    private Object deliveredHistory(Call c) {
        checkCompany(c);
        Rider r = rider(c.seg[3]);
        return reportRows(o -> deliveredBy(o, r));
    }

    private Object declinedHistory(Call c) {
        Rider r = rider(c.seg[3]);
        return reportRows(o -> o.declinedBy.contains(r.id));
    }

    private Object reports(Call c) {
        checkCompany(c);
        Rider r = rider(c.seg[2]);
        String type = c.seg[3];
        if (!type.equals("0") && !type.equals("1") && !type.equals("2")) {
            throw new Fail(400, "payment_type must be 0, 1 or 2");
        }
        LocalDate date;
        try {
            date = LocalDate.parse(c.seg[4], DateTimeFormatter.ISO_LOCAL_DATE);
        } catch (DateTimeParseException e) {
            throw new Fail(400, "date must be yyyy-MM-dd");
        }
        return reportRows(o -> deliveredBy(o, r) && o.orderTime.toLocalDate().equals(date)
                && (type.equals("0") || type.equals(o.paymentMode)));
    }

    private Object orderDetails(Call c) {
        checkCompany(c);
        Order o = order(c.seg[1]);
        Vendor v = o.vendor;
        Customer cu = o.customer;
        Map<String, Object> order = obj("_id", o.id, "order_key", o.orderKey, "order_number", o.orderNumber,
                "order_status", o.orderStatus, "driver_id", o.driverId, "payment_mode", o.paymentMode,
                "special_instructions", o.specialInstructions, "branch_name", v.name,
                "branch_address", v.address, "branch_area", v.area, "branch_city", v.city,
                "branch_country", v.country, "branch_mobile", v.mobile,
                "customer_details", obj("name", cu.name, "address", cu.address, "city", cu.city,
                        "country", cu.country, "mobile", cu.mobile),
                "order_details", obj("order_id", o.orderNumber, "bill_total", o.orderTotal,
                        "order_time", o.datetime()),
                "branch_info", obj("latitude", v.latitude, "longitude", v.longitude));
        return obj("status", 200, "message", "Order details", "data", obj("order", order));
    }

    private Object pickUp(Call c) {
        Order o = order(c.seg[1]);
        if (!c.seg[2].equals("3")) throw new Fail(400, "Only status 3 (picked up) can be set here");
        if (o.orderStatus != 2) return status("400", "Order cannot be picked up now");
        o.orderStatus = 3;
        return status("200", "Order picked up");
    }

    private Object complete(Call c) {
        checkCompany(c);
        Order o = order(c.seg[1]);
        Rider r = rider(c.seg[3]);
        if (o.orderStatus != 3 || !r.id.equals(o.driverId)) {
            return status(400, "Order must be picked up by you first");
        }
        o.orderStatus = 4;
        o.deliveredAt = LocalDateTime.now();
        return status(200, "Order delivered");
    }

    private Object acceptOrReject(Call c) {
        Order o = order(c.seg[1]);
        Rider r = rider(c.seg[3]);
        String op = c.seg[2];
        if (!op.equals("accept") && !op.equals("reject")) throw new Fail(400, "op must be accept or reject");
        boolean open = o.orderStatus == 1;
        if (op.equals("accept") && open && !o.declinedBy.contains(r.id)) {
            o.orderStatus = 2;
            o.driverId = r.id;
            return orderReply(200, "Order accepted", o);
        }
        if (op.equals("reject") && open) {
            if (!o.declinedBy.contains(r.id)) o.declinedBy.add(r.id);
            return orderReply(200, "Order rejected", o);
        }
        return orderReply(409, "This order is no longer available", o);
    }

    private static Object orderReply(int status, String message, Order o) {
        return obj("status", status, "message", message,
                "data", obj("order", obj("_id", o.id, "order_status", o.orderStatus)));
    }
}
