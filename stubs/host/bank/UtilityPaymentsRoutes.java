/*
 * Stand-in for the bank's utility-payment service behind the bank stand-in (BankServer): the billers the bank
 * collects payments for (each with its register of subscribers and what they owe), the contracts customers add,
 * and utility payments from checkout to init. Every answer is computed from the request and this state.
 *
 * Endpoints:
 *   GET  /utility-payment/billers?categories&billerParam&limit   billers of the categories, matching the search
 *   GET  /utility-payment/billers/{billerId}                     one biller, with its contract-number rules
 *   PUT  /utility-payment/customer/contract                      {data:{billerId, contractNumber}} -> bill + biller
 *   POST /payment-handler/utility/checkout                       {data:{amount, currency, sourceProductHashId,
 *                                                                 targetContractHashId}} -> {data:{paymentId}}
 *   POST /payment-handler/utility/{paymentId}/init               moves the money -> {data:{paymentId, result,
 *                                                                 paymentInfo}}, or 422 with the books' reason
 *
 * The money is taken through a Debit, the bank's books; install(server, debit) joins them. Keys the app hides
 * behind its decoder (the error code and reasons it tells apart, its category group) are matched by calling the
 * same decoder stand-in, strings.StringDecoder, for the same ids.
 */
package bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import strings.StringDecoder;

public final class UtilityPaymentsRoutes {

    /** The bank's books as a utility payment needs them: take the amount and the fee from one of the customer's products. */
    public interface Debit {
        /**
         * Takes amount + fee (minor units of currency) from the product, paying payee for purpose; throws
         * {@link Declined} when the product is not the session's or its balance does not cover it, and then takes nothing.
         */
        void debit(BankServer.Session session, String productHashId, long amount, long fee, String currency, String payee, String purpose);
    }

    /** A debit the books refused (insufficient funds, unknown product): the payment ends ERROR, refused with its message. */
    public static final class Declined extends RuntimeException {
        public Declined(String message) {
            super(message);
        }
    }

    /** Used until the books are joined: it refuses every debit, so no payment moves money it does not have. */
    public static final Debit NO_BOOKS = (session, product, amount, fee, currency, payee, purpose) -> {
        throw new Declined("no account books joined to the utility-payment service");
    };

    /** One subscriber in a biller's register: who holds the contract and what is owed on it (minor units). */
    public static final class Subscriber {
        public final String name;
        public final String address;
        public long debt;
        public long paid;
        public String billDate;

        Subscriber(String name, String address, long debt, String billDate) {
            this.name = name;
            this.address = address;
            this.debt = debt;
            this.billDate = billDate;
        }
    }

    public static final class Biller {
        public final String id = UUID.randomUUID().toString();
        public final int portmoneId;
        public final String name;
        public final String category;
        public final String bankName = "JSC BANK";
        public final int bankCode = 300528;
        public final String edrpou;
        public final String bankAccount;
        public final String contractNumberTitle;
        public final String contractNumberType;
        public final int contractNumberSize;
        public final String billingDay;
        public final long minPayAmount;
        public final long maxPayAmount;
        /** Whole hryvnias only. */
        public final boolean payRoundAmount;
        /** Any amount may be paid, not only the bill's. */
        public final boolean payDifferentAmount;
        /** The fee in hundredths of a percent of the amount. */
        public final int feeBasisPoints;
        public final Map<String, Subscriber> register = new LinkedHashMap<>();

        Biller(int portmoneId, String name, String category, String edrpou, String contractNumberTitle, String contractNumberType,
               int contractNumberSize, String billingDay, long minPayAmount, long maxPayAmount, boolean payRoundAmount,
               boolean payDifferentAmount, int feeBasisPoints) {
            this.portmoneId = portmoneId;
            this.name = name;
            this.category = category;
            this.edrpou = edrpou;
            this.bankAccount = String.format("UA%02d3005280000026%010d", portmoneId % 90 + 10, Long.parseLong(edrpou));
            this.contractNumberTitle = contractNumberTitle;
            this.contractNumberType = contractNumberType;
            this.contractNumberSize = contractNumberSize;
            this.billingDay = billingDay;
            this.minPayAmount = minPayAmount;
            this.maxPayAmount = maxPayAmount;
            this.payRoundAmount = payRoundAmount;
            this.payDifferentAmount = payDifferentAmount;
            this.feeBasisPoints = feeBasisPoints;
        }

