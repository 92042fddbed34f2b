/*
 * Part of the stand-in for the bank's backend (see BankServer): the endpoints behind the main screen,
 * answered from ProductsLedger's state. Every call needs a live access
 * token (401 otherwise, which the app's authenticator answers with a token refresh). Card numbers and CVVs come
 * back in the encryptedNo / encryptedCvv fields as the app shows them: the code displays those values as received.
 */
package bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class ProductsRoutes {

    /** The bank's exchange rates, in hundredths of a hryvnia for one unit: by side and currency. */
    private static final Map<String, Long> RATES = new LinkedHashMap<>();

    static {
        RATES.put("BUY USD", 4_150L);
        RATES.put("SELL USD", 4_100L);
        RATES.put("BUY EUR", 4_520L);
        RATES.put("SELL EUR", 4_460L);
    }

    private static final Map<BankServer, ProductsLedger> LEDGERS = Collections.synchronizedMap(new WeakHashMap<>());

    private ProductsRoutes() {
    }

    /** The products ledger of a running stand-in (for other areas' routes and for tests that set up a state). */
    public static ProductsLedger ledger(BankServer server) {
        return LEDGERS.computeIfAbsent(server, s -> new ProductsLedger(Ledger.of(s)));
    }

    static void install(BankServer server) {
        ProductsLedger ledger = ledger(server);
        String ca = "/card-account/customer";

        server.route("GET", ca + "/products", r -> withPortfolio(server, ledger, r, p -> {
            List<Object> data = new ArrayList<>();
            synchronized (p.products) {
                int order = 0;
                for (ProductsLedger.Product x : p.products) data.add(product(x, order++));
            }
            return ok(data);
        }));

        server.route("GET", ca + "/products/balance", r -> withPortfolio(server, ledger, r, p -> {
            List<Object> data = new ArrayList<>();
            synchronized (p.products) {
                for (ProductsLedger.Product x : p.products) {
                    if (!"BANK".equals(x.storeType)) continue;
                    Map<String, Object> b = new LinkedHashMap<>();
                    b.put("productHashId", x.hashId);
                    b.put("customerHashId", p.customerHashId);
                    b.put("balance", balance(x));
                    data.add(b);
                }
            }
            return ok(data);
        }));

        server.route("GET", ca + "/products/{hash}/requisites", r -> withProduct(server, ledger, r, "hash", (p, x) -> {
            if (!"ACCOUNT".equals(x.type) && !"CARD".equals(x.type)) return BankServer.error(400, "NO_REQUISITES", "no requisites");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("bankName", "Bank");
            d.put("bankMFO", "300000");
            d.put("customerIPN", "3" + x.hashId.replaceAll("[^0-9]", "").concat("000000000").substring(0, 9));
            d.put("customerIBAN", "ACCOUNT".equals(x.type) ? x.pan : "UA21300000" + x.pan.substring(x.pan.length() - 4) + "000000000000000");
            d.put("customerName", "Customer " + p.customerHashId.substring(3, 11));
            d.put("currency", x.currency);
            d.put("purpose", "Top-up of account " + (x.customName != null ? x.customName : x.name));
            return ok(d);
        }));

        server.route("GET", ca + "/products/{hash}", r -> withProduct(server, ledger, r, "hash", (p, x) -> {
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("hashId", x.hashId);
            d.put("customerHashId", p.customerHashId);
            d.put("mode", x.mode);
            d.put("storeType", x.storeType);
            d.put("status", "ACTIVE");
            Map<String, Object> instrument = instrument(x);
            List<Object> instruments = new ArrayList<>(Collections.singletonList(instrument));
            if ("NONACTIVATED".equals(x.cardState)) {
                // A card still to activate is an extra card of its account, which leads the details and offers the activation
                instrument.put("isPrimary", false);
                instrument = new LinkedHashMap<>(Map.of("hashId", x.hashId, "name", x.name, "type", "ACCOUNT", "no", x.account.iban, "isPrimary", true));
                instruments.add(0, instrument);
            }
            if ("BANK".equals(x.storeType)) instrument.put("detailServices", Collections.singletonList(services(x)));
            d.put("instruments", instruments);
            Map<String, Object> b = new LinkedHashMap<>();
            b.put("type", "OWN");
            b.put("amount", x.balance());
            b.put("currency", x.currency);
            b.put("ownAmount", x.balance());
            b.put("creditLimit", 0L);
            d.put("balance", b);
            return ok(d);
        }));

        // Save an external card or account as the customer's product
        server.route("PUT", ca + "/products", r -> withPortfolio(server, ledger, r, p -> {
            JsonObject data = object(r.body, "data");
            String no = string(data, "no");
            if (no == null || no.isEmpty()) return BankServer.error(400, "VALIDATION", "number missing");
            String type = string(data, "type");
            ProductsLedger.Product x = ledger.save(p, type == null ? "CARD" : type, no, string(data, "customName"), null);
            return ok(product(x, p.products.size())); // ProductResponse: the product is the data
        }));

        server.route("DELETE", ca + "/products/{hash}", r -> withProduct(server, ledger, r, "hash", (p, x) -> {
            if (!"USER".equals(x.storeType)) return BankServer.error(400, "NOT_DELETABLE", "the bank's own products cannot be deleted");
            p.products.remove(x);
            return new BankServer.Reply(200, null);
        }));

        // Rename
        server.route("PUT", ca + "/instrument/{id}", r -> withProduct(server, ledger, r, "id", (p, x) -> {
            JsonObject data = object(r.body, "data");
            String name = string(data, "customName");
            if (name == null) name = string(data, "nickname");
            if (name == null || name.trim().isEmpty()) return BankServer.error(400, "VALIDATION", "name missing");
            x.customName = name.trim();
            return ok(product(x, 0));
        }));

        server.route("POST", ca + "/instrument/{id}/getCvv", r -> withCard(server, ledger, r, "id", (p, x) ->
                plain(Collections.singletonMap("encryptedCvv", x.cvv))));

        server.route("POST", ca + "/instrument/{id}/getNo", r -> withCard(server, ledger, r, "id", (p, x) ->
                plain(Collections.singletonMap("encryptedNo", x.pan))));

        server.route("POST", ca + "/instrument/{id}/pin-setup", r -> withCard(server, ledger, r, "id", (p, x) -> {
            String pin = string(r.body, "pin");
            if (pin == null) pin = string(object(r.body, "data"), "pin");
            if (pin == null || !pin.matches("\\d{4}")) return BankServer.error(400, "INVALID_PIN", "the PIN must be four digits");
            x.pin = pin;
            server.log("PIN set for card " + x.hashId);
            return new BankServer.Reply(200, null);
        }));

        server.route("GET", ca + "/instrument/{id}/limit", r -> withCard(server, ledger, r, "id", (p, x) ->
                ok(x.limits != null ? x.limits : defaultLimits(x))));

        server.route("PUT", ca + "/instrument/{id}/limit", r -> withCard(server, ledger, r, "id", (p, x) -> {
            JsonObject data = object(r.body, "data");
            if (data == null) return BankServer.error(400, "VALIDATION", "limits missing");
            Map<String, Object> limits = new LinkedHashMap<>();
            limits.put("type", string(data, "type") == null ? "CUSTOM" : string(data, "type"));
            limits.put("expiryType", string(data, "expiryType") == null ? "NONE" : string(data, "expiryType"));
            limits.put("paymentByCard", part(object(data, "paymentByCard"), x.currency));
            limits.put("cashWithdrawal", part(object(data, "cashWithdrawal"), x.currency));
            x.limits = limits;
            return ok(limits);
        }));

        // Lock / unlock: {action} is block or unblock
        server.route("PUT", ca + "/cards/{hash}/{action}", r -> withCard(server, ledger, r, "hash", (p, x) -> {
            String action = r.params.get("action");
            if ("block".equals(action)) {
                if (!"ACTIVATED".equals(x.cardState)) return BankServer.error(400, "CARD_STATE", "only an active card can be blocked");
                x.cardState = "BLOCKED_BY_USER";
            } else if ("unblock".equals(action)) {
                if (!"BLOCKED_BY_USER".equals(x.cardState)) return BankServer.error(400, "CARD_STATE", "the card is not blocked by its holder");
                x.cardState = "ACTIVATED";
            } else {
                return BankServer.error(400, "UNKNOWN_ACTION", action);
            }
            return plain(Collections.singletonMap("product", product(x, 0)));
        }));

        // Activation: the CVV printed on the new card
        server.route("POST", ca + "/cards/{hash}/activate", r -> withCard(server, ledger, r, "hash", (p, x) -> {
            if (!"NONACTIVATED".equals(x.cardState)) return BankServer.error(400, "CARD_STATE", "the card is already active");
            String cvv = string(object(r.body, "data"), "encryptedCvv");
            if (!x.cvv.equals(cvv)) return BankServer.error(400, "WRONG_CVV", "the CVV does not match the card");
            x.cardState = "ACTIVATED";
            return plain(Collections.singletonMap("product", product(x, 0)));
        }));

        // Google Pay cards: no card of this stand-in is in a wallet
        server.route("GET", ca + "/cards/wallet", r -> withPortfolio(server, ledger, r, p -> ok(new ArrayList<>())));

        // Cashback
        server.route("GET", ca + "/bonus", r -> withPortfolio(server, ledger, r, p -> {
            long earned = ledger.cashbackEarned(p);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("amount", earned);
            d.put("availableAmount", p.cashbackAvailable);
            d.put("taxAmount", p.cashbackAvailable * 195 / 1000);
            d.put("isMaxAmount", earned >= 100_000);
            d.put("percentage", (int) Math.min(100, earned * 100 / 100_000));
            d.put("restAmount", Math.max(0, 100_000 - earned));
            d.put("showCashBack", true);
            return ok(d);
        }));

        // Exchange rates: buy and sell for USD and EUR, rate in hundredths
        server.route("GET", "/payment-handler/customer/exchange/rates", r -> withPortfolio(server, ledger, r, p -> {
            List<Object> rates = new ArrayList<>();
            RATES.forEach((key, rate) -> rates.add(rate(key.split(" ")[0], key.split(" ")[1], rate)));
            return ok(rates);
        }));

        // Exchange between own accounts: BUY pays hryvnias for the foreign amount typed, SELL the other way; the
        // hryvnias are the foreign amount at the bank's rate for that side. The init moves the money on the books.
        server.route("POST", "/payment-handler/exchange/checkout/{side}", r -> withPortfolio(server, ledger, r, p -> {
            JsonObject data = object(r.body, "data");
            ProductsLedger.Product from = ledger.find(p, string(data, "sourceProductHashId"));
            ProductsLedger.Product to = ledger.find(p, string(data, "targetProductHashId"));
            if (from == null || to == null || from.account == null || to.account == null) return BankServer.error(404, "PRODUCT_NOT_FOUND", "no such product");
            boolean buy = "BUY".equals(r.params.get("side"));
            ProductsLedger.Product foreign = buy ? to : from;
            Long rate = RATES.get(r.params.get("side") + " " + foreign.currency);
            if (rate == null || !"UAH".equals((buy ? from : to).currency)) return BankServer.error(400, "CURRENCY_PAIR", "no exchange of " + from.currency + " to " + to.currency);
            if (!String.valueOf(rate).equals(string(data, "rate"))) return BankServer.error(400, "RATE_CHANGED", "the rate is now " + rate);
            String typed = string(data, buy ? "targetAmount" : "sourceAmount");
            long amount = typed == null ? 0 : Long.parseLong(typed);
            if (amount <= 0) return BankServer.error(400, "VALIDATION", "amount missing");
            long uah = java.math.BigDecimal.valueOf(amount * rate).divide(java.math.BigDecimal.valueOf(100), 0, java.math.RoundingMode.HALF_UP).longValue();
            ProductsLedger.Exchange x = ledger.exchange(p, from, to, buy ? uah : amount, buy ? amount : uah);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("paymentId", x.id);
            d.put("sourceProductHashId", from.hashId);
            d.put("targetProductHashId", to.hashId);
            d.put("sourceAmount", x.sourceAmount);
            d.put("sourceCurrency", from.currency);
            d.put("targetAmount", x.targetAmount);
            d.put("targetCurrency", to.currency);
            d.put("rate", rate);
            d.put("precision", 2);
            d.put("fee", 0L);
            return ok(d);
        }));
        server.route("POST", "/payment-handler/exchange/{paymentId}/init", r -> withPortfolio(server, ledger, r, p -> {
            ProductsLedger.Exchange x = p.exchanges.get(r.params.get("paymentId"));
            if (x == null) return BankServer.error(404, "PAYMENT_NOT_FOUND", "no such exchange");
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("paymentId", x.id);
            d.put("result", ledger.execute(x));
            if ("DECLINE".equals(x.result)) d.put("reason", "insufficient funds");
            server.log("exchange " + x.id + ": " + x.result);
            return ok(d);
        }));

        // Out-of-band 3-D Secure
        server.route("GET", "/3ds/challenge/{id}", r -> withChallenge(server, ledger, r, (p, c) -> {
            ProductsLedger.Product card = ledger.find(p, c.productHashId);
            Map<String, Object> tx = new LinkedHashMap<>();
            tx.put("merchantName", c.merchant);
            tx.put("amount", c.amount);
            tx.put("currency", c.currency);
            tx.put("time", OffsetDateTime.now().withNano(0).toString());
            tx.put("expiresIn", Math.max(0, (c.expiresAt - BankServer.now()) / 1000));
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("status", status(c));
            d.put("transaction", tx);
            if (card != null) {
                Map<String, Object> i = new LinkedHashMap<>();
                i.put("name", card.customName != null ? card.customName : card.name);
                i.put("no", mask(card.pan));
                i.put("brand", card.brand);
                d.put("instrument", i);
                d.put("balance", balance(card));
            }
            return ok(d);
        }));
        server.route("POST", "/3ds/challenge/{id}/confirm", r -> withChallenge(server, ledger, r, (p, c) -> answer(ledger, p, c, true)));
        server.route("POST", "/3ds/challenge/{id}/decline", r -> withChallenge(server, ledger, r, (p, c) -> answer(ledger, p, c, false)));
    }

    // ------------------------------------------------------------------ answers

    private static BankServer.Reply answer(ProductsLedger ledger, ProductsLedger.Portfolio p, ProductsLedger.Challenge c, boolean confirm) {
        synchronized (c) {
            if ("PENDING".equals(status(c))) {
                if (confirm) {
                    ProductsLedger.Product card = ledger.find(p, c.productHashId);
                    c.status = card != null && ledger.pay(card, c.amount, c.merchant) ? "CONFIRMED" : "DECLINED";
                } else {
                    c.status = "DECLINED";
                }
            }
        }
        return ok(Collections.singletonMap("status", status(c)));
    }

    private static String status(ProductsLedger.Challenge c) {
        if ("PENDING".equals(c.status) && BankServer.now() > c.expiresAt) c.status = "EXPIRED";
        return c.status;
    }

    static Map<String, Object> product(ProductsLedger.Product x, int order) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hashId", x.hashId);
        m.put("productTypeName", "CARD".equals(x.type) ? "Card" : "Account");
        if ("USER".equals(x.storeType) && "CARD".equals(x.type)) m.put("productTypeCode", "STORED_CARD");
        boolean own = "BANK".equals(x.storeType);
        boolean usable = own && (!"CARD".equals(x.type) || "ACTIVATED".equals(x.cardState));
        Map<String, Object> allow = new LinkedHashMap<>();
        allow.put("credit", usable || !own && "CARD".equals(x.type)); // a saved card of another bank can be paid to
        allow.put("debit", usable);
        allow.put("card", "CARD".equals(x.type));
        allow.put("account", usable);
        allow.put("openDeposit", usable && "UAH".equals(x.currency));
        allow.put("returnDeposit", false);
        m.put("allow", allow);
        if (own) m.put("balance", balance(x));
        m.put("currency", x.currency);
        m.put("instrument", instrument(x));
        m.put("mode", x.mode);
        m.put("status", "ACTIVE");
        m.put("storeType", x.storeType);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("additionalCardCount", "NONACTIVATED".equals(x.cardState) ? 1 : 0);
        config.put("additionalCardAddAllow", false);
        m.put("detailConfig", config);
        m.put("order", order);
        return m;
    }

    /** The options the bank offers on one of its own products: by its kind and, for a card, its state. */
    private static Map<String, Object> services(ProductsLedger.Product x) {
        List<String> codes = new ArrayList<>();
        if (!"CARD".equals(x.type)) codes.add("CHANGE_ACCOUNT_NAME");
        else if ("BLOCKED_BY_USER".equals(x.cardState)) codes.add("CARD_UNBLOCK");
        else codes.addAll(Arrays.asList("CARD_BLOCK", "PIN_SETUP", "LIMITS", "WALLET", "CHANGE_CARD_NAME"));
        codes.add("PAYMENT_REQUISITES");
        Map<String, Object> group = new LinkedHashMap<>();
        group.put("type", "SETTINGS");
        group.put("title", "Settings");
        group.put("code", codes);
        return group;
    }

    private static Map<String, Object> instrument(ProductsLedger.Product x) {
        Map<String, Object> i = new LinkedHashMap<>();
        i.put("hashId", x.instrumentHashId);
        i.put("name", x.name);
        if (x.customName != null) i.put("customName", x.customName);
        i.put("type", "REQUISITES".equals(x.type) ? "REQUISITES" : x.type);
        i.put("status", "ACTIVE");
        i.put("isPrimary", true);
        if ("CARD".equals(x.type)) {
            i.put("no", mask(x.pan));
            i.put("holderName", "CARD HOLDER");
            i.put("brand", x.brand);
            i.put("iconState", x.cardState);
            i.put("expiryMonth", x.expiryMonth);
        } else {
            i.put("no", x.pan);
        }
        return i;
    }

    private static Map<String, Object> balance(ProductsLedger.Product x) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("amount", x.balance());
        b.put("currency", x.currency);
        return b;
    }

    private static Map<String, Object> defaultLimits(ProductsLedger.Product x) {
        Map<String, Object> limits = new LinkedHashMap<>();
        limits.put("type", "STANDARD");
        limits.put("expiryType", "NONE");
        limits.put("paymentByCard", part(null, x.currency));
        limits.put("cashWithdrawal", part(null, x.currency));
        return limits;
    }

    private static Map<String, Object> part(JsonObject given, String currency) {
        Map<String, Object> m = new LinkedHashMap<>();
        JsonElement amount = given == null ? null : given.get("amount");
        JsonElement count = given == null ? null : given.get("count");
        m.put("amount", amount == null || amount.isJsonNull() ? 5_000_000L : amount.getAsLong());
        m.put("currency", currency);
        m.put("count", count == null || count.isJsonNull() ? 50 : count.getAsInt());
        return m;
    }

    private static Map<String, Object> rate(String side, String currency, long rate) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", side);
        m.put("currency", currency);
        m.put("rate", rate);
        m.put("precision", 2);
        return m;
    }

    private static String mask(String pan) {
        return pan == null || pan.length() < 10 ? pan : pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
    }

    // ------------------------------------------------------------------ plumbing

    interface PortfolioHandler {
        BankServer.Reply handle(ProductsLedger.Portfolio p);
    }

    interface ProductHandler {
        BankServer.Reply handle(ProductsLedger.Portfolio p, ProductsLedger.Product x);
    }

    interface ChallengeHandler {
        BankServer.Reply handle(ProductsLedger.Portfolio p, ProductsLedger.Challenge c);
    }

    private static BankServer.Reply withPortfolio(BankServer server, ProductsLedger ledger, BankServer.Request r, PortfolioHandler h) {
        BankServer.Session session = server.session(r);
        if (session == null) return BankServer.error(401, "UNAUTHORIZED", "access token missing or expired");
        return h.handle(ledger.portfolio(Ledger.of(server).customerOf(session)));
    }

    private static BankServer.Reply withProduct(BankServer server, ProductsLedger ledger, BankServer.Request r, String param, ProductHandler h) {
        return withPortfolio(server, ledger, r, p -> {
            ProductsLedger.Product x = ledger.find(p, r.params.get(param));
            return x == null ? BankServer.error(404, "PRODUCT_NOT_FOUND", "no such product") : h.handle(p, x);
        });
    }

    private static BankServer.Reply withCard(BankServer server, ProductsLedger ledger, BankServer.Request r, String param, ProductHandler h) {
        return withProduct(server, ledger, r, param, (p, x) ->
                "CARD".equals(x.type) && "BANK".equals(x.storeType) ? h.handle(p, x) : BankServer.error(400, "NOT_A_CARD", "not one of the bank's cards"));
    }

    private static BankServer.Reply withChallenge(BankServer server, ProductsLedger ledger, BankServer.Request r, ChallengeHandler h) {
        return withPortfolio(server, ledger, r, p -> {
            ProductsLedger.Challenge c = p.challenges.get(r.params.get("id"));
            return c == null ? BankServer.error(404, "CHALLENGE_NOT_FOUND", "no such challenge") : h.handle(p, c);
        });
    }

    private static BankServer.Reply ok(Object data) {
        return new BankServer.Reply(200, Collections.singletonMap("data", data));
    }

    /** An answer whose fields stand at the top level (the app's InstrumentCard*Response models have no data wrapper). */
    private static BankServer.Reply plain(Object body) {
        return new BankServer.Reply(200, body);
    }

    private static JsonObject object(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String string(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static Map<String, String> query(BankServer.Request r) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = r.exchange.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}
