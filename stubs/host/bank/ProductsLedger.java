/*
 * Part of the stand-in for the bank's backend (see BankServer): the customer's products for the main screen's jobs
 * (J33-J48) - cards and accounts with their balances, card states, PINs, limits, CVV and full numbers, custom names,
 * saved external products, the event feed, cashback and out-of-band 3-D Secure challenges. One portfolio per
 * customer, made on the customer's first request (customers are told apart by the client id of their session),
 * kept in memory. Payments and transfers of other areas move money through move(), which also writes the events
 * the feed shows, so there is one ledger.
 */
package bank;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ProductsLedger {

    /** One card or account of a customer (a product and its one instrument). */
    public static final class Product {
        public final String hashId = "p-" + UUID.randomUUID();
        public final String instrumentHashId = "i-" + UUID.randomUUID();
        public final String type;          // CARD, ACCOUNT, or for saved products CARD / REQUISITES
        public final String currency;
        public final String name;
        public String customName;
        public long balance;               // minor units (kopecks / cents)
        public String cardState;           // CARD: ACTIVATED, NONACTIVATED, BLOCKED_BY_USER, ...
        public String pan;                 // CARD: the full number; ACCOUNT: the IBAN
        public String cvv;
        public String expiryMonth;
        public String brand;
        public String pin;
        public String storeType = "BANK";  // BANK for the bank's own products, USER for saved external ones
        public String mode = "OWN";
        public Map<String, Object> limits; // the last limits set (MireLixData), null until set
        public final List<Map<String, Object>> events = Collections.synchronizedList(new ArrayList<>());

        Product(String type, String currency, String name) {
            this.type = type;
            this.currency = currency;
            this.name = name;
        }
    }

    /** A 3-D Secure challenge waiting for the customer's answer. */
    public static final class Challenge {
        public final String id = "ch-" + UUID.randomUUID();
        public final String productHashId;
        public final String merchant;
        public final long amount;
        public final String currency;
        public final long expiresAt;
        public String status = "PENDING";

        Challenge(String productHashId, String merchant, long amount, String currency, long expiresAt) {
            this.productHashId = productHashId;
            this.merchant = merchant;
            this.amount = amount;
            this.currency = currency;
            this.expiresAt = expiresAt;
        }
    }

    public static final class Portfolio {
        public final String customerHashId = "cu-" + UUID.randomUUID();
        public final List<Product> products = Collections.synchronizedList(new ArrayList<>());
        public final Map<String, Challenge> challenges = new ConcurrentHashMap<>();
        /** Cashback: earned this month and paid out, in kopecks. */
        public long cashbackEarned = 4250;
        public long cashbackAvailable = 1870;
    }

    private final Map<String, Portfolio> byClient = new ConcurrentHashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();

    /** The customer's portfolio; a new customer starts with two cards (one still to activate) and two accounts. */
    public Portfolio portfolio(String clientId) {
        return byClient.computeIfAbsent(clientId, id -> {
            Portfolio p = new Portfolio();
            Product card = card(p, "Debit card", "VISA", 1_250_000);
            card(p, "New card", "MASTERCARD", 0).cardState = "NONACTIVATED";
            Product uah = account(p, "Current account", "UAH", 3_400_000);
            account(p, "Currency account", "USD", 52_000);
            event(card, "Grocery store", "MINUS", 45_600, "UAH", 2);
            event(card, "Salary", "PLUS", 2_000_000, "UAH", 26);
            event(uah, "Transfer from a card", "PLUS", 500_000, "UAH", 50);
            return p;
        });
    }

    private Product card(Portfolio p, String name, String brand, long balance) {
        Product c = new Product("CARD", "UAH", name);
        c.brand = brand;
        c.balance = balance;
        c.cardState = "ACTIVATED";
        c.pan = (brand.equals("VISA") ? "4149" : "5168") + digits(12);
        c.cvv = digits(3);
        c.expiryMonth = String.format("%02d/%02d", 1 + random.nextInt(12), 28 + random.nextInt(4));
        p.products.add(c);
        return c;
    }

    private Product account(Portfolio p, String name, String currency, long balance) {
        Product a = new Product("ACCOUNT", currency, name);
        a.balance = balance;
        a.pan = "UA" + digits(2) + "300000" + "0000" + digits(15);
        p.products.add(a);
        return a;
    }

    /** Saves an external card or account as the customer's product (storeType USER). */
    public Product save(Portfolio p, String type, String no, String customName, String currency) {
        Product x = new Product(type, currency == null ? "UAH" : currency, customName);
        x.customName = customName;
        x.pan = no;
        x.storeType = "USER";
        x.mode = "OTHER_BANK";
        p.products.add(x);
        return x;
    }

    public String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    public Product find(Portfolio p, String hashId) {
        synchronized (p.products) {
            for (Product x : p.products) {
                if (x.hashId.equals(hashId) || x.instrumentHashId.equals(hashId)) return x;
            }
        }
        return null;
    }

    /**
     * Moves amount (minor units) from one product to another (either may be null: money leaving or entering the
     * bank) and writes an event on each side. Fails, changing nothing, when the source has less than the amount.
     */
    public synchronized boolean move(Product from, Product to, long amount, String title) {
        if (amount <= 0) return false;
        if (from != null && from.balance < amount) return false;
        if (from != null) {
            from.balance -= amount;
            event(from, title, "MINUS", amount, from.currency, 0);
        }
        if (to != null) {
            to.balance += amount;
            event(to, title, "PLUS", amount, to.currency, 0);
        }
        return true;
    }

    /** Writes one feed event on a product, minutesAgo before now. */
    public Map<String, Object> event(Product p, String title, String sign, long amount, String currency, int hoursAgo) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("eventId", "ev-" + UUID.randomUUID());
        e.put("eventTimestamp", OffsetDateTime.now(ZoneOffset.UTC).minusHours(hoursAgo).withNano(0).toString());
        e.put("eventSource", "CA");
        e.put("productHashId", p.hashId);
        e.put("type", "OPERATION");
        e.put("operationStateCode", "SUCCESS");
        e.put("operationSign", sign);
        e.put("operationAmt", amount);
        e.put("operationCcy", currency);
        e.put("merchant", title);
        e.put("eventTitle", title);
        e.put("eventSubtitle", p.customName != null ? p.customName : p.name);
        p.events.add(0, e);
        return e;
    }

    /** Opens a challenge for an online payment with a card of the portfolio, answerable for ttlSeconds. */
    public Challenge challenge(Portfolio p, Product card, String merchant, long amount, String currency, long ttlSeconds) {
        Challenge c = new Challenge(card.hashId, merchant, amount, currency, System.currentTimeMillis() + ttlSeconds * 1000);
        p.challenges.put(c.id, c);
        return c;
    }
}
