/*
 * Stand-in for the bank's books, behind the bank stand-in (BankServer): customers, their accounts with balances and
 * the cards on them, and the entries that moved money on those accounts. Shared by the stand-in's routes (the
 * transaction feed and details read it; products, payments and transfers post to it): get it with Ledger.of(server).
 * Every balance is the sum of the entries posted to the account; a debit that the balance does not cover fails with
 * InsufficientFunds and changes nothing.
 */
package bank;

import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * One Ledger per BankServer, built and seeded on the first of() and held in a weak map. Lookups
 * and changes are synchronized on the ledger, but the public maps and entry list can also be read
 * directly. post is the only place a balance changes: it adds amount minus fee, refuses a debit
 * that would go below zero, and stamps the new balance on the Entry. transfer posts the debit
 * first, so a source that cannot pay throws before the credit is made. seed builds one customer
 * with two accounts and a card, then posts some weeks of salary, purchases and transfers counted
 * back from today.
 */
public final class Ledger {

    private static final Map<BankServer, Ledger> LEDGERS = Collections.synchronizedMap(new WeakHashMap<>());

    /** The books of one running bank stand-in (made, with the demo customer's history, on first use). */
    public static Ledger of(BankServer server) {
        return LEDGERS.computeIfAbsent(server, s -> new Ledger().seed());
    }

    public static final class Customer {
        public final String id;
        public final String name;
        public final String phone;
        public final String taxNo;

        Customer(String id, String name, String phone, String taxNo) {
            this.id = id;
            this.name = name;
            this.phone = phone;
            this.taxNo = taxNo;
        }
    }

    /** A card on an account: it spends the account's balance. */
    public static final class Card {
        public final String hashId;
        public final String accountHashId;
        public final String pan;
        public final String holderName;
        public final String brand;
        public final YearMonth expiry;
        public final String designId;

        Card(String hashId, String accountHashId, String pan, String holderName, String brand, YearMonth expiry, String designId) {
            this.hashId = hashId;
            this.accountHashId = accountHashId;
            this.pan = pan;
            this.holderName = holderName;
            this.brand = brand;
            this.expiry = expiry;
            this.designId = designId;
        }

        /** The number as statements show it: first six and last four digits. */
        public String maskedPan() {
            return pan.substring(0, 6) + "******" + pan.substring(pan.length() - 4);
        }
    }

    public static final class Account {
        public final String hashId;
        public final String customerId;
        public final String iban;
        public final String currency;
        public final String name;
        public final String designId;
        public final List<Card> cards = new ArrayList<>();
        /** In minor units (kopiykas, cents). */
        long balance;

        Account(String hashId, String customerId, String iban, String currency, String name, String designId) {
            this.hashId = hashId;
            this.customerId = customerId;
            this.iban = iban;
            this.currency = currency;
            this.name = name;
            this.designId = designId;
        }

        public long balance() {
            return balance;
        }
    }

    /** The other side of an entry: a card, an account, a phone number or a payee's bank requisites. */
    public static final class Party {
        public final String type;
        public final String no;
        public final String name;
        public String bankName;
        public String taxNo;
        public String passport;
        public String countryIso;
        public String productHashId;
        public String instrumentHashId;

        public Party(String type, String no, String name) {
            this.type = type;
            this.no = no;
            this.name = name;
        }
    }

    /** One movement of money on an account, as the transaction feed lists it. */
    public static final class Entry {
        public final String eventId;
        public final String accountHashId;
        public final String instrumentHashId;
        public final OffsetDateTime timestamp;
        public final String operationType;
        /** Signed, in minor units: negative takes money from the account. */
        public final long amount;
        public final long fee;
        public final String currency;
        public final String title;
        public final String merchantCategory;
        public final Party counterparty;
        public final String purpose;
        /** The account's balance once this entry was posted. */
        public final long balanceAfter;
        public String state = "SUCCESS";
        public String declineReason;
        public OffsetDateTime changedAt;