        Biller subscriber(String contractNumber, String name, String address, long debt, String billDate) {
            register.put(contractNumber, new Subscriber(name, address, debt, billDate));
            return this;
        }

        long fee(long amount) {
            return amount * feeBasisPoints / 10_000;
        }
    }

    /** A contract a customer added: one biller's subscriber, known to the app by its hash id. */
    public static final class Contract {
        public final String hashId = UUID.randomUUID().toString().replace("-", "");
        public final String clientId;
        public final Biller biller;
        public final String number;

        Contract(String clientId, Biller biller, String number) {
            this.clientId = clientId;
            this.biller = biller;
            this.number = number;
        }

        Subscriber subscriber() {
            return biller.register.get(number);
        }
    }

    public static final class Payment {
        public final String id = UUID.randomUUID().toString();
        public final String clientId;
        public final Contract contract;
        public final String sourceProductHashId;
        public final long amount;
        public final long fee;
        public final String currency;
        public String result = "CREATING";
        public String declineReason;
        public OffsetDateTime initDate;

        Payment(String clientId, Contract contract, String sourceProductHashId, long amount, long fee, String currency) {
            this.clientId = clientId;
            this.contract = contract;
            this.sourceProductHashId = sourceProductHashId;
            this.amount = amount;
            this.fee = fee;
            this.currency = currency;
        }
    }

    public final Map<String, Biller> billers = new LinkedHashMap<>();
    public final Map<String, Contract> contracts = Collections.synchronizedMap(new LinkedHashMap<>());
    public final Map<String, Payment> payments = Collections.synchronizedMap(new LinkedHashMap<>());
    private final BankServer server;
    private final Debit debit;

    private UtilityPaymentsRoutes(BankServer server, Debit debit) {
        this.server = server;
        this.debit = debit;
        seed();
    }

    /** Installs the routes on the server, taking the money from the bank's books (Ledger). */
    static UtilityPaymentsRoutes install(BankServer server) {
        return install(server, books(Ledger.of(server)));
    }

    /**
     * The Ledger as a Debit: the source product is one of the session customer's accounts, or a card on one; the
     * amount and the fee are posted to that account as one PAYMENT to the biller.
     */
    static Debit books(Ledger ledger) {
        return (session, productHashId, amount, fee, currency, payee, purpose) -> {
            synchronized (ledger) {
                Ledger.Account account = ledger.accounts.get(productHashId);
                Ledger.Card card = account == null ? ledger.card(productHashId) : null;
                if (card != null) account = ledger.accounts.get(card.accountHashId);
                if (account == null || !account.customerId.equals(ledger.customerOf(session).id)) {
                    throw new Declined("no product " + productHashId + " of this customer");
                }
                if (!account.currency.equals(currency)) throw new Declined("the product is in " + account.currency);
                Ledger.Party biller = new Ledger.Party("BILLER", null, payee);
                try {
                    ledger.post(account.hashId, card == null ? null : card.hashId, java.time.OffsetDateTime.now(), "PAYMENT",
                            -amount, fee, payee, "UTILITY", biller, purpose);
                } catch (Ledger.InsufficientFunds e) {
                    throw new Declined(e.getMessage());
                }
            }
        };
    }

    /** Installs the routes on the server, taking the money through debit. */
    public static UtilityPaymentsRoutes install(BankServer server, Debit debit) {
        UtilityPaymentsRoutes routes = new UtilityPaymentsRoutes(server, debit);
        server.route("GET", "/utility-payment/billers", routes::billers);
        server.route("GET", "/utility-payment/billers/{billerId}", routes::biller);
        server.route("PUT", "/utility-payment/customer/contract", routes::contract);
        server.route("POST", "/payment-handler/utility/checkout", routes::checkout);
        server.route("POST", "/payment-handler/utility/{paymentId}/init", routes::init);
        return routes;
    }

    // ------------------------------------------------------------------ billers

