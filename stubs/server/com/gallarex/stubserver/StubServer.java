package com.gallarex.stubserver;

// Stands in for the shop's server (not part of the app): a small HTTP server on 127.0.0.1 that
// serves the endpoints of com.gallarex.project.services.ApiService, the static pages the app
// opens by URL, the payment response URLs, and the analytics URL of the push SDK
// (Evnolia.SERVER_URL = <base>analytics), with real work on the in-memory state in Store.

import com.gallarex.project.Utils.JwtUtils;
import com.gallarex.stubserver.Store.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.jsonwebtoken.ExpiredJwtException;
import io.jsonwebtoken.Jwts;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import static com.gallarex.stubserver.Store.given;
import static com.gallarex.stubserver.Store.obj;
import static com.gallarex.stubserver.Store.str;

public class StubServer {
    private final HttpServer http;
    private final Store store;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with state fresh from seed.json. */
    public static StubServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer server = new StubServer(http, Store.load());
            server.store.imageBase = "http://127.0.0.1:" + http.getAddress().getPort() + "/images/";
            http.createContext("/", server::handle);
            http.setExecutor(Executors.newFixedThreadPool(4));
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's base URL: ends with "/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    /** The state, for tests that check what the server received or holds. */
    public Store store() {
        return store;
    }

