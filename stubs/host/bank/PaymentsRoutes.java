/*
 * The bank stand-in's payment routes (PaymentApi, the payment flow): a transfer or a mobile top-up is checked
 * out (its fee computed and the source's balance checked), then initiated; the bank asks for the challenges its rules
 * name before it moves the money on the books (Ledger), and the app polls the payment's status. Every answer is
 * computed from the request and this state; a request without a live access token is refused with 401.
 *
 *   POST /payment-handler/transfer/checkout                      {data:{sourceProductHashId, targetProductHashId, amount,
 *                                                                 currency, purpose}} -> {data:{paymentId, ..., fee}}
 *   POST /payment-handler/customer/replenish/checkout/{type}     {data:{sourceProductHashId, amount, currency,
 *                                                                 targetContractHashId (the phone)}}
 *   POST /payment-handler/transfer/{paymentId}/init              -> {data:{paymentId, result, challengeType, reason, ...}}
 *   POST /payment-handler/customer/{paymentId}/init
 *   POST /payment-handler/{paymentType}/{paymentId}/verify/{challengeType}   {data:{encryptedCvv | isConfirmRepeatPayment
 *                                                                 | recipientName}}
 *   GET  /payment-handler/payment/{paymentId}/status
 *   GET  /utility-payment/customer/phones                        -> {data:{mainPhone, topReplenishPhone}} (the customer's
 *                                                                 phone, the phones topped up lately, latest first)
 *   GET  /address/countries?name&limit                           -> {data:[{id, name, iso}]} (the recipient's country
 *                                                                 for a transfer by requisites, names starting so)
 *
 * The bank's rules: a transfer to another account of the same customer is free, any other costs 1% (at least 5.00);
 * a checkout the source's balance does not cover (amount and fee) is refused. At init the bank asks, in this order:
 * a payment from a card kept outside the bank passes 3-D Secure (3DS); the same source, target and amount as a
 * payment done in the last 10 minutes is confirmed as a repeat (NEED_CONFIRM_REPEAT_PAYMENT); a transfer to a card
 * kept outside the bank names its recipient (NEED_RECIPIENT_NAME); a card payment of 10 000.00 or more gives the
 * card's CVV2 (CVV). Then the money moves and the payment is CREATING until its status is read, then SUCCESS; a debit
 * the books refuse ends it DECLINE with the bank's message.
 */