    /**
     * The categories the app asks for: a comma-separated list of category codes, or the app's own key for the
     * group its utility screen shows (the screen is titled internet and TV), which stands for those two categories.
     */
    private static Set<String> categories(String value) {
        Set<String> result = new LinkedHashSet<>();
        if (value == null || value.isEmpty()) return result;
        for (String token : value.split(",")) {
            token = token.trim();
            if (token.equals(StringDecoder.decode(20258))) {
                result.addAll(Arrays.asList("INTERNET", "TV"));
            } else if (!token.isEmpty()) {
                result.add(token);
            }
        }
        return result;
    }

    private BankServer.Reply billers(BankServer.Request r) {
        if (server.session(r) == null) return BankServer.error(401, "UNAUTHORIZED", "access token missing or expired");
        Map<String, String> query = query(r);
        Set<String> categories = categories(query.get("categories"));
        String search = query.get("billerParam");
        int limit = query.get("limit") == null ? Integer.MAX_VALUE : Integer.parseInt(query.get("limit"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Biller biller : billers.values()) {
            if (items.size() >= limit) break;
            if (!categories.isEmpty() && !categories.contains(biller.category)) continue;
            if (search != null && !search.isEmpty() && !matches(biller, search)) continue;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", biller.id);
            item.put("name", biller.name);
            item.put("portmoneBillerId", biller.portmoneId);
            item.put("billerCategoryCode", biller.category);
            item.put("type", "BILLER");
            // No icon art is served here: the app shows its placeholder.
            item.put("itemIcon", Collections.singletonMap("path", null));
            items.add(item);
        }
        return data(Collections.singletonMap("items", items));
    }

    private static boolean matches(Biller biller, String search) {
        String needle = search.toLowerCase(Locale.ROOT);
        return biller.name.toLowerCase(Locale.ROOT).contains(needle) || biller.edrpou.equals(search);
    }

    private BankServer.Reply biller(BankServer.Request r) {
        if (server.session(r) == null) return BankServer.error(401, "UNAUTHORIZED", "access token missing or expired");
        Biller biller = billers.get(r.params.get("billerId"));
        if (biller == null) return BankServer.error(404, "BILLER_NOT_FOUND", "no biller " + r.params.get("billerId"));
        Map<String, Object> body = billerBody(biller);
        body.put("bankName", biller.bankName);
        body.put("bankCode", biller.bankCode);
        body.put("contractNumberTitle", biller.contractNumberTitle);
        body.put("contractNumberType", biller.contractNumberType);
        body.put("contractNumberSize", biller.contractNumberSize);
        body.put("billingDay", biller.billingDay);
        body.put("billSource", !biller.payDifferentAmount);
        body.put("balanceSource", biller.payDifferentAmount);
        return data(body);
    }

    private static Map<String, Object> billerBody(Biller biller) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", biller.id);
        body.put("name", biller.name);
        body.put("edrpou", biller.edrpou);
        body.put("bankAccount", biller.bankAccount);
        body.put("billerCategoryName", null);
        body.put("minPayAmount", biller.minPayAmount);
        body.put("maxPayAmount", biller.maxPayAmount);
        body.put("payRoundAmount", biller.payRoundAmount);
        body.put("payDifferentAmount", biller.payDifferentAmount);
        return body;
    }

    // ------------------------------------------------------------------ contracts and bills

