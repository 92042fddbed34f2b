/*
 * Part of the stand-in for the bank's backend (see BankServer): the customer's products for the main screen's jobs
 * over the bank's books (Ledger): each of the customer's accounts is a product (a card product when cards
 * are issued on it, its instrument being the card), with the balance the books hold; here is only what the books do
 * not keep - card states, PINs, limits, CVV, custom names, saved external products, cashback and out-of-band 3-D
 * Secure challenges. One portfolio per customer, made on the customer's first request, kept in memory. Money moves
 * (a confirmed card payment) are posted to the books, so the transaction feed shows them.
 */
package bank;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ProductsLedger {

    /** One card or account of a customer (a product and its one instrument). */
    public static final class Product {
        public final String hashId;
        public final String instrumentHashId;
        /** The account in the books; null for a saved external product. */
        public final Ledger.Account account;
        public final String type;          // CARD, ACCOUNT, or for saved products CARD / REQUISITES
        public final String currency;
        public final String name;
        public String customName;
        public String cardState;           // CARD: ACTIVATED, NONACTIVATED, BLOCKED_BY_USER, ...
        public String pan;                 // CARD: the full number; ACCOUNT: the IBAN
        public String cvv;
        public String expiryMonth;
        public String brand;
        public String pin;
        public String storeType = "BANK";  // BANK for the bank's own products, USER for saved external ones
        public String mode = "OWN";
        public Map<String, Object> limits; // the last limits set (MireLixData), null until set

        Product(String type, String currency, String name, Ledger.Account account, String instrumentHashId) {
            this.type = type;
            this.currency = currency;
            this.name = name;
            this.account = account;
            this.hashId = account != null ? account.hashId : "p-" + UUID.randomUUID();
            this.instrumentHashId = instrumentHashId != null ? instrumentHashId : hashId;
        }

        /** In minor units (kopecks / cents), as the books hold it; a saved external product has none. */
        public long balance() {
            return account == null ? 0 : account.balance();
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

    /** A currency exchange between two of the customer's accounts, checked out at the bank's rate (amounts in minor units). */
    public static final class Exchange {
        public final String id = "ex-" + UUID.randomUUID();
        public final Product source;
        public final Product target;
        public final long sourceAmount;
        public final long targetAmount;
        public String result = "CREATING";

        Exchange(Product source, Product target, long sourceAmount, long targetAmount) {
            this.source = source;
            this.target = target;
            this.sourceAmount = sourceAmount;
            this.targetAmount = targetAmount;
        }
    }

    public static final class Portfolio {
        public final String customerHashId = "cu-" + UUID.randomUUID();
        public final List<Product> products = Collections.synchronizedList(new ArrayList<>());
        public final Map<String, Challenge> challenges = new ConcurrentHashMap<>();
        public final Map<String, Exchange> exchanges = new ConcurrentHashMap<>();
        /** Cashback paid out to the customer, in kopecks (what is earned is counted from the books: cashbackEarned). */
        public long cashbackAvailable = 1870;
    }

    /** Cashback earned this month, in kopecks: 1% of the month's card purchases on the customer's accounts. */
    public long cashbackEarned(Portfolio p) {
        long spent = 0;
        synchronized (books) {
            for (Ledger.Entry e : books.entries) {
                if ("PURCHASE".equals(e.operationType) && java.time.YearMonth.from(e.timestamp).equals(java.time.YearMonth.now())
                        && find(p, e.accountHashId) != null) spent -= e.amount;
            }
        }
        return spent / 100;
    }

    private final Ledger books;
    private final Map<String, Portfolio> byCustomer = new ConcurrentHashMap<>();
    private final java.security.SecureRandom random = new java.security.SecureRandom();

    public ProductsLedger(Ledger books) {
        this.books = books;
    }

    /**
     * The customer's portfolio: the customer's accounts in the books, with the cards on them. On the first request
     * the bank also issues the customer a new card still to activate and opens a USD account.
     */
    public Portfolio portfolio(Ledger.Customer customer) {
        return byCustomer.computeIfAbsent(customer.id, id -> {
            Portfolio p = new Portfolio();
            Ledger.Account newCard = books.openAccount(id, "UAH", "New card", "10050468000000000000000000000002");
            books.issueCard(newCard, "5168" + digits(12), "MASTERCARD", java.time.YearMonth.now().plusYears(4));
            books.openAccount(id, "USD", "Currency account", "10050468000000000000000000000002");
            for (Ledger.Account account : books.accountsOf(id)) {
                if (account.cards.isEmpty()) {
                    Product a = new Product("ACCOUNT", account.currency, account.name, account, null);
                    a.pan = account.iban;
                    p.products.add(a);
                }
                for (Ledger.Card card : account.cards) {
                    Product c = new Product("CARD", account.currency, account.name, account, card.hashId);
                    c.brand = card.brand;
                    c.cardState = account == newCard ? "NONACTIVATED" : "ACTIVATED";
                    c.pan = card.pan;
                    c.cvv = digits(3);
                    c.expiryMonth = String.format("%02d/%02d", card.expiry.getMonthValue(), card.expiry.getYear() % 100);
                    p.products.add(c);
                }
            }
            return p;
        });
    }

    /** Saves an external card or account as the customer's product (storeType USER). */
    public Product save(Portfolio p, String type, String no, String customName, String currency) {
        Product x = new Product(type, currency == null ? "UAH" : currency, customName, null, null);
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
     * Pays amount (minor units) with a card of the bank to a merchant: posted to the books, so the feed shows it.
     * Fails, changing nothing, when the account's balance does not cover it.
     */
    public boolean pay(Product card, long amount, String merchant) {
        if (amount <= 0 || card.account == null) return false;
        try {
            books.post(card.account.hashId, card.instrumentHashId, OffsetDateTime.now(ZoneOffset.UTC), "PURCHASE", -amount, 0,
                merchant, "ENTERTAINMENT", new Ledger.Party("MERCHANT", null, merchant), null);
            return true;
        } catch (Ledger.InsufficientFunds e) {
            return false;
        }
    }

    /** Checks out an exchange: kept until its init moves the money. */
    public Exchange exchange(Portfolio p, Product source, Product target, long sourceAmount, long targetAmount) {
        Exchange x = new Exchange(source, target, sourceAmount, targetAmount);
        p.exchanges.put(x.id, x);
        return x;
    }

    /** Moves an exchange's money on the books: both entries, or neither (DECLINE) when the source cannot pay. */
    public String execute(Exchange x) {
        synchronized (books) {
            if (!"CREATING".equals(x.result)) return x.result;
            OffsetDateTime now = OffsetDateTime.now(ZoneOffset.UTC);
            try {
                books.post(x.source.account.hashId, null, now, "CURRENCY_EXCHANGE", -x.sourceAmount, 0, x.target.name, "TRANSFER",
                    new Ledger.Party("ACCOUNT", x.target.account.iban, x.target.name), "Currency exchange");
                books.post(x.target.account.hashId, null, now, "CURRENCY_EXCHANGE", x.targetAmount, 0, x.source.name, "TRANSFER",
                    new Ledger.Party("ACCOUNT", x.source.account.iban, x.source.name), "Currency exchange");
                x.result = "SUCCESS";
            } catch (Ledger.InsufficientFunds e) {
                x.result = "DECLINE";
            }
            return x.result;
        }
    }

    /** Opens a challenge for an online payment with a card of the portfolio, answerable for ttlSeconds. */
    public Challenge challenge(Portfolio p, Product card, String merchant, long amount, String currency, long ttlSeconds) {
        Challenge c = new Challenge(card.hashId, merchant, amount, currency, System.currentTimeMillis() + ttlSeconds * 1000);
        p.challenges.put(c.id, c);
        return c;
    }
}
