package com.gallarex.stubserver;

// Stands in for the shop's server (not part of the app): its in-memory state, seeded from
// stubs/server/seed.json: users and sessions, catalogue, carts, orders, addresses, wish lists,
// notifications, reward coins, memberships, event registrations, and what the app sent.

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Store {
    static final Gson GSON = new Gson();

    final JsonObject seed;
    final JsonObject settings;
    /** Where images are served from; the app joins image names onto meta_value. */
    String imageBase = "";
    /** Catalogue: product id -> seed product; variant (size / flavour) id -> its row. */
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, Variant> variants = new LinkedHashMap<>();
    final Map<String, JsonObject> zipcodes = new LinkedHashMap<>();

    final Map<String, User> usersByEmail = new LinkedHashMap<>();
    final Map<String, User> sessions = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<String, Registration> registrations = new LinkedHashMap<>();
    final Map<String, List<JsonObject>> comments = new LinkedHashMap<>();
    /** Everything the app sent: analytics hits (query maps) and every request (method, path, fields). */
    public final List<Map<String, String>> analytics = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, Object>> requests = Collections.synchronizedList(new ArrayList<>());

    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Random random = new Random();

    static class Variant {
        JsonObject product;
        String id, size, flavour;
        double price, mrp;
    }

    public static class User {
        public String userid, firstname, lastname, email, mobile = "", password, dob = "", gender = "", fcmid;
        public int emailVerify, mobileVerify;
        public String referralCode, otp, tempPassword;
        public String membershipStart, membershipEnd;
        public final List<CartLine> cart = new ArrayList<>();
        public final Map<String, String> freeChoice = new LinkedHashMap<>();
        public final Map<String, String> wishlist = new LinkedHashMap<>();       // wishlist_id -> product id
        public final Map<String, Map<String, String>> billing = new LinkedHashMap<>();
        public final Map<String, Map<String, String>> shipping = new LinkedHashMap<>();
        public final List<JsonObject> notifications = new ArrayList<>();
        public final List<JsonObject> rewards = new ArrayList<>();
        public final List<String> recentlyViewed = new ArrayList<>();
        public final List<String> searches = new ArrayList<>();
        public final Map<String, String> bundle = new LinkedHashMap<>();         // gift_cart_item_id -> product id
        public final Map<String, Map<String, Integer>> eventSelection = new LinkedHashMap<>();
    }

    public static class CartLine {
        public String cartId, variantId;
        public int qty;
        public boolean combo;
    }

    public static class Order {
        public int id;
        public String userid, date, status, paymentMethod, txnid, billingId, shippingId;
        public boolean paid;
        public double total;
        public int redeemed;
        public JsonArray items;
        public Map<String, String> shippingAddress;
    }

    public static class Registration {
        public String paymentId, userid, eventId, paymentMethod, status, txnid, registeredOn;
        public double amount;
        public JsonArray categories;
    }

    Store(JsonObject seed) {
        this.seed = seed;
        this.settings = seed.getAsJsonObject("settings");
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(str(p, "prd_id"), p);
            for (JsonElement s : p.getAsJsonArray("sizes")) {
                addVariant(p, s.getAsJsonObject(), str(s.getAsJsonObject(), "size"), str(p, "flavour"));
            }
            if (p.has("flavours")) {
                for (JsonElement f : p.getAsJsonArray("flavours")) {
                    JsonObject first = p.getAsJsonArray("sizes").get(0).getAsJsonObject();
                    addVariant(p, f.getAsJsonObject(), str(first, "size"), str(f.getAsJsonObject(), "flavour"));
                }
            }
        }
        for (JsonElement e : seed.getAsJsonArray("zipcodes")) {
            zipcodes.put(str(e.getAsJsonObject(), "zipcode"), e.getAsJsonObject());
        }
    }

    private void addVariant(JsonObject p, JsonObject row, String size, String flavour) {
        Variant v = new Variant();
        v.product = p;
        v.id = str(row, "product_id");
        v.size = size;
        v.flavour = flavour;
        v.price = row.get("price").getAsDouble();
        v.mrp = row.get("mrp").getAsDouble();
        variants.put(v.id, v);
    }

    /** Reads seed.json from a file path (stubs/server/seed.json from the working directory) or the classpath. */
    static Store load() {
        try {
            for (String p : new String[]{System.getProperty("stubserver.seed", ""), "stubs/server/seed.json", "seed.json"}) {
                Path path = Paths.get(p);
                if (!p.isEmpty() && Files.isRegularFile(path)) {
                    return new Store(JsonParser.parseString(Files.readString(path)).getAsJsonObject());
                }
            }
            try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
                if (in == null) {
                    throw new IllegalStateException("seed.json not found (file stubs/server/seed.json or classpath /seed.json)");
                }
                return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- small helpers ----

    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static double r2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String day(int plusDays) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, plusDays);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    synchronized String otp() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    double setting(String key) {
        return settings.get(key).getAsDouble();
    }

    // ---- users and sessions ----

    public synchronized User user(String email) {
        return email == null ? null : usersByEmail.get(email.trim().toLowerCase());
    }

    synchronized User session(String securecode) {
        return securecode == null ? null : sessions.get(securecode);
    }

    synchronized User createUser(String email, String firstname, String lastname, String mobile, String password) {
        User u = new User();
        u.userid = nextId();
        u.email = email.trim().toLowerCase();
        u.firstname = firstname;
        u.lastname = lastname;
        u.mobile = mobile == null ? "" : mobile;
        u.password = password;
        u.referralCode = "REF" + u.userid;
        usersByEmail.put(u.email, u);
        credit(u, (int) setting("signup_points"), "Sign up bonus");
        notify(u, "Welcome " + firstname + "! Your account is ready.", "Promotion", null);
        return u;
    }

    synchronized String newSession(User u) {
        String code = UUID.randomUUID().toString().replace("-", "");
        sessions.put(code, u);
        return code;
    }

    synchronized void endSession(String code) {
        sessions.remove(code);
    }

    synchronized User byReferral(String code) {
        for (User u : usersByEmail.values()) {
            if (u.referralCode.equalsIgnoreCase(code)) {
                return u;
            }
        }
        return null;
    }

    boolean isMember(User u) {
        return u != null && u.membershipEnd != null && u.membershipEnd.compareTo(day(0)) >= 0;
    }

    /** type is one the app routes ("Order", "Promotion", ...); target the order's or product's id, or null. */
    void notify(User u, String message, String type, String target) {
        String id = nextId();
        u.notifications.add(0, obj("id", id, "noti_id", target != null ? target : id, "message", message, "created", now(), "image", "",
                "read_flag", "0", "noti_type", type));
    }

    // ---- reward coins ----

    void credit(User u, int points, String on) {
        if (points > 0) {
            u.rewards.add(0, obj("id", nextId(), "points", String.valueOf(points), "remaining_points", String.valueOf(points),
                    "rewardtype", "credit", "reward_on", on, "created", now(), "expiry", day(365), "fitcoin_type", "earned",
                    "fitcoin_status", 1, "rnumber", "R" + ids.get(), "user_rewards_setting_id", "1"));
        }
    }

    void debit(User u, int points, String on) {
        int left = points;
        for (int i = u.rewards.size() - 1; i >= 0 && left > 0; i--) {
            JsonObject r = u.rewards.get(i);
            int rem = Integer.parseInt(str(r, "remaining_points"));
            int take = Math.min(rem, left);
            r.addProperty("remaining_points", String.valueOf(rem - take));
            left -= take;
        }
        u.rewards.add(0, obj("id", nextId(), "points", String.valueOf(points), "remaining_points", "0", "rewardtype", "debit",
                "reward_on", on, "created", now(), "expiry", "", "fitcoin_type", "redeemed", "fitcoin_status", 0,
                "rnumber", "R" + ids.get(), "user_rewards_setting_id", "1"));
    }

    int totalPoints(User u) {
        int t = 0;
        for (JsonObject r : u.rewards) {
            if ("credit".equals(str(r, "rewardtype"))) {
                t += Integer.parseInt(str(r, "points"));
            }
        }
        return t;
    }

    int remainingPoints(User u) {
        int t = 0;
        for (JsonObject r : u.rewards) {
            if ("credit".equals(str(r, "rewardtype"))) {
                t += Integer.parseInt(str(r, "remaining_points"));
            }
        }
        return t;
    }

    // ---- catalogue ----

    double price(User u, Variant v) {
        if (isMember(u) && !"membership".equals(str(v.product, "prd_type"))) {
            return Math.round(v.price * (100 - setting("membership_discount_percent"))) / 100.0;
        }
        return v.price;
    }

    Variant variant(String id) {
        if (id == null) {
            return null;
        }
        Variant v = variants.get(id.trim());
        if (v == null && products.containsKey(id.trim())) {
            v = variants.get(str(products.get(id.trim()), "prd_id"));
        }
        return v;
    }

    List<JsonObject> productsIn(String categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (categoryId == null || str(p, "category_id").equals(categoryId)) {
                list.add(p);
            }
        }
        return list;
    }

    String wishlistId(User u, String productId) {
        if (u != null) {
            for (Map.Entry<String, String> e : u.wishlist.entrySet()) {
                if (e.getValue().equals(productId)) {
                    return e.getKey();
                }
            }
        }
        return "";
    }

    /** A product in the list shape (productheadersubitem.Datum), as its main variant; the detail shape adds to it. */
    JsonObject productItem(User u, JsonObject p) {
        return productItem(u, p, variants.get(str(p, "prd_id")));
    }

    /** Sizes of the shown variant's flavour and, for a product with flavours, flavours of its size: both hold it. */
    JsonObject productItem(User u, JsonObject p, Variant main) {
        String id = str(p, "prd_id");
        JsonArray sizes = new JsonArray(), flavours = new JsonArray();
        for (Variant v : variants.values()) {
            if (v.product == p && v.flavour.equals(main.flavour)) {
                sizes.add(obj("product_id", Integer.parseInt(v.id), "product_name", str(p, "prd_name"), "size", v.size,
                        "mrp", v.mrp, "price", price(u, v), "product_color", ""));
            }
            if (v.product == p && p.has("flavours") && v.size.equals(main.size)) {
                flavours.add(obj("product_id", Integer.parseInt(v.id), "product_name", str(p, "prd_name"), "flavour", v.flavour,
                        "price", price(u, v), "mrp", v.mrp, "offer_text", "", "discount", r2(v.mrp - price(u, v)),
                        "percentage_discount", Math.round((v.mrp - price(u, v)) * 100 / v.mrp)));
            }
        }
        String wl = wishlistId(u, id);
        double pr = price(u, main);
        return obj("prd_id", main.id, "prd_name", str(p, "prd_name"),
                "prd_images", obj("image_name", str(p, "image_name"), "link", imageBase, "linkname", "product", "is_rotate", 0),
                "prd_mrp", main.mrp, "prd_price", pr, "discount", r2(main.mrp - pr),
                "percentage_discount", Math.round((main.mrp - pr) * 100 / main.mrp), "prd_type", str(p, "prd_type"),
                "small_description", str(p, "small_description"), "is_membership", isMember(u) ? "yes" : "no",
                "membership_discount", (int) setting("membership_discount_percent"),
                "membership_price", (int) Math.round(main.price * (100 - setting("membership_discount_percent")) / 100),
                "membership_discount_value", (int) Math.round(main.price * setting("membership_discount_percent") / 100),
                "is_rotate", 0, "flavour", main.flavour, "other_flavours", flavours, "other_packs", new JsonArray(),
                "sizes", sizes, "other_colors", new JsonArray(), "wishlist_id", wl, "isWishListed", wl.isEmpty() ? 0 : 1,
                "active", "1", "custom_offer_text", "", "bg_color", "#FFFFFF", "prd_price_color", "#000000",
                "prd_mrp_color", "#888888", "maxval", "10", "minval", "1", "stock", str(p, "stock"), "page_url", str(p, "page_url"),
                "category_id", str(p, "category_id"));
    }

    JsonObject productDetail(User u, JsonObject p, Variant shown) {
        JsonObject d = productItem(u, p, shown);
        List<JsonObject> cs = comments.getOrDefault(str(p, "prd_id"), new ArrayList<>());
        double sum = 0;
        for (JsonObject c : cs) {
            sum += Double.parseDouble(str(c, "rating"));
        }
        JsonArray category = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            if (str(c.getAsJsonObject(), "category_id").equals(str(p, "category_id"))) {
                category.add(obj("product_category_id", str(c.getAsJsonObject(), "category_id"),
                        "category_name", str(c.getAsJsonObject(), "category_name"), "page_url", str(c.getAsJsonObject(), "category_url")));
            }
        }
        d.add("prd_images", GSON.toJsonTree(Collections.singletonList(d.get("prd_images"))));
        d.add("comments", GSON.toJsonTree(cs));
        d.addProperty("comments_cnt", String.valueOf(cs.size()));
        d.addProperty("comments_rating", cs.isEmpty() ? "0" : String.valueOf(Math.round(sum * 10 / cs.size()) / 10.0));
        d.addProperty("prd_desc", str(p, "prd_desc"));
        d.addProperty("prd_desc_html", "<p>" + str(p, "prd_desc") + "</p>");
        d.addProperty("category", category.size() > 0 ? str(category.get(0).getAsJsonObject(), "category_name") : "");
        d.add("product_categories", category);
        d.add("faq", GSON.toJsonTree(Collections.singletonList(obj("question", "How to use?", "answer", "As directed on the pack.", "img", ""))));
        d.add("nutri_info_new", new JsonArray());
        d.add("available_offers", obj("heading", "Offers", "data", new JsonArray()));
        d.addProperty("bgcolor", "#FFFFFF");
        d.addProperty("offer_text", "");
        d.addProperty("g_description", str(p, "small_description"));
        d.addProperty("family", str(p, "prd_name"));
        d.addProperty("eevtc", "");
        return d;
    }

    // ---- cart ----

    JsonObject coupon(String code) {
        if (code == null) {
            return null;
        }
        for (JsonElement c : seed.getAsJsonArray("coupons")) {
            if (str(c.getAsJsonObject(), "coupon_code").equalsIgnoreCase(code.trim())) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    double subtotal(User u) {
        double total = 0;
        for (CartLine l : u.cart) {
            total += price(u, variants.get(l.variantId)) * l.qty;
        }
        return total;
    }

    /** The discount a coupon gives on this cart, or -1 when it does not apply. */
    double couponDiscount(User u, JsonObject c) {
        double total = subtotal(u);
        if (c == null || total < c.get("min_amount").getAsDouble()) {
            return -1;
        }
        return "percent".equals(str(c, "type")) ? Math.round(total * c.get("value").getAsDouble()) / 100.0
                : Math.min(total, c.get("value").getAsDouble());
    }

    static boolean given(String s) {
        return s != null && !s.trim().isEmpty() && !"empty".equalsIgnoreCase(s.trim()) && !"null".equals(s.trim());
    }

    /** The cart (cartItemList.Data) recomputed from the lines and the context the app sends. */
    JsonObject cartData(User u, String couponCode, String redeem, String pincode, String paymentMethod) {
        JsonArray items = new JsonArray();
        double total = 0, mrpTotal = 0;
        for (CartLine l : u.cart) {
            Variant v = variants.get(l.variantId);
            double pr = price(u, v);
            JsonArray avail = new JsonArray();
            for (JsonElement s : v.product.getAsJsonArray("sizes")) {
                avail.add(obj("product_id", str(s.getAsJsonObject(), "product_id"), "size", str(s.getAsJsonObject(), "size")));
            }
            items.add(obj("cart_id", l.cartId, "prd_id", v.id, "prd_name", str(v.product, "prd_name"), "price", pr,
                    "prd_price", pr, "mrp", v.mrp, "qty", l.qty, "size", v.size, "selected_size", v.size, "flavour", v.flavour,
                    "image_name", str(v.product, "image_name"), "link", imageBase, "discount", r2(v.mrp - pr),
                    "total", r2(pr * l.qty), "custom_offer_text", "", "available_sizes", avail,
                    "membership_product", "membership".equals(str(v.product, "prd_type")) ? "yes" : "no",
                    "membership_discount_value", isMember(u) ? (int) Math.round(v.price - pr) : 0, "max_value", "10", "min_value", "1"));
            total += pr * l.qty;
            mrpTotal += v.mrp * l.qty;
        }
        String code = given(couponCode) ? couponCode.trim() : "";
        JsonObject c = coupon(code);
        double couponDiscount = Math.max(0, couponDiscount(u, c));
        String couponMessage = !given(code) ? "" : couponDiscount > 0 ? "Coupon " + code + " applied" : "Coupon " + code + " is not valid for this cart";
        int redeemPoints = "1".equals(redeem) ? (int) Math.min(remainingPoints(u), Math.floor(total * setting("max_redeem_percent") / 100)) : 0;
        double afterDiscounts = total - couponDiscount - redeemPoints;
        double shipping = isMember(u) || total >= setting("free_shipping_above") ? 0 : setting("shipping_cost");
        double cod = "cod".equalsIgnoreCase(paymentMethod) ? setting("cod_charges") : 0;
        JsonObject zip = given(pincode) ? zipcodes.get(pincode.trim()) : null;
        int deliver = !given(pincode) || (zip != null && zip.get("is_deliver").getAsInt() == 1) ? 1 : 0;
        JsonArray free = new JsonArray();
        if (total >= setting("free_item_above")) {
            JsonArray choices = new JsonArray();
            JsonObject chosen = null;
            String pick = u.freeChoice.get("1");
            for (JsonElement f : seed.getAsJsonArray("free_items")) {
                JsonObject fi = f.getAsJsonObject();
                choices.add(obj("product_id", str(fi, "prd_id"), "product_name", str(fi, "prd_name"), "price", "0", "qty", "1",
                        "meta_value", imageBase, "image_name", str(fi, "image_name")));
                if (chosen == null || str(fi, "prd_id").equals(pick)) {
                    chosen = fi;
                }
            }
            JsonObject product = obj("id", "1", "prd_id", str(chosen, "prd_id"), "prd_name", str(chosen, "prd_name"), "qty", "1",
                    "size", str(chosen, "size"), "image_name", str(chosen, "image_name"), "meta_value", imageBase,
                    "available_sizes", GSON.toJsonTree(Collections.singletonList(obj("size", str(chosen, "size")))), "items", choices);
            free.add(obj("title", "Your free item", "products", obj("selected_products", GSON.toJsonTree(Collections.singletonList(product)))));
        }
        JsonArray offers = new JsonArray(); // the coupons this cart can take; an offer's id is its code
        for (JsonElement e : seed.getAsJsonArray("coupons")) {
            if (couponDiscount(u, e.getAsJsonObject()) > 0) {
                offers.add(obj("offer_name", str(e.getAsJsonObject(), "short_description"), "prd_id", str(e.getAsJsonObject(), "coupon_code"),
                        "short_description", str(e.getAsJsonObject(), "small_description")));
            }
        }
        double left = setting("free_item_above") - total;
        return obj("items", items, "total", r2(total), "discount_on_mrp", r2(mrpTotal - total), "discount", r2(mrpTotal - total),
                "membership_discount", isMember(u) ? (int) setting("membership_discount_percent") : 0,
                "membership_discount_val", 0, "membership_text", isMember(u) ? "Member prices applied" : "Become a member for 10% off",
                "coupon_discount", couponDiscount, "coupon_message", couponMessage, "coupon_code", given(code) && couponDiscount > 0 ? code : "",
                "visible_coupon", 1, "visible_fupcoin", remainingPoints(u) > 0 ? 1 : 0, "fitcoin_discount", (double) redeemPoints,
                "fit_coin", obj("total_point", totalPoints(u), "total_remaining_point", remainingPoints(u), "redeemable_point", redeemPoints),
                "total_point", totalPoints(u), "total_remaining_point", remainingPoints(u),
                "shipping_cost", shipping, "cod_charges", cod, "prepaid_discount", 0.0,
                "finalTotal", r2(Math.max(0, afterDiscounts) + shipping + cod),
                "is_deliver", deliver, "is_deliver_msg", deliver == 1 ? "Delivery available" : "We do not deliver to " + pincode,
                "is_cod", 1, "is_paytm", 1, "is_payu", 1, "is_juspay", 1, "offer_on_cod", 0, "offer_on_paytm", 0, "offer_on_payu", 0,
                "offer_success_msg", free.size() > 0 ? "You get a free item" : "",
                "offer_warning_msg", free.size() > 0 ? "" : "Add Rs " + (int) Math.ceil(left) + " more for a free item",
                "offer_info_msg", "Free item on orders above Rs " + (int) setting("free_item_above"),
                "free_items", free, "cart_spl_offer_txt", "Build your own bundle",
                "available_offers", obj("heading", "Available offers", "data", offers));
    }

    void addToCart(User u, Variant v, int qty, boolean combo) {
        for (CartLine l : u.cart) {
            if (l.variantId.equals(v.id)) {
                l.qty += qty;
                return;
            }
        }
        CartLine l = new CartLine();
        l.cartId = nextId();
        l.variantId = v.id;
        l.qty = qty;
        l.combo = combo;
        u.cart.add(l);
    }

    int cartCount(User u) {
        int n = 0;
        for (CartLine l : u.cart) {
            n += l.qty;
        }
        return n;
    }

    // ---- orders ----

    /** Makes an order from the cart; COD orders are placed at once, online ones wait for their payment response. */
    Order createOrder(User u, String method, String billingId, String shippingId, String couponCode, String redeem) {
        JsonObject cart = cartData(u, couponCode, redeem, null, method);
        Order o = new Order();
        o.id = ids.incrementAndGet();
        o.userid = u.userid;
        o.date = now();
        o.paymentMethod = method;
        o.billingId = billingId;
        o.shippingId = shippingId;
        o.shippingAddress = u.shipping.containsKey(shippingId) ? u.shipping.get(shippingId)
                : u.billing.getOrDefault(billingId, new LinkedHashMap<>());
        o.items = cart.getAsJsonArray("items");
        for (JsonElement f : cart.getAsJsonArray("free_items")) { // the free item chosen in the cart, at no cost
            JsonObject p = f.getAsJsonObject().getAsJsonObject("products").getAsJsonArray("selected_products").get(0).getAsJsonObject();
            o.items.add(obj("prd_id", str(p, "prd_id"), "prd_name", str(p, "prd_name"), "price", 0, "qty", 1,
                    "image_name", str(p, "image_name"), "link", imageBase, "total", 0));
        }
        o.total = cart.get("finalTotal").getAsDouble();
        o.redeemed = (int) cart.get("fitcoin_discount").getAsDouble();
        o.txnid = "TXN" + o.id;
        o.status = "cod".equalsIgnoreCase(method) ? "Processing" : "Pending Payment";
        orders.put(o.id, o);
        if ("cod".equalsIgnoreCase(method)) {
            complete(u, o);
        }
        return o;
    }

    /** The order is placed: the cart is emptied, coins are spent and earned, a bought membership starts. */
    void complete(User u, Order o) {
        if (!"cod".equalsIgnoreCase(o.paymentMethod)) {
            o.paid = true;
            o.status = "Processing";
        }
        for (JsonElement e : o.items) {
            Variant v = variants.get(str(e.getAsJsonObject(), "prd_id"));
            if (v != null && v.product.has("months")) {
                u.membershipStart = day(0);
                u.membershipEnd = day(30 * v.product.get("months").getAsInt());
            }
        }
        if (o.redeemed > 0) {
            debit(u, o.redeemed, "Order #" + o.id);
        }
        credit(u, (int) Math.floor(o.total * setting("order_points_percent") / 100), "Order #" + o.id);
        u.cart.clear();
        u.freeChoice.clear();
        notify(u, "Your order #" + o.id + " has been placed.", "Order", String.valueOf(o.id));
    }

    User owner(Order o) {
        for (User u : usersByEmail.values()) {
            if (u.userid.equals(o.userid)) {
                return u;
            }
        }
        return null;
    }

    /** Marks an online order paid when its payment response says so; false when no such open order. */
    synchronized boolean paymentResult(String orderOrTxn, boolean success) {
        for (Order o : orders.values()) {
            if ((String.valueOf(o.id).equals(orderOrTxn) || o.txnid.equals(orderOrTxn)) && !o.paid
                    && !"cod".equalsIgnoreCase(o.paymentMethod)) {
                if (success) {
                    complete(owner(o), o);
                } else {
                    o.status = "Payment Failed";
                }
                return true;
            }
        }
        return false;
    }

    List<Order> ordersOf(User u) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userid.equals(u.userid)) {
                list.add(0, o);
            }
        }
        return list;
    }

    // ---- events ----

    JsonObject event(String id) {
        for (JsonElement e : seed.getAsJsonArray("events")) {
            if (str(e.getAsJsonObject(), "event_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    synchronized boolean eventPaymentResult(String paymentOrTxn, boolean success) {
        for (Registration r : registrations.values()) {
            if ((r.paymentId.equals(paymentOrTxn) || r.txnid.equals(paymentOrTxn)) && "Pending".equals(r.status)) {
                r.status = success ? "Confirmed" : "Failed";
                for (User u : usersByEmail.values()) {
                    if (u.userid.equals(r.userid)) {
                        notify(u, "Event registration " + r.paymentId + ": " + r.status, "Promotion", null);
                    }
                }
                return true;
            }
        }
        return false;
    }
}