    /**
     * Adds the customer's contract with a biller and answers with its bill. A number not in the biller's register
     * is refused with the app's "client not found" reason; a subscriber with nothing billed yet with its "no bills
     * yet" reason.
     */
    private BankServer.Reply contract(BankServer.Request r) {
        BankServer.Session session = server.session(r);
        if (session == null) return BankServer.error(401, "UNAUTHORIZED", "access token missing or expired");
        JsonObject data = object(r.body, "data");
        String billerId = string(data, "billerId");
        String number = string(data, "contractNumber");
        Biller biller = billerId == null ? null : billers.get(billerId);
        if (biller == null) return BankServer.error(404, "BILLER_NOT_FOUND", "no biller " + billerId);
        number = number == null ? "" : number.trim();
        Subscriber subscriber = biller.register.get(number);
        if (subscriber == null) {
            return reasoned(404, StringDecoder.decode(22301), "no subscriber " + number + " at " + biller.name);
        }
        if (subscriber.billDate == null && !biller.payDifferentAmount) {
            return reasoned(409, StringDecoder.decode(22303), "nothing billed yet on " + number + " at " + biller.name);
        }
        Contract contract = null;
        synchronized (contracts) {
            for (Contract known : contracts.values()) {
                if (known.clientId.equals(session.clientId) && known.biller == biller && known.number.equals(number)) contract = known;
            }
            if (contract == null) {
                contract = new Contract(session.clientId, biller, number);
                contracts.put(contract.hashId, contract);
            }
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("bill", bill(contract));
        body.put("biller", billerBody(biller));
        return data(body);
    }

    private static Map<String, Object> bill(Contract contract) {
        Subscriber subscriber = contract.subscriber();
        Map<String, Object> bill = new LinkedHashMap<>();
        bill.put("id", contract.hashId + "-" + (subscriber.billDate == null ? "open" : subscriber.billDate));
        bill.put("billerId", contract.biller.id);
        bill.put("billerName", contract.biller.name);
        bill.put("contractNumber", contract.number);
        bill.put("contractHashId", contract.hashId);
        bill.put("contractNumberTitle", contract.biller.contractNumberTitle);
        bill.put("attribute1", attribute("payer", subscriber.name));
        bill.put("attribute2", attribute("address", subscriber.address));
        bill.put("date", subscriber.billDate);
        bill.put("description", contract.biller.name + ", " + contract.number);
        long owed = Math.max(0, subscriber.debt - subscriber.paid);
        bill.put("amount", subscriber.debt);
        bill.put("debt", owed);
        bill.put("sum", owed);
        bill.put("paidAmount", subscriber.paid);
        bill.put("status", owed == 0 ? "PAID" : "UNPAID");
        return bill;
    }

    private static Map<String, Object> attribute(String title, String value) {
        Map<String, Object> attribute = new LinkedHashMap<>();
        attribute.put("title", title);
        attribute.put("value", value);
        return attribute;
    }

    // ------------------------------------------------------------------ payments

    private BankServer.Reply checkout(BankServer.Request r) {
        BankServer.Session session = server.session(r);
        if (session == null) return BankServer.error(401, "UNAUTHORIZED", "access token missing or expired");
        JsonObject data = object(r.body, "data");
        Contract contract = contracts.get(String.valueOf(string(data, "targetContractHashId")));
        if (contract == null || !contract.clientId.equals(session.clientId)) {
            return BankServer.error(404, "CONTRACT_NOT_FOUND", "no contract " + string(data, "targetContractHashId"));
        }
        String source = string(data, "sourceProductHashId");
        if (source == null || source.isEmpty()) return BankServer.error(400, "SOURCE_PRODUCT_MISSING", "no source product");
        String currency = string(data, "currency");
        if (!"UAH".equals(currency)) return BankServer.error(400, "CURRENCY_NOT_SUPPORTED", "utility payments are in UAH, not " + currency);
        String amountText = string(data, "amount");
        long amount = amountText == null ? 0 : Long.parseLong(amountText);
        Biller biller = contract.biller;
        if (amount <= 0 || amount < biller.minPayAmount || amount > biller.maxPayAmount) {
            return BankServer.error(400, "AMOUNT_OUT_OF_LIMITS", "amount " + amount + " outside " + biller.minPayAmount + ".." + biller.maxPayAmount);
        }
        if (biller.payRoundAmount && amount % 100 != 0) return BankServer.error(400, "AMOUNT_NOT_ROUND", "whole hryvnias only");
        long owed = Math.max(0, contract.subscriber().debt - contract.subscriber().paid);
        if (!biller.payDifferentAmount && amount != owed) {
            return BankServer.error(400, "AMOUNT_NOT_BILLED", "the bill is " + owed + ", not " + amount);
        }
        Payment payment = new Payment(session.clientId, contract, source, amount, biller.fee(amount), currency);
        payments.put(payment.id, payment);
        return data(Collections.singletonMap("paymentId", payment.id));
    }

    /** Moves the money of a checked-out payment: SUCCESS when the books take it; refused with the books' reason when they decline. */
    private BankServer.Reply init(BankServer.Request r) {
        BankServer.Session session = server.session(r);
        if (session == null) return BankServer.error(401, "UNAUTHORIZED", "access token missing or expired");
        Payment payment = payments.get(r.params.get("paymentId"));
        if (payment == null || !payment.clientId.equals(session.clientId)) {
            return BankServer.error(404, "PAYMENT_NOT_FOUND", "no payment " + r.params.get("paymentId"));
        }
        synchronized (payment) {
            if (!"CREATING".equals(payment.result)) {
                return BankServer.error(409, "PAYMENT_ALREADY_INITIATED", "payment " + payment.id + " is " + payment.result);
            }
            Contract contract = payment.contract;
            payment.initDate = OffsetDateTime.now();
            try {
                debit.debit(session, payment.sourceProductHashId, payment.amount, payment.fee, payment.currency, contract.biller.name,
                        contract.biller.contractNumberTitle + " " + contract.number);
                payment.result = "SUCCESS";
                synchronized (contract.biller) {
                    contract.subscriber().paid += payment.amount;
                }
            } catch (Declined e) {
                payment.result = "ERROR";
                payment.declineReason = e.getMessage();
            }
            server.log("utility payment " + payment.id + " of " + payment.amount + " to " + contract.biller.name + ": " + payment.result
                    + (payment.declineReason == null ? "" : " (" + payment.declineReason + ")"));
            if (payment.declineReason != null) return BankServer.error(422, "PAYMENT_DECLINED", payment.declineReason);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("amount", payment.amount);
        info.put("billerCategoryName", null);
        info.put("billerName", payment.contract.biller.name);
        info.put("fee", payment.fee);
        info.put("initPaymentDate", payment.initDate.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("paymentId", payment.id);
        body.put("result", payment.result);
        body.put("paymentInfo", info);
        return data(body);
    }

    // ------------------------------------------------------------------ plumbing

    /** An error the app tells apart by its reason, under the code it checks for (both behind its decoder). */
    private static BankServer.Reply reasoned(int status, String reason, String message) {
        BankServer.Reply reply = BankServer.error(status, StringDecoder.decode(22300), message);
        @SuppressWarnings("unchecked")
        Map<String, Object> error = (Map<String, Object>) ((Map<String, Object>) reply.body).get("error");
        error.put("reason", reason);
        return reply;
    }

    private static BankServer.Reply data(Object data) {
        return new BankServer.Reply(200, Collections.singletonMap("data", data));
    }

    private static JsonObject object(JsonObject body, String field) {
        JsonElement value = body == null ? null : body.get(field);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : new JsonObject();
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Map<String, String> query(BankServer.Request r) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = r.exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    /** The bank's billers and their subscribers. */
    private void seed() {
        String lastMonth = OffsetDateTime.now().minusMonths(1).withDayOfMonth(1).toLocalDate().toString();
        add(new Biller(1001, "Skynet Home Internet", "INTERNET", "31415926", "Personal account", "NUMERIC", 8, "05",
                100, 1_000_000, false, true, 0)
                .subscriber("10203040", "IVAN PETRENKO", "Kyiv, Khreshchatyk St 1, apt 5", 25_000, lastMonth)
                .subscriber("10203041", "OLHA KOVAL", "Kyiv, Sahaidachnoho St 7, apt 12", 0, null));
        add(new Biller(1002, "FiberLine", "INTERNET", "27182818", "Contract number", "CHARACTER", 12, "10",
                1_000, 500_000, true, true, 100)
                .subscriber("FL-778899", "IVAN PETRENKO", "Kyiv, Khreshchatyk St 1, apt 5", 30_000, lastMonth));
        add(new Biller(1003, "City Cable TV", "TV", "16180339", "Subscriber number", "NUMERIC", 6, "01",
                100, 200_000, false, false, 0)
                .subscriber("551100", "IVAN PETRENKO", "Kyiv, Khreshchatyk St 1, apt 5", 18_950, lastMonth)
                .subscriber("551101", "PETRO SHEVCHUK", "Lviv, Rynok Sq 3", 0, null));
        add(new Biller(1004, "Kyiv Water Supply", "UTILITIES", "14142135", "Personal account", "NUMERIC", 10, "15",
                100, 5_000_000, false, false, 0)
                .subscriber("0012345678", "IVAN PETRENKO", "Kyiv, Khreshchatyk St 1, apt 5", 43_210, lastMonth));
    }

    private void add(Biller biller) {
        billers.put(biller.id, biller);
    }
}