package bank;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class PaymentsRoutes {

    static final class Payment {
        final String id = "pay-" + UUID.randomUUID();
        final ProductsLedger.Portfolio portfolio;
        final ProductsLedger.Product source;
        final ProductsLedger.Product target;
        final String phone;
        final long amount;
        final long fee;
        final String currency;
        final String purpose;
        final List<String> passed = new ArrayList<>();
        String result = "CHECKOUT";
        String challenge;
        String reason;
        String recipientName;
        long doneAt;

        Payment(ProductsLedger.Portfolio portfolio, ProductsLedger.Product source, ProductsLedger.Product target, String phone,
                long amount, long fee, String currency, String purpose) {
            this.portfolio = portfolio;
            this.source = source;
            this.target = target;
            this.phone = phone;
            this.amount = amount;
            this.fee = fee;
            this.currency = currency;
            this.purpose = purpose;
        }
    }

    private static final long CVV_FROM = 1_000_000;
    private static final long REPEAT_WITHIN_MILLIS = 10 * 60_000;

    private final BankServer server;
    private final ProductsLedger products;
    final Map<String, Payment> payments = Collections.synchronizedMap(new LinkedHashMap<>());

    private PaymentsRoutes(BankServer server) {
        this.server = server;
        this.products = ProductsRoutes.ledger(server);
    }

    static void install(BankServer server) {
        PaymentsRoutes p = new PaymentsRoutes(server);
        server.route("POST", "/payment-handler/transfer/checkout", r -> p.with(r, f -> p.checkout(f, r, false)));
        server.route("POST", "/payment-handler/customer/replenish/checkout/{type}", r -> p.with(r, f -> p.checkout(f, r, true)));
        server.route("POST", "/payment-handler/transfer/{paymentId}/init", r -> p.withPayment(r, p::init));
        server.route("POST", "/payment-handler/customer/{paymentId}/init", r -> p.withPayment(r, p::init));
        server.route("POST", "/payment-handler/{paymentType}/{paymentId}/verify/{challengeType}", r -> p.withPayment(r, x -> p.verify(x, r)));
        server.route("GET", "/payment-handler/payment/{paymentId}/status", r -> p.withPayment(r, p::status));
        server.route("GET", "/utility-payment/customer/phones", r -> p.with(r, f -> p.phones(r)));
        server.route("GET", "/address/countries", r -> p.with(r, f -> countries(r)));
    }

    private interface PortfolioHandler {
        BankServer.Reply handle(ProductsLedger.Portfolio portfolio);
    }

    private interface PaymentHandler {
        BankServer.Reply handle(Payment payment);
    }

    private BankServer.Reply with(BankServer.Request r, PortfolioHandler h) {
        BankServer.Session session = server.session(r);
        if (session == null) return BankServer.error(401, "UNAUTHORIZED", "access token missing or expired");
        return h.handle(products.portfolio(Ledger.of(server).customerOf(session)));
    }

    private BankServer.Reply withPayment(BankServer.Request r, PaymentHandler h) {
        return with(r, f -> {
            Payment x = payments.get(r.params.get("paymentId"));
            if (x == null || x.portfolio != f) return BankServer.error(404, "PAYMENT_NOT_FOUND", "no payment " + r.params.get("paymentId"));
            synchronized (x) {
                return h.handle(x);
            }
        });
    }

    private BankServer.Reply checkout(ProductsLedger.Portfolio f, BankServer.Request r, boolean phone) {
        JsonObject d = r.body == null || !r.body.has("data") ? new JsonObject() : r.body.getAsJsonObject("data");
        ProductsLedger.Product source = products.find(f, string(d, "sourceProductHashId"));
        ProductsLedger.Product target = phone ? null : products.find(f, string(d, "targetProductHashId"));
        String number = phone ? string(d, "targetContractHashId") : null;
        long amount = d.has("amount") && !d.get("amount").isJsonNull() ? d.get("amount").getAsLong() : 0;
        if (source == null) return BankServer.error(404, "PRODUCT_NOT_FOUND", "no source product");
        if (phone ? number == null || !number.matches("\\+?\\d{10,12}") : target == null || target == source) {
            return BankServer.error(400, "TARGET_INVALID", phone ? "no phone number to top up" : "no target product to pay to");
        }
        if (amount <= 0) return BankServer.error(400, "AMOUNT_INVALID", "the amount must be above zero");
        long fee = phone || target.account != null ? 0 : Math.max(500, amount / 100);
        if (source.account != null && source.balance() < amount + fee) {
            return BankServer.error(400, "INSUFFICIENT_FUNDS", "Insufficient funds: " + name(source) + " has " + money(source.balance())
                + ", the payment needs " + money(amount + fee));
        }
        Payment x = new Payment(f, source, target, number, amount, fee, source.currency, string(d, "purpose"));
        payments.put(x.id, x);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("paymentId", x.id);
        c.put("sourceProductHashId", source.hashId);
        c.put("targetProductHashId", target == null ? null : target.hashId);
        c.put("targetContractHashId", number);
        c.put("amount", amount);
        c.put("currency", x.currency);
        c.put("purpose", x.purpose);
        c.put("fee", fee);
        return ok(c);
    }

    /** The customer's own phone and the phones the customer topped up (the books' phone top-ups), latest first. */
    private BankServer.Reply phones(BankServer.Request r) {
        Ledger books = Ledger.of(server);
        Ledger.Customer customer = books.customerOf(server.session(r));
        List<String> recent = new ArrayList<>();
        synchronized (books) {
            for (Ledger.Entry x : books.entries) {
                if (x.counterparty != null && "PHONE".equals(x.counterparty.type) && books.accounts.get(x.accountHashId).customerId.equals(customer.id)) {
                    recent.remove(x.counterparty.no);
                    recent.add(0, x.counterparty.no);
                }
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("mainPhone", customer.phone);
        d.put("topReplenishPhone", recent);
        return ok(d);
    }

    private static final String[][] COUNTRIES = {{"804", "Ukraine", "UA"}, {"616", "Poland", "PL"}, {"276", "Germany", "DE"},
        {"498", "Moldova", "MD"}, {"642", "Romania", "RO"}, {"203", "Czechia", "CZ"}};

    /** The countries whose name starts with the given text, at most limit of them (a negative limit: all). */
    private static BankServer.Reply countries(BankServer.Request r) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = r.exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(kv[0], kv.length < 2 ? "" : java.net.URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String name = q.getOrDefault("name", "").toLowerCase(java.util.Locale.ROOT);
        int limit = q.containsKey("limit") && Integer.parseInt(q.get("limit")) >= 0 ? Integer.parseInt(q.get("limit")) : COUNTRIES.length;
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] c : COUNTRIES) {
            if (found.size() < limit && c[1].toLowerCase(java.util.Locale.ROOT).startsWith(name)) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", c[0]);
                m.put("name", c[1]);
                m.put("iso", c[2]);
                found.add(m);
            }
        }
        return ok(found);
    }

    private BankServer.Reply init(Payment x) {
        if (!"CHECKOUT".equals(x.result)) return BankServer.error(409, "PAYMENT_ALREADY_INITIATED", "payment " + x.id + " is " + x.result);
        return next(x);
    }

    /** Asks the next challenge the bank's rules name for the payment, or moves the money once all are passed. */
    private BankServer.Reply next(Payment x) {
        x.challenge = null;
        if ("USER".equals(x.source.storeType) && !x.passed.contains("3DS")) return challenge(x, "3DS");
        if (!x.passed.contains("NEED_CONFIRM_REPEAT_PAYMENT") && repeats(x)) return challenge(x, "NEED_CONFIRM_REPEAT_PAYMENT");
        if (x.target != null && "USER".equals(x.target.storeType) && "CARD".equals(x.target.type) && x.recipientName == null) {
            return challenge(x, "NEED_RECIPIENT_NAME");
        }
        if ("CARD".equals(x.source.type) && "BANK".equals(x.source.storeType) && x.amount + x.fee >= CVV_FROM && !x.passed.contains("CVV")) {
            return challenge(x, "CVV");
        }
        try {
            move(x);
            x.result = "CREATING";
            x.doneAt = BankServer.now();
        } catch (Ledger.InsufficientFunds e) {
            x.result = "DECLINE";
            x.reason = "Insufficient funds: " + name(x.source) + " has " + money(x.source.balance()) + ", the payment needs " + money(x.amount + x.fee);
        }
        return ok(state(x));
    }

    private BankServer.Reply challenge(Payment x, String type) {
        x.result = "NEED_CHALLENGE";
        x.challenge = type;
        return ok(state(x));
    }

    private boolean repeats(Payment x) {
        synchronized (payments) {
            for (Payment o : payments.values()) {
                if (o != x && o.doneAt > BankServer.now() - REPEAT_WITHIN_MILLIS && o.source == x.source && o.target == x.target
                    && java.util.Objects.equals(o.phone, x.phone) && o.amount == x.amount) return true;
            }
        }
        return false;
    }

    private BankServer.Reply verify(Payment x, BankServer.Request r) {
        String type = r.params.get("challengeType");
        if (!"NEED_CHALLENGE".equals(x.result) || !type.equals(x.challenge)) {
            return BankServer.error(409, "NO_SUCH_CHALLENGE", "payment " + x.id + " does not wait for " + type);
        }
        JsonObject d = r.body == null || !r.body.has("data") || !r.body.get("data").isJsonObject() ? new JsonObject() : r.body.getAsJsonObject("data");
        switch (type) {
            case "CVV":
                if (!String.valueOf(x.source.cvv).equals(string(d, "encryptedCvv"))) return decline(x, "The CVV2 code is wrong");
                break;
            case "NEED_CONFIRM_REPEAT_PAYMENT":
                if (!d.has("isConfirmRepeatPayment") || !d.get("isConfirmRepeatPayment").getAsBoolean()) return decline(x, "The repeat payment was not confirmed");
                break;
            case "NEED_RECIPIENT_NAME":
                String name = string(d, "recipientName");
                if (name == null || name.trim().isEmpty()) return decline(x, "The recipient's name is missing");
                x.recipientName = name.trim();
                break;
            default:
                break;
        }
        x.passed.add(type);
        return next(x);
    }

    private BankServer.Reply decline(Payment x, String reason) {
        x.result = "DECLINE";
        x.challenge = null;
        x.reason = reason;
        return ok(state(x));
    }

    private BankServer.Reply status(Payment x) {
        if ("CREATING".equals(x.result)) {
            Map<String, Object> s = state(x);
            x.result = "SUCCESS";
            return ok(s);
        }
        return ok(state(x));
    }

    /** Posts the payment to the books: the source pays amount and fee, a target of the bank receives the amount. */
    private void move(Payment x) {
        Ledger books = Ledger.of(server);
        OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC);
        if (x.phone != null) {
            books.post(x.source.account.hashId, cardOf(x.source), now, "PHONE_REPLENISH", -x.amount, x.fee, x.phone, "MOBILE",
                new Ledger.Party("PHONE", x.phone, x.phone), null);
        } else if (x.source.account != null && x.target.account != null) {
            if (x.fee == 0 && x.source.account.customerId.equals(x.target.account.customerId)) {
                books.transfer(x.source.account.hashId, x.target.account.hashId, x.amount, 0, x.purpose, now);
            } else {
                synchronized (books) {
                    books.post(x.source.account.hashId, cardOf(x.source), now, "TRANSFER", -x.amount, x.fee, name(x.target), "TRANSFER", party(x.target), x.purpose);
                    books.post(x.target.account.hashId, cardOf(x.target), now, "TRANSFER", x.amount, 0, name(x.source), "TRANSFER", party(x.source), x.purpose);
                }
            }
        } else if (x.source.account != null) {
            books.post(x.source.account.hashId, cardOf(x.source), now, "TRANSFER", -x.amount, x.fee,
                x.recipientName != null ? x.recipientName : name(x.target), "TRANSFER", party(x.target), x.purpose);
        } else {
            books.post(x.target.account.hashId, cardOf(x.target), now, "FUND", x.amount, 0, name(x.source), "TRANSFER", party(x.source), x.purpose);
        }
    }

    private Map<String, Object> state(Payment x) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("paymentId", x.id);
        s.put("result", x.result);
        s.put("challengeType", x.challenge);
        s.put("reason", x.reason);
        if ("3DS".equals(x.challenge)) {
            String page = "<html><body><form method=\"post\" action=\"" + server.baseUrl() + "3ds/acs/" + x.id + "\">"
                + "<p>" + name(x.source) + ": " + money(x.amount + x.fee) + "</p><input type=\"submit\" value=\"Confirm\"/></form></body></html>";
            s.put("html3ds", Base64.getEncoder().encodeToString(page.getBytes(StandardCharsets.UTF_8)));
            s.put("monitoringUrl", server.baseUrl() + "3ds/acs/" + x.id + "/done");
        }
        return s;
    }

    private static String cardOf(ProductsLedger.Product p) {
        return "CARD".equals(p.type) && !p.instrumentHashId.equals(p.hashId) ? p.instrumentHashId : null;
    }

    private static Ledger.Party party(ProductsLedger.Product p) {
        Ledger.Party party = new Ledger.Party(p.type, p.pan, name(p));
        party.productHashId = p.account != null ? p.hashId : null;
        return party;
    }

    private static String name(ProductsLedger.Product p) {
        return p.customName != null ? p.customName : p.name;
    }

    private static String money(long minor) {
        return String.format(java.util.Locale.ROOT, "%d.%02d", minor / 100, Math.abs(minor % 100));
    }

    private static String string(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static BankServer.Reply ok(Object data) {
        return new BankServer.Reply(200, Collections.singletonMap("data", data));
    }
}