        Entry(String eventId, Account account, String instrumentHashId, OffsetDateTime timestamp, String operationType, long amount,
              long fee, String title, String merchantCategory, Party counterparty, String purpose) {
            this.eventId = eventId;
            this.accountHashId = account.hashId;
            this.instrumentHashId = instrumentHashId;
            this.timestamp = timestamp;
            this.operationType = operationType;
            this.amount = amount;
            this.fee = fee;
            this.currency = account.currency;
            this.title = title;
            this.merchantCategory = merchantCategory;
            this.counterparty = counterparty;
            this.purpose = purpose;
            this.balanceAfter = account.balance;
            this.changedAt = OffsetDateTime.now();
        }
    }

    /** A debit the account's balance does not cover. */
    public static final class InsufficientFunds extends RuntimeException {
        public InsufficientFunds(String accountHashId, long needed, long balance) {
            super("insufficient funds on " + accountHashId + ": needs " + needed + ", has " + balance);
        }
    }

    public final Map<String, Customer> customers = new LinkedHashMap<>();
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    public final List<Entry> entries = new ArrayList<>();
    private final Map<String, String> customerByClient = new LinkedHashMap<>();

    /** Ties a device's client id to the customer who signed in on it. */
    public synchronized void bind(String clientId, String customerId) {
        customerByClient.put(clientId, customerId);
    }

    /** The customer a session acts for: the one bound to its client, else the bank's first customer. */
    public synchronized Customer customerOf(BankServer.Session session) {
        String id = session == null ? null : customerByClient.get(session.clientId);
        return id != null ? customers.get(id) : customers.values().iterator().next();
    }

    public synchronized List<Account> accountsOf(String customerId) {
        List<Account> result = new ArrayList<>();
        for (Account account : accounts.values()) if (account.customerId.equals(customerId)) result.add(account);
        return result;
    }

    public synchronized Card card(String hashId) {
        for (Account account : accounts.values()) for (Card card : account.cards) if (card.hashId.equals(hashId)) return card;
        return null;
    }

    public synchronized Entry entry(String eventId) {
        for (Entry entry : entries) if (entry.eventId.equals(eventId)) return entry;
        return null;
    }

    public synchronized Customer addCustomer(String name, String phone, String taxNo) {
        Customer customer = new Customer("c" + (customers.size() + 1), name, phone, taxNo);
        customers.put(customer.id, customer);
        return customer;
    }

    public synchronized Account openAccount(String customerId, String currency, String name, String designId) {
        String hashId = newId();
        String digits = String.format("%019d", Math.abs(hashId.hashCode()) * 1000L + accounts.size());
        Account account = new Account(hashId, customerId, "UA21322313" + digits, currency, name, designId);
        accounts.put(hashId, account);
        return account;
    }

    public synchronized Card issueCard(Account account, String pan, String brand, YearMonth expiry) {
        Card card = new Card(newId(), account.hashId, pan, customers.get(account.customerId).name, brand, expiry, account.designId);
        account.cards.add(card);
        return card;
    }

    /**
     * Posts one movement to an account (through one of its cards, or none). A debit (negative amount) also takes the
     * fee; it fails with InsufficientFunds when the balance does not cover both.
     */
    public synchronized Entry post(String accountHashId, String instrumentHashId, OffsetDateTime at, String operationType, long amount,
                                   long fee, String title, String merchantCategory, Party counterparty, String purpose) {
        Account account = accounts.get(accountHashId);
        if (account == null) throw new IllegalArgumentException("no account " + accountHashId);
        long change = amount - fee;
        if (change < 0 && account.balance + change < 0) throw new InsufficientFunds(accountHashId, -change, account.balance);
        account.balance += change;
        Entry entry = new Entry(newId(), account, instrumentHashId, at, operationType, amount, fee, title, merchantCategory, counterparty, purpose);
        entries.add(entry);
        return entry;
    }

