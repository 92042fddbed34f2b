/*
 * The bank stand-in's deposit endpoints over the bank's books (Ledger): the offers a
 * customer may open, the opening process (checkout, e-mail init with an SMS code, OTP verify, status) and the
 * customer's deposits with their details, custom name, auto-prolongation and contract, and transfers between the
 * customer's own accounts (a deposit's top-up and withdrawal: checkout, then init moves the money or declines
 * with the bank's reason). Opening a deposit opens an account in
 * the books and moves the amount to it from the source account; a source that cannot pay fails the checkout.
 * A wrong code costs one of three attempts; with none left the process is declined. State is kept in memory per
 * running stand-in. A request without a live access token gets 401.
 */
package bank;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public final class DepositsRoutes {

    private static final Map<BankServer, DepositsRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    /** What the bank offers: one term deposit per currency, amounts in minor units. */
    public static final class Offer {
        public final String productId;
        public final String currency;
        public final String name;
        public final long min;
        public final long max;
        /** The terms in months and the yearly rate (percent) of each. */
        public final int[] months;
        public final String[] rates;

        /** terms: "months:rate" pairs, comma-separated. */
        Offer(String productId, String currency, long min, long max, String terms) {
            this.productId = productId;
            this.currency = currency;
            this.name = "Term deposit " + currency;
            this.min = min;
            this.max = max;
            String[] pairs = terms.split(",");
            months = new int[pairs.length];
            rates = new String[pairs.length];
            for (int i = 0; i < pairs.length; i++) {
                months[i] = Integer.parseInt(pairs[i].split(":")[0]);
                rates[i] = pairs[i].split(":")[1];
            }
        }
    }

    /** A deposit being opened: what the checkout asked for, and where the SMS code stands. */
    public static final class Process {
        public final String id = "dp-" + UUID.randomUUID();
        public final String customerId;
        public final Offer offer;
        public final int term;
        public final String sourceHashId;
        public final long amount;
        public final boolean autoProlong;
        public String email;
        public String otp;
        public int attemptsLeft = 3;
        public String result = "DRAFT";
        public Deposit deposit;

        Process(Ledger.Customer customer, Offer offer, int term, Ledger.Account source, long amount, boolean autoProlong) {
            this.customerId = customer.id;
            this.offer = offer;
            this.term = term;
            this.sourceHashId = source.hashId;
            this.amount = amount;
            this.autoProlong = autoProlong;
        }
    }

    /** An opened deposit: its account in the books and what the customer may change. */
    public static final class Deposit {
        public final Ledger.Account account;
        public final Offer offer;
        public final int term;
        public final LocalDate opened = LocalDate.now();
        /** The account it was paid from, which its interest goes to and its top-ups come from. */
        public final String payHashId;
        public String customName;
        public boolean autoProlong;

        Deposit(Ledger.Account account, Offer offer, int term, boolean autoProlong, String payHashId) {
            this.account = account;
            this.offer = offer;
            this.term = term;
            this.autoProlong = autoProlong;
            this.payHashId = payHashId;
        }
    }

    /** A transfer between two of a customer's accounts, checked out and waiting for its init. */
    public static final class Transfer {
        public final String id = "tr-" + UUID.randomUUID();
        public final String customerId;
        public final String sourceHashId;
        public final String targetHashId;
        public final long amount;
        public final String currency;
        public String result;
        public String reason;

        Transfer(String customerId, String sourceHashId, String targetHashId, long amount, String currency) {
            this.customerId = customerId;
            this.sourceHashId = sourceHashId;
            this.targetHashId = targetHashId;
            this.amount = amount;
            this.currency = currency;
        }
    }

    public final List<Offer> offers = new ArrayList<>();
    public final Map<String, Process> processes = new LinkedHashMap<>();
    public final Map<String, Deposit> deposits = new LinkedHashMap<>();
    public final Map<String, Transfer> transfers = new LinkedHashMap<>();

    public static DepositsRoutes of(BankServer server) {
        return ALL.computeIfAbsent(server, s -> new DepositsRoutes());
    }

    private DepositsRoutes() {
        offers.add(new Offer("dep-uah", "UAH", 100_000, 100_000_000, "3:13.5,6:14,12:14.5"));
        offers.add(new Offer("dep-usd", "USD", 10_000, 10_000_000, "6:1.5,12:2"));
    }

    static void install(BankServer server) {
        String base = "/deposit/customer";
        server.route("GET", base + "/offers", r -> with(server, r, (d, c) -> ok(d.offersJson(server, c))));
        server.route("GET", base + "/deposits", r -> with(server, r, (d, c) -> d.list(c)));
        server.route("POST", base + "/deposits/open/checkout", r -> with(server, r, (d, c) -> d.checkout(server, c, r)));
        server.route("POST", base + "/deposits/open/{processId}/init", r -> withProcess(server, r, (d, p) -> d.init(server, p, r)));
        server.route("POST", base + "/deposits/open/{processId}/verify/{challengeType}", r -> withProcess(server, r, (d, p) -> d.verify(server, p, r)));
        server.route("GET", base + "/deposits/open/{processId}/status", r -> withProcess(server, r, (d, p) -> ok(d.state(p, null))));
        server.route("GET", base + "/deposits/products/{id}/resource/{resourceCode}/url", r -> with(server, r, (d, c) -> d.document(server, c, r)));
        server.route("GET", base + "/deposits/{productHashId}", r -> withDeposit(server, r, (d, x) -> ok(d.details(server, x))));
        server.route("PUT", base + "/deposits/{productHashId}", r -> withDeposit(server, r, (d, x) -> {
            String name = string(data(r), "customName");
            if (name == null || name.isBlank()) return BankServer.error(400, "INVALID_NAME", "customName missing");
            x.customName = name;
            return ok(d.details(server, x));
        }));
        server.route("PUT", base + "/deposits/{productHashId}/auto-prolong", r -> withDeposit(server, r, (d, x) -> {
            String on = string(data(r), "isAutoProlong");
            if (on == null) return BankServer.error(400, "INVALID_REQUEST", "isAutoProlong missing");
            x.autoProlong = Boolean.parseBoolean(on);
            return ok(d.details(server, x));
        }));
        server.route("POST", "/payment-handler/transfer/checkout", r -> with(server, r, (d, c) -> d.transferCheckout(server, c, r)));
        server.route("POST", "/payment-handler/transfer/{paymentId}/init", r -> with(server, r, (d, c) -> d.transferInit(server, c, r)));
    }

    // ------------------------------------------------------------------ opening

    private synchronized BankServer.Reply checkout(BankServer server, Ledger.Customer customer, BankServer.Request r) {
        Map<String, String> q = new LinkedHashMap<>();
        for (String f : new String[] {"amount", "currency", "isAutoProlong", "offerId", "rateId", "sourceProductHashId"}) q.put(f, string(data(r), f));
        Offer offer = null;
        for (Offer o : offers) if (o.productId.equals(q.get("offerId"))) offer = o;
        if (offer == null) return BankServer.error(404, "OFFER_NOT_FOUND", "no such offer");
        int term = -1;
        for (int i = 0; i < offer.months.length; i++) if ((offer.productId + "-" + offer.months[i]).equals(q.get("rateId"))) term = i;
        if (term < 0) return BankServer.error(400, "RATE_NOT_FOUND", "no such rate in the offer");
        long amount;
        try {
            amount = Long.parseLong(String.valueOf(q.get("amount")));
        } catch (NumberFormatException e) {
            return BankServer.error(400, "INVALID_AMOUNT", "amount missing");
        }
        if (!offer.currency.equals(q.get("currency"))) return BankServer.error(400, "WRONG_CURRENCY", "offer is in " + offer.currency);
        if (amount < offer.min || amount > offer.max) return BankServer.error(400, "AMOUNT_OUT_OF_RANGE", offer.min + ".." + offer.max);
        Ledger.Account source = Ledger.of(server).accounts.get(q.get("sourceProductHashId"));
        if (source == null || !source.customerId.equals(customer.id) || !source.currency.equals(offer.currency)) {
            return BankServer.error(400, "INVALID_SOURCE", "source account not usable");
        }
        if (source.balance() < amount) return BankServer.error(422, "INSUFFICIENT_FUNDS", "balance " + source.balance());
        Process p = new Process(customer, offer, term, source, amount, Boolean.parseBoolean(q.get("isAutoProlong")));
        processes.put(p.id, p);
        Map<String, Object> info = map("amount", balance(amount, offer.currency), "productName", offer.name, "isProlongation", p.autoProlong);
        return ok(map("processId", p.id, "kind", "TERM_DEPOSIT", "infoDetail", info));
    }

    private synchronized BankServer.Reply init(BankServer server, Process p, BankServer.Request r) {
        String email = string(data(r), "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return BankServer.error(400, "INVALID_EMAIL", "e-mail missing or malformed");
        if (!"DRAFT".equals(p.result) && !"NEED_CHALLENGE".equals(p.result)) return BankServer.error(409, "WRONG_STATE", p.result);
        p.email = email;
        p.otp = server.sendSms(Ledger.of(server).customers.get(p.customerId).phone);
        p.attemptsLeft = 3;
        p.result = "NEED_CHALLENGE";
        return ok(state(p, null));
    }

    private synchronized BankServer.Reply verify(BankServer server, Process p, BankServer.Request r) {
        if (!"OTP".equals(r.params.get("challengeType"))) return BankServer.error(400, "UNKNOWN_CHALLENGE", r.params.get("challengeType"));
        if (!"NEED_CHALLENGE".equals(p.result)) return BankServer.error(409, "WRONG_STATE", p.result);
        if (!p.otp.equals(string(data(r), "otp"))) {
            p.attemptsLeft--;
            if (p.attemptsLeft > 0) return ok(state(p, "FAILED"));
            p.result = "DECLINE";
            return ok(state(p, "NO_ATTEMPTS"));
        }
        Ledger ledger = Ledger.of(server);
        Ledger.Account account = ledger.openAccount(p.customerId, p.offer.currency, p.offer.name, "10050468000000000000000000000003");
        try {
            ledger.transfer(p.sourceHashId, account.hashId, p.amount, 0, "Deposit " + p.offer.name, OffsetDateTime.now());
        } catch (Ledger.InsufficientFunds e) {
            ledger.accounts.remove(account.hashId);
            p.result = "DECLINE";
            return ok(state(p, null));
        }
        p.deposit = new Deposit(account, p.offer, p.term, p.autoProlong, p.sourceHashId);
        deposits.put(account.hashId, p.deposit);
        p.result = "CREATING";
        BankServer.Reply reply = ok(state(p, "SUCCESS"));
        // The bank ends the creation once it has answered: the next status check finds the deposit active.
        p.result = "ACTIVE";
        return reply;
    }

    private Map<String, Object> state(Process p, String resultCode) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", p.result);
        body.put("processId", p.id);
        if ("NEED_CHALLENGE".equals(p.result) || resultCode != null) body.put("challengeType", "OTP");
        if (resultCode != null) body.put("resultCode", resultCode);
        if ("NEED_CHALLENGE".equals(p.result)) {
            body.put("attemptsLeft", p.attemptsLeft);
            body.put("secondsToResend", 60);
        }
        if (p.deposit != null) body.put("product", item(p.deposit));
        return body;
    }

    // ------------------------------------------------------------------ deposits

    private synchronized BankServer.Reply list(Ledger.Customer customer) {
        List<Object> items = new ArrayList<>();
        for (Deposit x : deposits.values()) if (x.account.customerId.equals(customer.id)) items.add(item(x));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", items);
        return new BankServer.Reply(200, body);
    }

    private Map<String, Object> item(Deposit x) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productHashId", x.account.hashId);
        m.put("kind", "TERM_DEPOSIT");
        m.put("currency", x.offer.currency);
        m.put("productName", x.customName != null ? x.customName : x.offer.name);
        m.put("balance", balance(x.account.balance(), x.offer.currency));
        m.put("startDate", x.opened.toString());
        m.put("finishDate", x.opened.plusMonths(x.offer.months[x.term]).toString());
        m.put("status", "ACTIVE");
        m.put("storeType", "BANK");
        return m;
    }

    private Map<String, Object> details(BankServer server, Deposit x) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("amount", balance(x.account.balance(), x.offer.currency));
        info.put("productName", x.customName != null ? x.customName : x.offer.name);
        info.put("no", x.account.iban);
        Map<String, Object> rate = new LinkedHashMap<>();
        rate.put("value", x.offer.rates[x.term]);
        info.put("rate", rate);
        info.put("rateInfo", List.of(map("title", "Rate", "value", x.offer.rates[x.term] + " %")));
        Map<String, Object> prolong = new LinkedHashMap<>();
        prolong.put("isChecked", x.autoProlong);
        prolong.put("isEnable", true);
        Map<String, Object> term = new LinkedHashMap<>();
        term.put("dateOpening", x.opened.toString());
        term.put("dateEnd", x.opened.plusMonths(x.offer.months[x.term]).toString());
        term.put("prolongationInfo", prolong);
        Map<String, Object> agreement = new LinkedHashMap<>();
        agreement.put("isAvailable", true);
        agreement.put("number", x.account.iban.substring(x.account.iban.length() - 8));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("productId", x.account.hashId);
        m.put("kind", "TERM_DEPOSIT");
        m.put("infoDetail", info);
        m.put("termDetail", term);
        m.put("agreement", agreement);
        m.put("depositFinOperInfo", map("isReplenishAvailable", true, "isWithdrawalAvailable", true));
        ProductsLedger ledger = ProductsRoutes.ledger(server);
        ProductsLedger.Product pay = ledger.find(ledger.portfolio(Ledger.of(server).customers.get(x.account.customerId)), x.payHashId);
        if (pay != null) m.put("interestPayInstrumentInfo", map("isChangeAvailable", false, "product", ProductsRoutes.product(pay, 0)));
        return m;
    }

    /** A deposit's contract (or an opening's contract example), made from the bank's state and served by Documents. */
    private synchronized BankServer.Reply document(BankServer server, Ledger.Customer customer, BankServer.Request r) {
        String id = r.params.get("id");
        String code = r.params.get("resourceCode");
        Deposit x = deposits.get(id);
        Process p = processes.get(id);
        if (x != null && !x.account.customerId.equals(customer.id)) x = null;
        if (p != null && !p.customerId.equals(customer.id)) p = null;
        if (x == null && p == null) return BankServer.error(404, "DEPOSIT_NOT_FOUND", "no such deposit");
        if (!code.startsWith("CONTRACT")) return BankServer.error(400, "RESOURCE_NOT_FOUND", "no resource " + code);
        Offer offer = x != null ? x.offer : p.offer;
        int term = x != null ? x.term : p.term;
        List<String> lines = new ArrayList<>();
        lines.add("DEPOSIT CONTRACT" + (x != null ? " No " + x.account.iban.substring(x.account.iban.length() - 8) : " (example)"));
        lines.add("Customer: " + customer.name);
        lines.add("Deposit: " + offer.name + ", " + offer.months[term] + " months at " + offer.rates[term] + " %");
        if (x != null) lines.add("Account: " + x.account.iban + ", opened " + x.opened);
        String url = Documents.of(server).put(code.toLowerCase() + "-" + id + ".pdf", "application/pdf", Pdf.page(lines));
        return ok(url);
    }

    // ------------------------------------------------------------------ transfers between own accounts

    private synchronized BankServer.Reply transferCheckout(BankServer server, Ledger.Customer customer, BankServer.Request r) {
        Ledger ledger = Ledger.of(server);
        Ledger.Account source = ledger.accounts.get(string(data(r), "sourceProductHashId"));
        Ledger.Account target = ledger.accounts.get(string(data(r), "targetProductHashId"));
        if (!deposits.containsKey(string(data(r), "sourceProductHashId")) && !deposits.containsKey(string(data(r), "targetProductHashId"))) return null; // PaymentsRoutes' transfer
        String currency = string(data(r), "currency");
        long amount;
        try {
            amount = Long.parseLong(String.valueOf(string(data(r), "amount")));
        } catch (NumberFormatException e) {
            return BankServer.error(400, "INVALID_AMOUNT", "amount missing");
        }
        if (source == null || target == null || source == target || !source.customerId.equals(customer.id) || !target.customerId.equals(customer.id)) {
            return BankServer.error(400, "INVALID_PRODUCT", "source or target account not usable");
        }
        if (!source.currency.equals(currency) || !target.currency.equals(currency)) return BankServer.error(400, "WRONG_CURRENCY", "accounts are in " + source.currency + " and " + target.currency);
        if (amount <= 0) return BankServer.error(400, "INVALID_AMOUNT", "amount must be positive");
        Transfer t = new Transfer(customer.id, source.hashId, target.hashId, amount, currency);
        transfers.put(t.id, t);
        return ok(map("paymentId", t.id, "sourceProductHashId", t.sourceHashId, "targetProductHashId", t.targetHashId,
            "amount", amount, "currency", currency, "fee", 0));
    }

    private synchronized BankServer.Reply transferInit(BankServer server, Ledger.Customer customer, BankServer.Request r) {
        Transfer t = transfers.get(r.params.get("paymentId"));
        if (t == null) return null; // not a deposit's transfer: PaymentsRoutes' own
        if (t == null || !t.customerId.equals(customer.id)) return BankServer.error(404, "PAYMENT_NOT_FOUND", "no such payment");
        if (t.result != null) return BankServer.error(409, "WRONG_STATE", t.result);
        Ledger ledger = Ledger.of(server);
        try {
            ledger.transfer(t.sourceHashId, t.targetHashId, t.amount, 0, "Transfer to " + ledger.accounts.get(t.targetHashId).name, OffsetDateTime.now());
            t.result = "SUCCESS";
        } catch (Ledger.InsufficientFunds e) {
            t.result = "DECLINE";
            t.reason = "Insufficient funds: the balance of " + ledger.accounts.get(t.sourceHashId).name + " does not cover the amount";
        }
        Map<String, Object> body = map("paymentId", t.id, "result", t.result);
        if (t.reason != null) body.put("reason", t.reason);
        return ok(body);
    }

    private List<Object> offersJson(BankServer server, Ledger.Customer customer) {
        List<Object> result = new ArrayList<>();
        ProductsLedger.Portfolio portfolio = ProductsRoutes.ledger(server).portfolio(customer);
        for (Offer o : offers) {
            List<Object> terms = new ArrayList<>();
            List<Object> rates = new ArrayList<>();
            for (int i = 0; i < o.months.length; i++) {
                Map<String, Object> t = new LinkedHashMap<>();
                t.put("id", o.productId + "-t" + o.months[i]);
                t.put("termUnit", "MONTH");
                t.put("value", o.months[i]);
                terms.add(t);
                Map<String, Object> rate = new LinkedHashMap<>();
                rate.put("id", o.productId + "-" + o.months[i]);
                rate.put("rateTermType", "END_OF_TERM");
                rate.put("termId", t.get("id"));
                rate.put("value", o.rates[i]);
                rates.add(rate);
            }
            Map<String, Object> amountInfo = new LinkedHashMap<>();
            amountInfo.put("currency", o.currency);
            amountInfo.put("min", o.min);
            amountInfo.put("max", o.max);
            Map<String, Object> details = new LinkedHashMap<>();
            details.put("amountInfo", amountInfo);
            details.put("autoProlong", true);
            details.put("defaultRateType", rates.get(0));
            details.put("ratesTypes", rates);
            details.put("terms", terms);
            // The account the deposit is paid from by default: the customer's first own account in the offer's currency.
            synchronized (portfolio.products) {
                for (ProductsLedger.Product x : portfolio.products)
                    if (x.account != null && o.currency.equals(x.currency)) { details.put("product", ProductsRoutes.product(x, 0)); break; }
            }
            Map<String, Object> entity = map("currency", o.currency, "productName", o.name);
            result.add(map("productId", o.productId, "kind", "TERM_DEPOSIT", "offerDetails", details, "offerListEntity", entity));
        }
        return result;
    }

    // ------------------------------------------------------------------ plumbing

    interface CustomerHandler {
        BankServer.Reply handle(DepositsRoutes d, Ledger.Customer c);
    }

    interface ProcessHandler {
        BankServer.Reply handle(DepositsRoutes d, Process p);
    }

    interface DepositHandler {
        BankServer.Reply handle(DepositsRoutes d, Deposit x);
    }

    private static BankServer.Reply with(BankServer server, BankServer.Request r, CustomerHandler h) {
        BankServer.Session session = server.session(r);
        if (session == null) return BankServer.error(401, "UNAUTHORIZED", "access token missing or expired");
        return h.handle(of(server), Ledger.of(server).customerOf(session));
    }

    private static BankServer.Reply withProcess(BankServer server, BankServer.Request r, ProcessHandler h) {
        return with(server, r, (d, c) -> {
            Process p = d.processes.get(r.params.get("processId"));
            return p == null || !p.customerId.equals(c.id) ? BankServer.error(404, "PROCESS_NOT_FOUND", "no such process") : h.handle(d, p);
        });
    }

    private static BankServer.Reply withDeposit(BankServer server, BankServer.Request r, DepositHandler h) {
        return with(server, r, (d, c) -> {
            Deposit x = d.deposits.get(r.params.get("productHashId"));
            if (x == null || !x.account.customerId.equals(c.id)) return BankServer.error(404, "DEPOSIT_NOT_FOUND", "no such deposit");
            synchronized (d) {
                return h.handle(d, x);
            }
        });
    }

    /** A JSON object from name, value pairs, in order. */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    private static Map<String, Object> balance(long amount, String currency) {
        return map("amount", amount, "currency", currency);
    }

    private static BankServer.Reply ok(Object data) {
        return new BankServer.Reply(200, Collections.singletonMap("data", data));
    }

    private static com.google.gson.JsonObject data(BankServer.Request r) {
        com.google.gson.JsonElement e = r.body == null ? null : r.body.get("data");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    private static String string(com.google.gson.JsonObject o, String field) {
        com.google.gson.JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