    public static void main(String[] args) {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    // ---- plumbing ----

    /** One request: path without the leading "/", its fields (parts, form fields, query) and headers. */
    static class Req {
        String method, path;
        String[] seg;
        Map<String, String> fields = new LinkedHashMap<>();
        HttpExchange ex;
        Map<String, Object> claims;

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String f(String name) {
            String v = fields.get(name);
            return v == null ? "" : v.trim();
        }

        String c(String name) {
            Object v = claims == null ? null : claims.get(name);
            return v == null ? "" : String.valueOf(v).trim();
        }

        String arg(int i) {
            return seg.length > i ? seg[i] : "";
        }
    }

    /** Thrown to answer at once with a code and description (e.g. "0001" session expired). */
    static class Answer extends RuntimeException {
        final JsonObject body;

        Answer(String code, String description) {
            super(description, null, false, false);
            body = obj("code", code, "description", description);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            URI uri = ex.getRequestURI();
            r.path = uri.getPath().replaceAll("^/+|/+$", "");
            r.seg = r.path.split("/");
            Forms.urlEncoded(uri.getRawQuery(), r.fields);
            r.fields.putAll(Forms.parse(ex.getRequestHeaders().getFirst("Content-Type"), Forms.readAll(ex.getRequestBody())));
            if (r.header("hashauth") != null) {
                r.claims = claims(r);
            }
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("method", r.method);
            log.put("path", r.path);
            log.put("fields", new LinkedHashMap<>(r.fields));
            log.put("claims", r.claims == null ? new LinkedHashMap<>() : new LinkedHashMap<>(r.claims));
            log.put("securecode", r.header("securecode"));
            store.requests.add(log);
            synchronized (store) {
                body = route(r);
            }
            if (body == null) {
                status = 404;
                body = obj("code", "0404", "description", "No such endpoint: " + r.path);
            }
        } catch (Answer a) {
            body = a.body;
        } catch (RuntimeException e) {
            status = 500;
            body = obj("code", "0500", "description", String.valueOf(e));
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        String type = "application/json; charset=utf-8";
        if (body.isJsonPrimitive()) { // a web page, or an image: every name under images/ is the same 1x1 PNG
            boolean html = body.getAsString().startsWith("<");
            bytes = html ? body.getAsString().getBytes(StandardCharsets.UTF_8) : java.util.Base64.getDecoder().decode(body.getAsString());
            type = html ? "text/html; charset=utf-8" : "image/png";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The hashauth JWT, signed as JwtUtils.createToken signs it with the "issued" second. */
    private static Map<String, Object> claims(Req r) {
        try {
            long issued = Long.parseLong(r.header("issued").trim());
            long seconds = issued > 100000000000L ? issued / 1000 : issued;
            String key = JwtUtils.encodeBase64("YOUR_JWT_SECRET_KEY-" + seconds);
            try {
                return Jwts.parser().setSigningKey(key).parseClaimsJws(r.header("hashauth").trim()).getBody();
            } catch (ExpiredJwtException e) {
                return e.getClaims(); // signature checked already; the device clock is not ours to judge
            }
        } catch (RuntimeException e) {
            throw new Answer("0003", "Request could not be verified");
        }
    }

    private User secure(Req r) {
        User u = store.session(r.header("securecode"));
        if (u == null) {
            throw new Answer("0001", "Your session has expired. Please sign in again.");
        }
        return u;
    }

    private User jwtUser(Req r) {
        User u = store.session(r.c("securecode"));
        if (u == null) {
            throw new Answer("0001", "Your session has expired. Please sign in again.");
        }
        return u;
    }

    private static JsonObject ok(String description, Object... kv) {
        JsonObject o = obj(kv);
        o.addProperty("code", "0000");
        o.addProperty("description", description);
        return o;
    }

    private static int num(String s, int otherwise) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    // ---- routes ----

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";

    private JsonElement route(Req r) {
        String group = r.arg(0), name = r.arg(1);
        if (group.equals("images")) {
            return new com.google.gson.JsonPrimitive(PNG);
        }
        if (group.equals("analytics")) {
            store.analytics.add(new LinkedHashMap<>(r.fields));
            return obj("status", "ok");
        }
        switch (group) {
            case "scratchcard": { // the home page's scratch card, opened in a web page with the securecode at its end
                User u = store.session(name);
                return html("Scratch card", u == null ? "Sign in to see your scratch card."
                        : "Hi " + u.firstname + ", scratch to win coins on your next order. You have " + store.remainingPoints(u) + " coins.");
            }
            case "tracking": { // an order's tracking page
                Store.Order o = store.orders.get(num(name, -1));
                return o == null ? null : html("Order #" + o.id, "Order #" + o.id + ": " + o.status);
            }
            case "user": return user(r, name);
            case "product": return product(r, name);
            case "cart": return cart(r, name);
            case "wishlist": return wishlist(r, name);
            case "checkout": return checkout(r, name);
            case "order": return order(r, name);
            case "notification": return notification(r, name);
            case "reward": return reward(r, name);
            case "events": return events(r, name);
            case "mediacontent": return media(r, name);
            case "ownbundle": return bundle(r, name);
            case "static":
                return name.equals("contact") && r.method.equals("POST")
                        ? ok("Contact", "data", store.seed.get("contact")) : page(r);
            default: return null;
        }
    }

    private static JsonElement html(String title, String text) {
        return new com.google.gson.JsonPrimitive("<!DOCTYPE html><html><head><title>" + title + "</title></head><body><p>" + text
                + "</p></body></html>");
    }

    private JsonObject page(Req r) {
        JsonObject pages = store.seed.getAsJsonObject("pages");
        if (!pages.has(r.path)) {
            return null;
        }
        JsonObject p = pages.getAsJsonObject(r.path);
        return obj("code", "0000", "description", str(p, "title"), "data", str(p, "html"));
    }

    // users: sign-up, sign-in, OTPs, passwords, profile
    private JsonElement user(Req r, String name) {
        switch (name) {
            case "register-user": {
                String email = r.c("email");
                if (email.isEmpty() || r.c("password").isEmpty()) {
                    throw new Answer("0004", "Email and password are required");
                }
                if (store.user(email) != null) {
                    throw new Answer("0002", "This email is already registered");
                }
                User u = store.createUser(email, r.c("firstname"), r.c("lastname"), r.c("mobile"), r.c("password"));
                u.dob = r.c("dateofbirth");
                u.fcmid = r.c("fcmid");
                User referrer = given(r.c("referral_code")) ? store.byReferral(r.c("referral_code")) : null;
                if (referrer != null) {
                    store.credit(referrer, (int) store.setting("referral_points"), "Referral: " + u.email);
                }
                u.otp = store.otp();
                String code = store.newSession(u);
                return ok("Registered. An OTP has been sent to your email.", "otp", Integer.parseInt(u.otp), "otpstatus", "sent",
                        "data", obj("userid", u.userid, "securecode", code, "firstname", u.firstname, "lastname", u.lastname,
                                "email", u.email, "mobile", u.mobile));
            }
            case "user-login": {
                User u = store.user(r.c("email"));
                String pw = r.c("password");
                if (u == null || pw.isEmpty() || !(pw.equals(u.password) || pw.equals(u.tempPassword))) {
                    throw new Answer("0002", "Invalid email or password");
                }
                u.fcmid = r.c("fcmid");
                return ok("Login successful", "data", loginData(u, store.newSession(u)));
            }
            case "social-user-login": {
                if (r.c("email").isEmpty()) {
                    throw new Answer("0002", "Email is required");
                }
                User u = store.user(r.c("email"));
                if (u == null) {
                    String[] names = (r.c("name") + " ").split(" ", 2);
                    u = store.createUser(r.c("email"), names[0], names[1].trim(), r.c("mobile"), null);
                }
                u.emailVerify = 1;
                u.fcmid = r.c("fcmid");
                return ok("Login successful", "data", loginData(u, store.newSession(u)));
            }
            case "get-email-otp": {
                User u = jwtUser(r);
                u.otp = store.otp();
                return ok("An OTP has been sent to " + u.email, "data", obj("status", true, "otp", u.otp));
            }
            case "get-otp": {
                User u = jwtUser(r);
                u.otp = store.otp();
                if (given(r.c("mobile"))) {
                    u.mobile = r.c("mobile");
                }
                return ok("OTP sent again", "otp", u.otp, "status", "sent", "mobile", u.mobile, "securecode", r.c("securecode"));
            }
            case "verify-email-otp": {
                User u = jwtUser(r);
                if (given(r.c("otp")) && !r.c("otp").equals(u.otp)) {
                    throw new Answer("0002", "Wrong OTP");
                }
                u.emailVerify = 1;
                if (given(r.c("mobile"))) {
                    u.mobile = r.c("mobile");
                    u.mobileVerify = 1;
                }
                return ok("Verified", "mobile", u.mobile, "securecode", r.c("securecode"));
            }
            case "get-forgotpassword-otp": {
                User u = store.user(r.c("email"));
                if (u == null) {
                    throw new Answer("0002", "This email is not registered");
                }
                u.otp = store.otp();
                return ok("An OTP has been sent to your email", "otp", Integer.parseInt(u.otp), "status", true);
            }
            case "send-temp-pass": {
                User u = store.user(r.c("email"));
                if (u == null) {
                    throw new Answer("0002", "This email is not registered");
                }
                u.tempPassword = "T" + store.otp();
                return ok("A temporary password has been sent to your email", "temp_password", u.tempPassword);
            }
            case "reset-password": {
                User u = jwtUser(r);
                String old = first(r, "old_password", "oldpassword", "current_password");
                String next = first(r, "new_password", "newpassword", "password");
                if (old.isEmpty() || !(old.equals(u.password) || old.equals(u.tempPassword))) {
                    throw new Answer("0002", "The current password is wrong");
                }
                if (next.isEmpty()) {
                    throw new Answer("0004", "Enter a new password");
                }
                u.password = next;
                u.tempPassword = null;
                return ok("Password changed", "status", true);
            }
            case "logout":
                secure(r);
                store.endSession(r.header("securecode"));
                return ok("Logged out", "status", true);
            case "basic-information": {
                User u = jwtUser(r);
                return ok("Profile", "data", obj("userid", u.userid, "firstname", u.firstname, "lastname", u.lastname,
                        "email", u.email, "mobile", u.mobile, "phone", u.mobile, "gender", u.gender, "dob", u.dob,
                        "email_verify", u.emailVerify, "mobile_verify", u.mobileVerify, "is_mobile_verified", u.mobileVerify));
            }
            case "update-basic-information": {
                User u = jwtUser(r);
                String email = r.c("email").toLowerCase();
                if (given(email) && !email.equals(u.email)) {
                    if (store.user(email) != null) {
                        throw new Answer("0002", "This email is already registered");
                    }
                    store.usersByEmail.remove(u.email);
                    u.email = email;
                    store.usersByEmail.put(email, u);
                }
                u.firstname = r.c("firstname");
                u.lastname = r.c("lastname");
                u.gender = r.c("gender");
                u.dob = r.c("dob");
                u.mobile = r.c("mobile");
                return ok("Profile updated", "data", obj("firstname", u.firstname, "lastname", u.lastname, "securecode", r.c("securecode")));
            }
            default: return null;
        }
    }

    private static String first(Req r, String... keys) {
        for (String k : keys) {
            if (!r.c(k).isEmpty()) {
                return r.c(k);
            }
        }
        return "";
    }

    private JsonObject loginData(User u, String securecode) {
        return obj("userid", u.userid, "email", u.email, "email_verify", u.emailVerify, "firstname", u.firstname,
                "lastname", u.lastname, "mobile_verify", String.valueOf(u.mobileVerify), "phone", u.mobile, "securecode", securecode);
    }

    // catalogue: categories, lists, detail, search, pincode, reviews, deep links
    private JsonElement product(Req r, String name) {
        User u = store.session(r.header("securecode")); // browsing works signed out too
        switch (name) {
            case "categories":
                return ok("Categories", "data", categories());
            case "productbycatnew": {
                int page = r.seg.length > 3 ? num(r.arg(3), 1) : 1;
                List<JsonObject> list = page <= 1 ? store.productsIn(r.arg(2)) : Collections.emptyList();
                if (list.isEmpty()) {
                    throw new Answer("0002", "No products found");
                }
                return items(u, list);
            }
            case "product": {
                JsonObject p = store.products.get(r.arg(2));
                Store.Variant v = null;
                if (p == null) {
                    v = store.variant(r.arg(2));
                    p = v == null ? null : v.product;
                }
                if (p == null) {
                    throw new Answer("0002", "Product not found");
                }
                // another size or flavour of the product: its own id, prices and variant lists
                return ok("Product", "data", store.productDetail(u, p, v != null ? v : store.variant(str(p, "prd_id"))));
            }
            case "recentlyviewed":
                if (u != null && store.products.containsKey(r.f("productid"))) {
                    u.recentlyViewed.remove(r.f("productid"));
                    u.recentlyViewed.add(0, r.f("productid"));
                }
                return ok("Saved");
            case "checkpincode": {
                JsonObject z = store.zipcodes.get(r.c("pincode"));
                boolean deliver = z != null && z.get("is_deliver").getAsInt() == 1;
                JsonArray messages = new JsonArray();
                messages.add(obj("icon", "truck", "message", deliver ? "Delivery in 3-5 days to " + str(z, "city") : "Not deliverable to this pincode"));
                messages.add(obj("icon", "cash", "message", deliver ? "Cash on delivery available" : "Try another pincode"));
                return obj("code", deliver ? "0000" : "0002", "description", deliver ? "Delivery available" : "Not deliverable",
                        "data", obj("type", deliver ? "success" : "error", "info", deliver ? str(z, "city") + ", " + str(z, "state") : "",
                                "messages", messages));
            }
            case "searchpage": {
                JsonArray arrivals = new JsonArray();
                for (JsonObject p : store.productsIn(null)) {
                    if (!"0".equals(str(p, "category_id"))) {
                        arrivals.add(store.productItem(u, p));
                    }
                }
                return ok("Search", "status", "1", "data", obj("categories", categories(), "new_arrivals", arrivals,
                        "searchList", Store.GSON.toJsonTree(u != null && !u.searches.isEmpty() ? u.searches
                                : java.util.Arrays.asList("protein", "vitamins", "peanut butter"))));
            }
            case "searchproduct": {
                JsonArray list = new JsonArray();
                String key = r.f("key").toLowerCase();
                if (u != null && !key.isEmpty()) {
                    u.searches.remove(key);
                    u.searches.add(0, key);
                }
                for (JsonElement c : store.seed.getAsJsonArray("categories")) {
                    if (!key.isEmpty() && str(c.getAsJsonObject(), "category_name").toLowerCase().contains(key)) {
                        list.add(obj("id", str(c.getAsJsonObject(), "category_id"), "category_name", str(c.getAsJsonObject(), "category_name")));
                    }
                }
                for (JsonObject p : search(r.f("key"))) {
                    list.add(obj("id", str(p, "prd_id"), "category_name", str(p, "prd_name"), "prd_id", str(p, "prd_id"),
                            "image_name", str(p, "image_name"), "page_url", str(p, "page_url")));
                }
                if (list.size() == 0) { // the search screen reads "0001" as no suggestions
                    throw new Answer("0001", "No results");
                }
                return ok("Suggestions", "data", list);
            }
            case "viewsearchresult": {
                List<JsonObject> found = search(r.f("key"));
                if (found.isEmpty()) {
                    throw new Answer("0002", "No products found");
                }
                return items(u, found);
            }
            case "addproductcomment": {
                if (u == null) {
                    secure(r);
                }
                if (!store.products.containsKey(r.f("prdid"))) {
                    throw new Answer("0002", "Product not found");
                }
                store.comments.computeIfAbsent(r.f("prdid"), k -> new ArrayList<>()).add(0, obj("name", u.firstname + " " + u.lastname,
                        "title", r.f("title"), "content", r.f("description"), "rating", String.valueOf(num(r.f("rating"), 0)),
                        "created", Store.now()));
                return ok("Thank you for your review");
            }
            case "redirectapp": {
                String url = r.f("url");
                String last = url.replaceAll("[?#].*$", "").replaceAll("/+$", "");
                last = last.substring(last.lastIndexOf('/') + 1);
                for (JsonObject p : store.products.values()) {
                    if (str(p, "page_url").equals(last)) {
                        // the app opens data.url: the product's id, the category's id, or the web address
                        return ok("Product", "data", obj("type", "product", "id", str(p, "prd_id"), "url", str(p, "prd_id")));
                    }
                }
                for (JsonElement c : store.seed.getAsJsonArray("categories")) {
                    if (str(c.getAsJsonObject(), "category_url").equals(last)) {
                        return ok("Category", "data", obj("type", "category", "id", str(c.getAsJsonObject(), "category_id"),
                                "url", str(c.getAsJsonObject(), "category_id")));
                    }
                }
                return ok("Web", "data", obj("type", "web", "id", "", "url", url));
            }
            default: return null;
        }
    }

    private JsonArray categories() {
        JsonArray list = new JsonArray();
        for (JsonElement c : store.seed.getAsJsonArray("categories")) {
            JsonObject o = c.getAsJsonObject().deepCopy();
            o.addProperty("path", store.imageBase);
            o.addProperty("link", str(o, "category_url"));
            o.addProperty("linkname", "category");
            o.add("timer", obj("status", 0));
            list.add(o);
        }
        return list;
    }

    private List<JsonObject> search(String key) {
        List<JsonObject> list = new ArrayList<>();
        String k = key.toLowerCase();
        for (JsonObject p : store.products.values()) {
            String category = "";
            for (JsonElement c : store.seed.getAsJsonArray("categories")) {
                if (str(c.getAsJsonObject(), "category_id").equals(str(p, "category_id"))) {
                    category = str(c.getAsJsonObject(), "category_name");
                }
            }
            if (!k.isEmpty() && (str(p, "prd_name").toLowerCase().contains(k) || category.toLowerCase().contains(k)
                    || str(p, "flavour").toLowerCase().contains(k))) {
                list.add(p);
            }
        }
        return list;
    }

    private JsonObject items(User u, List<JsonObject> list) {
        JsonArray data = new JsonArray();
        for (JsonObject p : list) {
            data.add(store.productItem(u, p));
        }
        return ok("Products", "offer_text", "", "timer", obj("status", 0), "data", data);
    }

    // cart: items, quantities, coupons, free items, EMI, orders and payment responses
    private JsonElement cart(Req r, String name) {
        switch (name) {
            case "add_to_cart": {
                User u = jwtUser(r);
                // "size" holds a variant id (product detail) or the size's label (variant sheet, with its id in product_id)
                Store.Variant v = store.variant(given(r.c("size")) && store.variant(r.c("size")) != null ? r.c("size") : r.c("product_id"));
                if (v == null) {
                    throw new Answer("0002", "Product not found");
                }
                if ("0".equals(str(v.product, "stock"))) {
                    throw new Answer("0002", str(v.product, "prd_name") + " is out of stock");
                }
                store.addToCart(u, v, Math.max(1, num(r.c("qty"), 1)), "1".equals(r.c("cart_combo_offer")));
                return ok("Added to cart", "securecode", r.c("securecode"), "count", store.cartCount(u));
            }
            case "getcartitems":
                return cartList(secure(r), r);
            case "getcartcount": {
                User u = secure(r);
                return ok("Cart count", "count", store.cartCount(u));
            }
            case "removecartitem": {
                User u = secure(r);
                u.cart.removeIf(l -> l.cartId.equals(r.arg(2)));
                return cartList(u, r);
            }
            case "updatecartqty": {
                User u = secure(r);
                int qty = num(r.f("qty"), -1);
                for (Store.CartLine l : new ArrayList<>(u.cart)) {
                    if (l.cartId.equals(r.f("cart_id"))) {
                        if (qty <= 0) {
                            u.cart.remove(l);
                        } else {
                            l.qty = qty;
                        }
                    }
                }
                return cartList(u, r);
            }
            case "updatebogoitem": {
                User u = secure(r);
                u.freeChoice.put(r.f("cart_bogo_id"), r.f("prd_id"));
                return cartList(u, r);
            }
            case "applycoupon": {
                User u = secure(r);
                JsonObject c = store.coupon(r.f("coupon"));
                double discount = store.couponDiscount(u, c);
                if (discount < 0) {
                    throw new Answer("0002", c == null ? "Invalid coupon" : "Coupon needs a cart of Rs " + str(c, "min_amount") + " or more");
                }
                double total = store.subtotal(u);
                return ok("Coupon applied", "data", obj("discount", discount, "prddiscount", new JsonObject()),
                        "amounts", obj("coupon_code", str(c, "coupon_code"), "grand_total", total, "grand_new_total", total - discount,
                                "finalOrderAmount", (int) Math.round(total - discount), "b2bOrderAmount", 0));
            }
            case "availablecoupons": {
                jwtUser(r);
                JsonArray list = new JsonArray();
                for (JsonElement e : store.seed.getAsJsonArray("coupons")) {
                    JsonObject c = e.getAsJsonObject();
                    list.add(obj("coupon_code", str(c, "coupon_code"), "short_description", str(c, "short_description"),
                            "small_description", str(c, "small_description"), "notify_msg", str(c, "notify_msg"),
                            "terms_and_conditions", str(c, "terms_and_conditions")));
                }
                return ok("Coupons", "data", list);
            }
            case "payu-emi-options": {
                jwtUser(r);
                double amount = Double.parseDouble(given(r.c("amount")) ? r.c("amount") : "0");
                JsonObject emis = new JsonObject();
                for (String bank : new String[]{"HDFC", "ICICI"}) {
                    JsonObject plans = new JsonObject();
                    for (int months : new int[]{3, 6, 9}) {
                        double rate = bank.equals("HDFC") ? 13 : 14;
                        double mr = rate / 1200;
                        double emi = Math.round(amount * mr * Math.pow(1 + mr, months) / (Math.pow(1 + mr, months) - 1) * 100) / 100.0;
                        double payback = Math.round(emi * months * 100) / 100.0;
                        plans.add(bank + months, obj("tenure", months + " months", "emiAmount", emi, "emi_value", emi,
                                "bankRate", rate, "emiBankInterest", String.valueOf(rate), "loanAmount", amount,
                                "transactionAmount", amount, "amount", amount, "paybackAmount", payback,
                                "emi_interest_paid", Math.round((payback - amount) * 100) / 100.0, "bankCharge", 0,
                                "additionalCost", "0", "card_type", "CC", "emiMdrNote", ""));
                    }
                    emis.add(bank, plans);
                }
                return ok("EMI options", "emis", emis);
            }
            case "order_creation":
            case "createjuspay": {
                User u = jwtUser(r);
                String method = name.equals("createjuspay") ? "juspay" : r.c("payment_method");
                Store.Order o = newOrder(u, r, method);
                JsonObject body = orderCreated(u, o);
                if ("juspay".equals(method)) {
                    body.addProperty("payload", obj("orderId", String.valueOf(o.id), "amount", String.valueOf(o.total),
                            "customerEmail", u.email, "customerPhone", u.mobile, "returnUrl", baseUrl() + "cart/payuresponse").toString());
                }
                if (!"cod".equalsIgnoreCase(method)) {
                    // PayU (and Juspay) are not rebuilt: the fields the SDK needs; paid only on a payment response.
                    String surl = baseUrl() + "cart/payuresponse";
                    String productinfo = "shopapp";
                    body.addProperty("key", "YOUR_PAYU_MERCHANT_KEY");
                    body.addProperty("txnid", o.txnid);
                    body.addProperty("amount", String.valueOf(o.total));
                    body.addProperty("productinfo", productinfo);
                    body.addProperty("firstname", u.firstname);
                    body.addProperty("email", u.email);
                    body.addProperty("phone", u.mobile);
                    body.addProperty("surl", surl);
                    body.addProperty("furl", surl);
                    body.addProperty("udf1", String.valueOf(o.id));
                    body.addProperty("hash", sha512("YOUR_PAYU_MERCHANT_KEY|" + o.txnid + "|" + o.total + "|" + productinfo + "|"
                            + u.firstname + "|" + u.email + "|" + o.id + "||||||||||YOUR_PAYU_SALT"));
                }
                return body;
            }
            case "paytm_order_creation": {
                User u = jwtUser(r);
                Store.Order o = null; // the Paytm order that order_creation has just made, else a new one
                for (Store.Order mine : store.ordersOf(u)) {
                    if (o == null && "paytm".equals(mine.paymentMethod) && "Pending Payment".equals(mine.status)) {
                        o = mine;
                    }
                }
                o = o != null ? o : newOrder(u, r, "paytm");
                String checksum = sha512(o.id + "|" + o.total + "|YOUR_PAYTM_KEY");
                JsonObject params = obj("MID", "YOUR_PAYTM_MID", "ORDER_ID", o.id, "CUST_ID", u.userid, "INDUSTRY_TYPE_ID", "Retail",
                        "CHANNEL_ID", "WAP", "TXN_AMOUNT", String.valueOf(o.total), "WEBSITE", "DEFAULT",
                        "CALLBACK_URL", baseUrl() + "cart/paytmresponse", "EMAIL", u.email, "MOBILE_NO", u.mobile, "CHECKSUMHASH", checksum);
                return ok("Order created", "orderid", o.id, "checksum", checksum, "paramList", params,
                        "data", obj("order_status", o.status, "order_date", o.date, "payment_method", "paytm",
                                "payment_method_title", "Paytm", "user_id", u.userid, "user_address_id", o.billingId,
                                "user_shipping_address_id", o.shippingId, "order_from", "app", "created_via", "app"));
            }
            case "paytmresponse":
            case "paytmsubmit": {
                // The Paytm SDK's result, forwarded as JSON in "response": paid only when STATUS is TXN_SUCCESS.
                JsonObject res = json(r.f("response"));
                boolean success = "TXN_SUCCESS".equalsIgnoreCase(str(res, "STATUS"));
                String orderId = str(res, "ORDERID");
                if (!store.paymentResult(orderId, success)) {
                    throw new Answer("0002", "No open order " + orderId);
                }
                if (!success) {
                    throw new Answer("0002", "Payment failed: " + str(res, "RESPMSG"));
                }
                return ok("Payment received", "order_id", orderId, "orderid", orderId);
            }
            case "payuresponse": {
                // PayU's surl / furl post: paid only when status is success.
                boolean success = "success".equalsIgnoreCase(r.f("status"));
                if (!store.paymentResult(r.f("txnid"), success)) {
                    throw new Answer("0002", "No open order " + r.f("txnid"));
                }
                return success ? ok("Payment received", "txnid", r.f("txnid")) : new Answer("0002", "Payment failed").body;
            }
            default: return null;
        }
    }

    private JsonObject cartList(User u, Req r) {
        if (u.cart.isEmpty()) {
            throw new Answer("0002", "Your cart is empty");
        }
        return ok("Cart", "data", store.cartData(u, r.f("coupon"), r.f("redeem"), r.f("pincode"), r.f("payment_method")));
    }

    private Store.Order newOrder(User u, Req r, String method) {
        if (u.cart.isEmpty()) {
            throw new Answer("0002", "Your cart is empty");
        }
        if (!u.billing.containsKey(r.c("billing_address_id")) && !u.shipping.containsKey(r.c("shipping_address_id"))) {
            throw new Answer("0002", "Please choose an address");
        }
        if (!given(method)) {
            throw new Answer("0002", "Please choose a payment method");
        }
        return store.createOrder(u, method, r.c("billing_address_id"), r.c("shipping_address_id"), r.c("coupon"), r.c("redeem"));
    }

    private JsonObject orderCreated(User u, Store.Order o) {
        return ok("cod".equalsIgnoreCase(o.paymentMethod) ? "Order has been placed successfully" : "Order created, complete the payment",
                "orderid", o.id, "order_id", o.id, "total_amount", o.total,
                "redeem", o.redeemed > 0 ? "1" : "0", "redeemable_point", String.valueOf(o.redeemed), "orderitems", o.items,
                "payment_method", o.paymentMethod, "order_status", o.status);
    }

    private static JsonObject json(String text) {
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            Map<String, String> form = new LinkedHashMap<>();
            Forms.urlEncoded(text, form);
            form.forEach(o::addProperty);
            return o;
        }
    }

    static String sha512(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // wish list
    private JsonElement wishlist(Req r, String name) {
        User u = jwtUser(r);
        switch (name) {
            case "getwishlistitems": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, String> e : u.wishlist.entrySet()) {
                    JsonObject p = store.products.get(e.getValue());
                    Store.Variant v = store.variant(e.getValue());
                    list.add(obj("wishlist_id", e.getKey(), "product_id", e.getValue(), "product_name", str(p, "prd_name"),
                            "image_name", str(p, "image_name"), "price", String.valueOf(store.price(u, v)), "mrp", String.valueOf(v.mrp),
                            "discount", String.valueOf(Store.r2(v.mrp - store.price(u, v))), "stock_quantity", str(p, "stock"), "active", "1",
                            "user_id", u.userid, "meta_value", store.imageBase, "page_url", str(p, "page_url"), "max_value", "10", "min_value", "1",
                            "custom_offer_text", "", "is_offer_product", "0", "is_discount_product", "0", "created_on", Store.now()));
                }
                if (list.size() == 0) {
                    throw new Answer("0002", "Your wish list is empty");
                }
                return ok("Wish list", "data", list);
            }
            case "addtowishlist": {
                if (!store.products.containsKey(r.c("product_id"))) {
                    throw new Answer("0002", "Product not found");
                }
                String id = store.wishlistId(u, r.c("product_id"));
                if (id.isEmpty()) {
                    id = store.nextId();
                    u.wishlist.put(id, r.c("product_id"));
                }
                return ok("Added to wish list", "data", id);
            }
            case "removefromwishlist": {
                String id = given(r.c("wishlist_id")) ? r.c("wishlist_id") : store.wishlistId(u, r.c("product_id"));
                if (u.wishlist.remove(id) == null) {
                    throw new Answer("0002", "Not in your wish list");
                }
                return ok("Removed from wish list", "data", id);
            }
            case "addwishlisttocart": {
                String id = given(r.c("wishlist_id")) ? r.c("wishlist_id") : store.wishlistId(u, r.c("product_id"));
                String productId = u.wishlist.remove(id);
                if (productId == null) {
                    throw new Answer("0002", "Not in your wish list");
                }
                store.addToCart(u, store.variant(productId), 1, false);
                return ok("Moved to cart");
            }
            default: return null;
        }
    }

    // addresses and zip codes
    private JsonElement checkout(Req r, String name) {
        if (name.equals("getzipcodedetailesbyzipcode")) {
            JsonObject z = store.zipcodes.get(r.arg(2));
            if (z == null) {
                throw new Answer("0002", "Invalid pincode");
            }
            JsonObject d = z.deepCopy();
            d.addProperty("is_deliver_msg", z.get("is_deliver").getAsInt() == 1 ? "Delivery available" : "Not deliverable");
            return ok("Zip code", "data", d);
        }
        User u = secure(r);
        switch (name) {
            case "getuseraddress":
                return addresses(u.billing, "billing_address_id");
            case "getusershippingaddress":
                return addresses(u.shipping, "shipping_address_id");
            case "addnewbillingaddress":
            case "edituserbillingaddress":
                return saveAddress(r, u.billing, name.startsWith("edit") ? r.f("billing_address_id") : null, "user_address_id");
            case "addnewshippingaddress":
            case "editusershippingaddress":
                return saveAddress(r, u.shipping, name.startsWith("edit") ? r.f("shipping_address_id") : null, "user_shipping_address_id");
            case "deletebillingaddress":
            case "deleteshippingaddress": {
                Map<String, Map<String, String>> book = name.contains("billing") ? u.billing : u.shipping;
                if (book.remove(r.arg(2)) == null) {
                    throw new Answer("0002", "Address not found");
                }
                return ok("Address deleted");
            }
            default: return null;
        }
    }

    private JsonObject addresses(Map<String, Map<String, String>> book, String idKey) {
        JsonArray list = new JsonArray();
        boolean first = true;
        for (Map.Entry<String, Map<String, String>> e : book.entrySet()) {
            JsonObject a = Store.GSON.toJsonTree(e.getValue()).getAsJsonObject();
            a.addProperty(idKey, e.getKey());
            a.addProperty("default_address", first ? "1" : "0");
            list.add(a);
            first = false;
        }
        if (list.size() == 0) {
            throw new Answer("0002", "No saved addresses");
        }
        return ok("Addresses", "data", list);
    }

    private JsonObject saveAddress(Req r, Map<String, Map<String, String>> book, String editId, String idKey) {
        JsonObject z = store.zipcodes.get(r.f("zipcode"));
        if (z == null) {
            throw new Answer("0002", "Invalid pincode");
        }
        if (editId != null && !book.containsKey(editId)) {
            throw new Answer("0002", "Address not found");
        }
        Map<String, String> a = new LinkedHashMap<>();
        for (String k : new String[]{"firstname", "lastname", "email", "mobile", "add1", "add2", "add3", "zipcode", "city", "state"}) {
            a.put(k, r.f(k));
        }
        a.put("address1", r.f("add1"));
        a.put("address2", r.f("add2"));
        a.put("address3", r.f("add3"));
        a.put("phone", r.f("mobile"));
        a.put("houseno", r.f("add1"));
        a.put("zipcodeid", str(z, "zipcode_id"));
        String id = editId != null ? editId : store.nextId();
        book.put(id, a);
        return ok(editId != null ? "Address updated" : "Address saved", idKey, Integer.parseInt(id));
    }

    // orders, home page, membership
    private JsonElement order(Req r, String name) {
        switch (name) {
            case "getallorders": {
                User u = secure(r);
                JsonArray list = new JsonArray();
                for (Store.Order o : store.ordersOf(u)) {
                    list.add(obj("order_id", o.id, "order_date", o.date, "order_status", o.status,
                            "payment_method_title", title(o.paymentMethod), "total_amount", o.total, "scratchcard", obj("status", 0, "msg", "", "url", "")));
                }
                if (list.size() == 0) {
                    throw new Answer("0002", "You have no orders yet");
                }
                return ok("Orders", "data", list);
            }
            case "vieworder":
                return ok("Order", "data", orderData(r, myOrder(secure(r), r.arg(2))));
            case "cancelorder": {
                Store.Order o = myOrder(secure(r), r.f("id"));
                if (!o.status.equals("Processing") && !o.status.equals("Pending Payment")) {
                    throw new Answer("0002", "This order can no longer be cancelled");
                }
                o.status = "Cancelled";
                store.notify(secure(r), "Your order #" + o.id + " has been cancelled. " + r.f("message"), "Order", String.valueOf(o.id));
                return ok("Order cancelled", "data", orderData(r, o));
            }
            case "homepage":
                return home(store.session(r.header("securecode")));
            case "membershippage":
            case "nonmembershippage":
                return ok("Membership", "data", membership(jwtUser(r)));
            default: return null;
        }
    }

    private Store.Order myOrder(User u, String id) {
        Store.Order o = store.orders.get(num(id, -1));
        if (o == null || !o.userid.equals(u.userid)) {
            throw new Answer("0002", "Order not found");
        }
        return o;
    }

    private static String title(String method) {
        switch (method.toLowerCase()) {
            case "cod": return "Cash on Delivery";
            case "payu": return "PayU";
            case "paytm": return "Paytm";
            case "juspay": return "Juspay";
            default: return method;
        }
    }

    private JsonObject orderData(Req r, Store.Order o) {
        JsonArray items = new JsonArray();
        for (JsonElement e : o.items) {
            JsonObject i = e.getAsJsonObject();
            items.add(obj("product_name", str(i, "prd_name"), "image_name", str(i, "image_name"), "qty", i.get("qty").getAsInt(),
                    "total", i.get("total").getAsDouble(), "link", str(i, "link"), "order_id", o.id));
        }
        boolean open = o.status.equals("Processing") || o.status.equals("Pending Payment");
        return obj("order_id", o.id, "order_status", o.status, "total_amount", o.total, "payment_method_title", title(o.paymentMethod),
                "items", items, "shippingAddress", o.shippingAddress, "tracking_url", baseUrl() + "tracking/" + o.id,
                "tracking_provider_name", "Stand-in courier", "waybill_no", "WB" + o.id, "securecode", r.header("securecode"),
                "scratchcard", obj("status", 0, "msg", "", "url", ""),
                "cancel_order_options", open ? Store.GSON.toJsonTree(new String[]{"Ordered by mistake", "Found a better price", "Others"})
                        : new JsonArray());
    }

    private JsonObject home(User u) {
        JsonArray best = new JsonArray(), recent = new JsonArray(), arrivals = new JsonArray();
        for (JsonObject p : store.productsIn(null)) {
            if (!"0".equals(str(p, "category_id"))) {
                (best.size() < 4 ? best : arrivals).add(store.productItem(u, p));
            }
        }
        JsonArray orders = new JsonArray(), purchased = new JsonArray();
        int unread = 0;
        if (u != null) {
            for (String id : u.recentlyViewed) {
                recent.add(store.productItem(u, store.products.get(id)));
            }
            for (Store.Order o : store.ordersOf(u)) {
                orders.add(obj("order_id", o.id, "order_date", o.date, "order_status", o.status));
                for (JsonElement e : o.items) {
                    JsonObject i = e.getAsJsonObject();
                    Store.Variant v = store.variant(str(i, "prd_id"));
                    purchased.add(obj("order_id", o.id, "prd_id", num(str(v.product, "prd_id"), 0), "product_name", str(i, "prd_name"),
                            "link", str(i, "link"), "image_name", str(i, "image_name"), "custom_offer_text", ""));
                }
            }
            for (JsonObject n : u.notifications) {
                unread += "0".equals(str(n, "read_flag")) ? 1 : 0;
            }
        }
        JsonArray events = new JsonArray(), resources = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            events.add(obj("event_id", num(str(ev, "event_id"), 0), "event_name", str(ev, "event_name"),
                    "event_date", str(ev, "event_date"), "event_image", str(ev, "event_image")));
        }
        for (JsonElement b : store.seed.getAsJsonArray("blogs")) {
            JsonObject bl = b.getAsJsonObject();
            resources.add(obj("blog_id", num(str(bl, "blog_id"), 0), "blog_title", str(bl, "blog_title"), "blog_img", str(bl, "blog_img")));
        }
        JsonObject off = obj("status", 0, "url", "", "image", "", "msg", "");
        JsonObject m = store.seed.getAsJsonObject("membership");
        return ok("Home", "data", obj("banners", store.seed.get("banners"), "fupcoin_banners", new JsonArray(),
                "best_sellers", obj("header", "Best sellers", "data", best), "recently_viewed", obj("header", "Recently viewed", "data", recent),
                "new_arrivals", arrivals, "recent_purchased_items", purchased, "orders", orders, "events", events, "resources", resources,
                "videos", obj("header", "Videos", "data", videos(store.seed.getAsJsonArray("video_categories").get(0).getAsJsonObject()
                        .get("id").getAsString(), null)),
                "benefits", m.get("benefits"), "promotional_banners1", obj("status", 0, "data", new JsonArray()),
                "promotional_banners2", obj("status", 0, "data", new JsonArray()), "product_of_day", obj("status", 0, "header", "", "data", new JsonArray()),
                "gift_voucher", off, "lucky_draw", off,
                "scratchcard", u == null ? off : obj("status", 1, "url", baseUrl() + "scratchcard/", "image", "", "msg", "Scratch and win"),
                "spin_wheel", obj("status", 0, "url", "", "spin_image", ""),
                "timer", off, "is_membership", store.isMember(u) ? "yes" : "no", "display_membership", "yes",
                "membership_logo", str(m, "membership_logo"), "unreadnoti", unread));
    }

    private JsonObject membership(User u) {
        JsonObject m = store.seed.getAsJsonObject("membership");
        JsonArray plans = new JsonArray();
        for (JsonObject p : store.productsIn("0")) {
            Store.Variant v = store.variant(str(p, "prd_id"));
            JsonArray features = new JsonArray();
            for (JsonElement b : m.getAsJsonArray("benefits")) {
                features.add(obj("text", str(b.getAsJsonObject(), "title"), "description", str(b.getAsJsonObject(), "description"),
                        "img_icon", str(b.getAsJsonObject(), "img"), "status", 1));
            }
            plans.add(obj("product_id", v.id, "plan_type", str(p, "prd_name"), "price", String.valueOf((int) v.price),
                    "benefits", features, "is_highlight", plans.size() == 1 ? "yes" : "no", "status", 1, "star", plans.size() == 1 ? 1 : 0));
        }
        boolean member = store.isMember(u);
        return obj("id", u.userid, "is_memebrship", member ? "1" : "0", "url", baseUrl() + "static/terms", "type", member ? "member" : "nonmember",
                "membership_plan", member ? "Active" : "", "plans_heading", str(m, "plans_heading"),
                "benefits_heading", str(m, "benefits_heading"), "faq_heading", str(m, "faq_heading"),
                "banner_image", str(m, "banner_image"), "membership_logo", str(m, "membership_logo"),
                "startDate", member ? u.membershipStart.replace('-', ':') : "", "expiryDate", member ? java.time.LocalDate.parse(u.membershipEnd)
                        .format(java.time.format.DateTimeFormatter.ofPattern("dd MMMM yyyy", java.util.Locale.US)) : "",
                "expiryDays", member ? String.valueOf((java.time.LocalDate.parse(u.membershipEnd).toEpochDay()
                        - java.time.LocalDate.now().toEpochDay()) + " days") : "0 days",
                "is_renewal", member ? 1 : 0, "fupcoins", String.valueOf(store.remainingPoints(u)), "totalSavings", "0",
                "shippingSavings", 0, "faqs", m.get("faqs"), "benefits", m.get("benefits"), "plans", plans,
                "fitness_consultation", obj("status", member ? 1 : 0, "content", "Book a fitness call", "link", "", "display_button", 1),
                "nutritional_consultation", obj("status", member ? 1 : 0, "content", "Book a diet call", "link", "", "display_button", 1));
    }

    private JsonElement notification(Req r, String name) {
        User u = secure(r);
        if (name.equals("getallnotification")) {
            if (u.notifications.isEmpty()) {
                throw new Answer("0002", "No notifications");
            }
            return ok("Notifications", "data", Store.GSON.toJsonTree(u.notifications));
        }
        if (name.equals("updatenotification")) {
            for (JsonObject n : u.notifications) {
                if (str(n, "id").equals(r.arg(2))) {
                    n.addProperty("read_flag", "1");
                    return ok("Marked read");
                }
            }
            throw new Answer("0002", "Notification not found");
        }
        return null;
    }

    private JsonElement reward(Req r, String name) {
        User u = secure(r);
        switch (name) {
            case "gettotaluserrewardpoints":
                return ok("Points", "data", Store.GSON.toJsonTree(Collections.singletonList(
                        obj("total_points", store.totalPoints(u), "total_remaining_points", store.remainingPoints(u)))));
            case "getuserrewardpoints":
                if (u.rewards.isEmpty()) {
                    throw new Answer("0002", "No history yet");
                }
                return ok("History", "data", Store.GSON.toJsonTree(u.rewards));
            case "getallrewardinfo":
                return ok("Earn", "data", store.seed.get("earn_rewards"));
            case "getrewardsfaqs":
                return ok("FAQs", "data", store.seed.get("reward_faqs"));
            case "getreferralcode":
                return ok("Share your code: friends get " + (int) store.setting("signup_points") + " coins, you get "
                        + (int) store.setting("referral_points"), "referralcode", u.referralCode);
            default: return null;
        }
    }

    // events and registrations
    private JsonObject eventRow(JsonObject e) {
        double min = Double.MAX_VALUE;
        for (JsonElement c : e.getAsJsonArray("categories")) {
            min = Math.min(min, c.getAsJsonObject().get("amount_per_person").getAsDouble());
        }
        return obj("event_id", str(e, "event_id"), "event_name", str(e, "event_name"), "event_date", str(e, "event_date"),
                "event_time", str(e, "event_time"), "event_place", str(e, "event_place"), "event_image", str(e, "event_image"),
                "event_price", min, "min_amount", String.valueOf((int) min), "event_url", str(e, "event_url"), "external_link", "");
    }

    private JsonArray eventCategories(JsonObject e, Map<String, Integer> counts) {
        JsonArray list = new JsonArray();
        for (JsonElement c : e.getAsJsonArray("categories")) {
            JsonObject o = c.getAsJsonObject().deepCopy();
            int n = counts == null ? 0 : counts.getOrDefault(str(o, "event_category_id"), 0);
            double amount = o.get("amount_per_person").getAsDouble();
            o.addProperty("amount", str(o, "amount_per_person"));
            o.addProperty("person_cnt", n);
            o.addProperty("total", String.valueOf((int) (amount * n)));
            o.add("forms", new JsonArray());
            list.add(o);
        }
        return list;
    }

    private JsonElement events(Req r, String name) {
        if (name.equals("termsandconditions")) {
            return page(r);
        }
        if (name.equals("payuresponse")) {
            boolean success = "success".equalsIgnoreCase(r.f("status"));
            if (!store.eventPaymentResult(r.f("txnid"), success) && !store.paymentResult(r.f("txnid"), success)) {
                throw new Answer("0002", "No open payment " + r.f("txnid"));
            }
            return success ? ok("Payment received") : new Answer("0002", "Payment failed").body;
        }
        User u = secure(r);
        switch (name) {
            case "allevents": {
                JsonArray list = new JsonArray();
                for (JsonElement e : store.seed.getAsJsonArray("events")) {
                    list.add(eventRow(e.getAsJsonObject()));
                }
                return ok("Events", "data", list);
            }
            case "viewevent": {
                JsonObject e = knownEvent(r.arg(2));
                JsonObject c = store.seed.getAsJsonObject("contact");
                JsonObject ev = eventRow(e);
                ev.addProperty("event_id", num(str(e, "event_id"), 0));
                for (String k : new String[]{"description", "gst_text", "lat", "lang"}) {
                    ev.addProperty(k, str(e, k));
                }
                ev.addProperty("amount", ev.get("min_amount").getAsString());
                ev.addProperty("event_category_name", str(e.getAsJsonArray("categories").get(0).getAsJsonObject(), "category_name"));
                return ok("Event", "data", obj("event", ev, "categories", eventCategories(e, null),
                        "contact", obj("company_name", str(c, "company_name"), "email", str(c, "email"), "mobile", str(c, "mobile"),
                                "tollfree", str(c, "tollfree")),
                        "terms_conditions", obj("label", "Terms and conditions",
                                "data", str(store.seed.getAsJsonObject("pages").getAsJsonObject("events/termsandconditions"), "html"))));
            }
            case "registrationdetails": {
                JsonObject e = knownEvent(r.f("event_id"));
                Map<String, Integer> counts = u.eventSelection.computeIfAbsent(str(e, "event_id"), k -> new LinkedHashMap<>());
                if ("1".equals(r.f("isfresh"))) {
                    counts.clear();
                }
                if (!r.f("event_category_id").isEmpty()) {
                    counts.put(r.f("event_category_id"), Math.max(0, num(r.f("person_count"), 0)));
                }
                JsonArray cats = eventCategories(e, counts);
                int total = 0, persons = 0;
                for (JsonElement c : cats) {
                    total += num(str(c.getAsJsonObject(), "total"), 0);
                    persons += c.getAsJsonObject().get("person_cnt").getAsInt();
                }
                return ok("Registration", "data", obj("categories", cats, "final_amount", total, "gst_text", str(e, "gst_text"),
                        "total_persons_cnt", persons));
            }
            case "participentinfo":
            case "payuregistration":
            case "paytmregistration":
                return register(r, u, name);
            case "paytmresponse": {
                JsonObject res = json(r.f("response"));
                boolean success = "TXN_SUCCESS".equalsIgnoreCase(str(res, "STATUS"));
                if (!store.eventPaymentResult(str(res, "ORDERID"), success)) {
                    throw new Answer("0002", "No open payment " + str(res, "ORDERID"));
                }
                return success ? ok("Payment received", "order_id", str(res, "ORDERID"))
                        : new Answer("0002", "Payment failed").body;
            }
            case "myevents": {
                JsonArray list = new JsonArray();
                for (Store.Registration g : store.registrations.values()) {
                    if (g.userid.equals(u.userid)) {
                        JsonObject e = store.event(g.eventId);
                        list.add(obj("payment_id", g.paymentId, "event_id", g.eventId, "event_name", str(e, "event_name"),
                                "event_date", str(e, "event_date"), "event_image", str(e, "event_image"), "amount", String.valueOf(g.amount),
                                "event_rand_no", "EV" + g.paymentId, "payment_method", g.paymentMethod, "registered_on", g.registeredOn,
                                "status", g.status));
                    }
                }
                if (list.size() == 0) {
                    throw new Answer("0002", "You have not registered for any event");
                }
                return ok("My events", "data", list);
            }
            case "eventinfo": {
                Store.Registration g = store.registrations.get(r.f("payment_id"));
                if (g == null || !g.userid.equals(u.userid)) {
                    throw new Answer("0002", "Registration not found");
                }
                JsonObject e = store.event(g.eventId);
                JsonArray cats = new JsonArray();
                for (JsonElement c : g.categories) {
                    JsonObject sc = c.getAsJsonObject();
                    JsonArray details = new JsonArray();
                    for (JsonElement f : sc.has("forms") ? sc.getAsJsonArray("forms") : new JsonArray()) {
                        JsonObject form = f.getAsJsonObject();
                        details.add(obj("person_name", str(form, "name"), "email", str(form, "email"), "mobile", str(form, "mobileNo")));
                    }
                    String catId = sc.has("categoryId") ? str(sc, "categoryId") : str(sc, "event_category_id");
                    double each = 0;
                    String catName = "";
                    for (JsonElement ec : e.getAsJsonArray("categories")) {
                        if (str(ec.getAsJsonObject(), "event_category_id").equals(catId)) {
                            each = ec.getAsJsonObject().get("amount_per_person").getAsDouble();
                            catName = str(ec.getAsJsonObject(), "category_name");
                        }
                    }
                    cats.add(obj("event_category_id", catId, "category_name", catName, "person_cnt", String.valueOf(details.size()),
                            "single_person_amount", String.valueOf(each), "category_based_amount", String.valueOf(each * details.size()),
                            "details", details));
                }
                return ok("Registration", "data", obj("event_name", str(e, "event_name"), "event_status", g.status,
                        "payment_method", g.paymentMethod, "total_amount", String.valueOf(g.amount), "transaction_id", g.txnid,
                        "categories", cats));
            }
            default: return null;
        }
    }

    private JsonObject knownEvent(String id) {
        JsonObject e = store.event(id);
        if (e == null) {
            throw new Answer("0002", "Event not found");
        }
        return e;
    }

    /** events/participentinfo (free), payuregistration, paytmregistration: eventid + categories (JSON list of forms). */
    private JsonObject register(Req r, User u, String name) {
        JsonObject e = knownEvent(r.f("eventid"));
        JsonArray cats;
        try {
            cats = JsonParser.parseString(r.f("categories")).getAsJsonArray();
        } catch (RuntimeException ex) {
            throw new Answer("0002", "Categories could not be read");
        }
        double amount = 0;
        for (JsonElement c : cats) {
            JsonObject sc = c.getAsJsonObject();
            String catId = sc.has("categoryId") ? str(sc, "categoryId") : str(sc, "event_category_id");
            int persons = sc.has("forms") ? sc.getAsJsonArray("forms").size() : 0;
            for (JsonElement ec : e.getAsJsonArray("categories")) {
                if (str(ec.getAsJsonObject(), "event_category_id").equals(catId)) {
                    amount += ec.getAsJsonObject().get("amount_per_person").getAsDouble() * persons;
                }
            }
        }
        Store.Registration g = new Store.Registration();
        g.paymentId = store.nextId();
        g.userid = u.userid;
        g.eventId = str(e, "event_id");
        g.categories = cats;
        g.amount = amount;
        g.txnid = "EVT" + g.paymentId;
        g.registeredOn = Store.now();
        g.paymentMethod = name.equals("participentinfo") ? "free" : name.startsWith("payu") ? "payu" : "paytm";
        boolean free = name.equals("participentinfo");
        if (free && amount > 0) {
            throw new Answer("0002", "This event needs a payment");
        }
        g.status = free ? "Confirmed" : "Pending";
        store.registrations.put(g.paymentId, g);
        int eventId = num(g.eventId, 0);
        if (free) {
            store.notify(u, "You are registered for " + str(e, "event_name"), "Promotion", null);
            return ok("You are registered", "data", obj("payment_id", g.paymentId, "status", g.status), "eventid", eventId);
        }
        if (g.paymentMethod.equals("payu")) {
            String hash = sha512("YOUR_PAYU_MERCHANT_KEY|" + g.txnid + "|" + amount + "|shopapp|" + u.firstname + "|" + u.email
                    + "|" + g.paymentId + "|" + g.eventId + "|" + eventId + "|||||||YOUR_PAYU_SALT");
            return ok("Proceed to payment", "eventid", eventId, "txnid", g.txnid, "serverhash", hash,
                    "data", obj("txnid", g.txnid, "amount", String.valueOf(amount), "email", u.email, "firstname", u.firstname,
                            "payment_id", num(g.paymentId, 0), "payment_method", "payu", "productinfo", "shopapp", "status", g.status,
                            "udf1", g.paymentId, "udf2", g.eventId, "udf3", eventId, "udf4", u.userid, "udf5", "", "serverhash", hash));
        }
        String checksum = sha512(g.paymentId + "|" + amount + "|YOUR_PAYTM_KEY");
        return ok("Proceed to payment", "eventid", eventId, "checksum", checksum,
                "paramList", obj("MID", "YOUR_PAYTM_MID", "ORDER_ID", num(g.paymentId, 0), "CUST_ID", u.userid, "INDUSTRY_TYPE_ID", "Retail",
                        "CHANNEL_ID", "WAP", "TXN_AMOUNT", String.valueOf(amount), "WEBSITE", "DEFAULT",
                        "CALLBACK_URL", baseUrl() + "events/paytmresponse", "EMAIL", u.email, "MOBILE_NO", u.mobile, "CHECKSUMHASH", checksum),
                "data", obj("amount", String.valueOf(amount), "payment_id", num(g.paymentId, 0), "payment_method", "paytm", "status", g.status));
    }

    // videos and blogs
    private JsonElement media(Req r, String name) {
        secure(r);
        switch (name) {
            case "videocategories":
                return ok("Video categories", "data", store.seed.get("video_categories"));
            case "viewcategory": {
                JsonArray list = videos(r.arg(2), null);
                if (list.size() == 0) {
                    throw new Answer("0002", "No videos");
                }
                return ok("Videos", "data", list);
            }
            case "viewvideo": {
                for (JsonElement e : store.seed.getAsJsonArray("videos")) {
                    JsonObject v = e.getAsJsonObject();
                    if (str(v, "video_id").equals(r.arg(2))) {
                        JsonObject video = obj("id", str(v, "video_id"), "title", str(v, "video_title"), "description", str(v, "description"),
                                "views", str(v, "views"), "likes", str(v, "like"), "dislike_cnt", str(v, "dislike"), "favorite_cnt", "0",
                                "comment_cnt", "0", "publishedAt", str(v, "publishedAt"));
                        return ok("Video", "data", obj("video", video, "other_videos", videos(str(v, "category_id"), str(v, "video_id"))));
                    }
                }
                throw new Answer("0002", "Video not found");
            }
            case "blog-page":
                return blogs(null, num(r.arg(2), 1));
            case "blogs":
                return blogs(r.arg(2), num(r.arg(3), 1));
            case "viewblog": {
                JsonArray recent = new JsonArray();
                JsonObject blog = null;
                for (JsonElement e : store.seed.getAsJsonArray("blogs")) {
                    JsonObject b = e.getAsJsonObject();
                    if (str(b, "blog_id").equals(r.arg(2))) {
                        blog = obj("blog_id", num(str(b, "blog_id"), 0), "blog_title", str(b, "blog_title"), "sub_title", str(b, "sub_title"),
                                "content", str(b, "content"), "posted_by_name", str(b, "posted_by_name"), "date", str(b, "date"),
                                "blog_img", str(b, "blog_img"), "blog_link", baseUrl() + "blog/" + str(b, "blog_id"));
                    } else {
                        recent.add(obj("blog_id", str(b, "blog_id"), "blog_title", str(b, "blog_title"),
                                "posted_by_name", str(b, "posted_by_name"), "date", str(b, "date"), "blog_img", str(b, "blog_img")));
                    }
                }
                if (blog == null) {
                    throw new Answer("0002", "Blog not found");
                }
                return ok("Blog", "data", obj("blog", blog, "archives", archives(), "recentblogs", recent));
            }
            default: return null;
        }
    }

    private JsonArray videos(String categoryId, String except) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.seed.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (str(v, "category_id").equals(categoryId) && !str(v, "video_id").equals(except)) {
                list.add(obj("video_id", str(v, "video_id"), "video_title", str(v, "video_title"), "views", str(v, "views"),
                        "like", str(v, "like"), "dislike", str(v, "dislike"), "video_image", str(v, "video_image"),
                        "duration", str(v, "duration"), "playlist_id", categoryId));
            }
        }
        return list;
    }

    /** Pages of 10, newest first; month is "yyyy-MM" (or null for all). */
    private JsonObject blogs(String month, int page) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : store.seed.getAsJsonArray("blogs")) {
            if (month == null || str(e.getAsJsonObject(), "yearmonth").equals(month)) {
                all.add(0, e.getAsJsonObject());
            }
        }
        int from = (Math.max(1, page) - 1) * 10;
        if (from >= all.size()) {
            throw new Answer("0002", "No more blogs");
        }
        JsonArray list = new JsonArray();
        for (JsonObject b : all.subList(from, Math.min(all.size(), from + 10))) {
            list.add(obj("blog_id", str(b, "blog_id"), "blog_title", str(b, "blog_title"), "blog_img", str(b, "blog_img"),
                    "date", str(b, "date"), "posted_by_name", str(b, "posted_by_name")));
        }
        return ok("Blogs", "data", obj("blogs", list, "archives", archives()));
    }

    private JsonArray archives() {
        Map<String, Map<String, Integer>> years = new LinkedHashMap<>();
        for (JsonElement e : store.seed.getAsJsonArray("blogs")) {
            String ym = str(e.getAsJsonObject(), "yearmonth");
            years.computeIfAbsent(ym.substring(0, 4), k -> new LinkedHashMap<>()).merge(ym, 1, Integer::sum);
        }
        JsonArray list = new JsonArray();
        years.forEach((year, months) -> {
            JsonArray cnt = new JsonArray();
            int total = 0;
            for (Map.Entry<String, Integer> m : months.entrySet()) {
                cnt.add(obj("month", java.time.Month.of(Integer.parseInt(m.getKey().substring(5))).getDisplayName(
                        java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH), "yearmonth", m.getKey(), "cnt", String.valueOf(m.getValue())));
                total += m.getValue();
            }
            list.add(obj("year", year, "cnt", String.valueOf(total), "blogs_cnt", cnt));
        });
        return list;
    }

    // own bundle (special offers): pick products into a gift box, then add the box to the cart
    private JsonElement bundle(Req r, String name) {
        User u = r.claims != null ? jwtUser(r) : secure(r);
        switch (name) {
            case "products":
            case "getbundleitems":
                break;
            case "add_to_bundle": {
                String productId = r.c("product_id");
                if (!store.products.containsKey(productId) || "0".equals(str(store.products.get(productId), "category_id"))) {
                    throw new Answer("0002", "This product cannot go in a bundle");
                }
                if (u.bundle.size() >= 3) {
                    throw new Answer("0002", "A bundle holds 3 products");
                }
                u.bundle.put(store.nextId(), productId);
                break;
            }
            case "delete_bundle":
                if (u.bundle.remove(r.f("gift_cart_item_id")) == null) {
                    throw new Answer("0002", "Not in your bundle");
                }
                break;
            case "add_bundle_to_cart":
                if (u.bundle.size() < 3) {
                    throw new Answer("0002", "Pick 3 products for your bundle");
                }
                for (String productId : u.bundle.values()) {
                    store.addToCart(u, store.variant(productId), 1, true);
                }
                u.bundle.clear();
                break;
            default: return null;
        }
        JsonArray picked = new JsonArray(), products = new JsonArray();
        for (Map.Entry<String, String> e : u.bundle.entrySet()) {
            picked.add(offerProduct(u, store.products.get(e.getValue()), e.getKey()));
        }
        for (JsonObject p : store.productsIn(null)) {
            if (!"0".equals(str(p, "category_id"))) {
                products.add(offerProduct(u, p, ""));
            }
        }
        return ok("Build your own bundle of 3", "banner", "bundle_banner.png", "data", picked, "products", products,
                "add_cart_btn", u.bundle.size() == 3 ? 1 : 0);
    }

    private JsonObject offerProduct(User u, JsonObject p, String giftCartId) {
        Store.Variant v = store.variant(str(p, "prd_id"));
        return obj("product_id", v.id, "product_name", str(p, "prd_name"), "display_name", str(p, "prd_name"),
                "image_name", str(p, "image_name"), "page_url", str(p, "page_url"), "price", String.valueOf(store.price(u, v)),
                "mrp", String.valueOf(v.mrp), "discount", String.valueOf(Store.r2(v.mrp - store.price(u, v))), "product_discount", "0",
                "label_name", "", "gift_box_id", "1", "gift_box_amount", "0", "gift_cart_id", giftCartId,
                "prdCount", String.valueOf(u.bundle.size()), "button_display", giftCartId.isEmpty() ? 1 : 0);
    }
}