    /** Moves money between two accounts of the bank: both entries, or neither when the source cannot pay. */
    public synchronized Entry[] transfer(String fromAccountHashId, String toAccountHashId, long amount, long fee, String purpose, OffsetDateTime at) {
        Account from = accounts.get(fromAccountHashId);
        Account to = accounts.get(toAccountHashId);
        Party toParty = new Party("ACCOUNT", to.iban, to.name);
        toParty.productHashId = to.hashId;
        Party fromParty = new Party("ACCOUNT", from.iban, from.name);
        fromParty.productHashId = from.hashId;
        Entry out = post(from.hashId, null, at, "TRANSFER_OWN", -amount, fee, to.name, "TRANSFER", toParty, purpose);
        Entry in = post(to.hashId, null, at, "TRANSFER_OWN", amount, 0, from.name, "TRANSFER", fromParty, purpose);
        return new Entry[] {out, in};
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The demo customer: a UAH card account with a VISA card, a UAH savings account, and some weeks of history. */
    private Ledger seed() {
        Customer customer = addCustomer("IVAN PETRENKO", "380501234567", "3012345678");
        Account uah = openAccount(customer.id, "UAH", "Card account", "10050468000000000000000000000002");
        Card visa = issueCard(uah, "4149605312345678", "VISA", YearMonth.now().plusYears(3));
        Account savings = openAccount(customer.id, "UAH", "Savings account", "10050468000000000000000000000002");
        OffsetDateTime today = OffsetDateTime.now().truncatedTo(ChronoUnit.DAYS).withHour(9);
        Party employer = new Party("REQUISITES", "UA903052990000026007015012345", "TOV ROMASHKA");
        employer.bankName = "JSC BANK";
        employer.taxNo = "40123456";
        employer.countryIso = "UA";
        String[][] shops = {
            {"SUPERMARKET", "Silpo", "45820"}, {"RESTAURANT", "Puzata Hata", "23150"}, {"FUEL", "WOG", "120000"},
            {"TAXI", "Uklon", "9800"}, {"MEDICINE", "Apteka ANC", "31275"}, {"CLOTHES", "Zara", "189900"},
            {"SUPERMARKET", "ATB", "27340"}, {"ENTERTAINMENT", "Multiplex", "36000"},
        };
        for (int day = 42; day >= 0; day--) {
            OffsetDateTime at = today.minusDays(day);
            if (day % 30 == 12) {
                post(uah.hashId, null, at, "FUND", 4_500_000, 0, "TOV ROMASHKA", "FINANCE", employer, "Salary");
            }
            if (day % 3 == 0) {
                String[] shop = shops[(day / 3) % shops.length];
                Party merchant = new Party("MERCHANT", null, shop[1]);
                post(uah.hashId, visa.hashId, at.plusHours(4), "PURCHASE", -Long.parseLong(shop[2]), 0, shop[1], shop[0], merchant, null);
            }
            if (day == 20) {
                Party phone = new Party("PHONE", "380671112233", "Kyivstar");
                post(uah.hashId, visa.hashId, at.plusHours(6), "PHONE_REPLENISH", -20_000, 0, "Kyivstar", "MOBILE", phone, null);
            }
            if (day == 8) {
                Party payee = new Party("REQUISITES", "UA213223130000026007233566001", "PETRENKO OLENA");
                payee.bankName = "JSC OTHER BANK";
                payee.taxNo = "3123456789";
                payee.countryIso = "UA";
                post(uah.hashId, null, at.plusHours(2), "TRANSFER_SEP", -150_000, 1_500, "PETRENKO OLENA", "TRANSFER", payee, "Rent for the flat");
            }
            if (day == 5) {
                transfer(uah.hashId, savings.hashId, 200_000, 0, "Savings", at.plusHours(1));
            }
        }
        return this;
    }
}
