/*
 * The bank stand-in's transaction endpoints (TransactionApi): the paged event feed of a customer's products,
 * one event's details and its receipt, a PDF made from the event and served by Documents. Every answer
 * is computed from the Ledger; a request without a live access token is refused with 401, an event of another
 * customer or an unknown one with 404, a receipt of an event that has none (or asked for another operation type)
 * with 400.
 */
package bank;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class TransactionsRoutes {

    /** The fewest events a page holds, when the history has them; a page always ends with a whole day. */
    static final int PAGE_SIZE = 10;

    private TransactionsRoutes() {
    }

    static void install(BankServer server) {
        server.route("GET", "/customer/events/page", r -> withCustomer(server, r, customer -> page(server, r, customer)));
        server.route("GET", "/customer/events/{eventId}/receipt/{operationType}",
            r -> withCustomer(server, r, customer -> receipt(server, r, customer)));
        server.route("GET", "/customer/events/{eventId}/{eventSource}", r -> withCustomer(server, r, customer -> details(server, r, customer)));
    }

    private interface CustomerHandler {
        BankServer.Reply handle(Ledger.Customer customer);
    }

    private static BankServer.Reply withCustomer(BankServer server, BankServer.Request r, CustomerHandler handler) {
        BankServer.Session session = server.session(r);
        if (session == null) return BankServer.error(401, "UNAUTHORIZED", "access token missing or expired");
        return handler.handle(Ledger.of(server).customerOf(session));
    }

    // ------------------------------------------------------------------ feed

    private static BankServer.Reply page(BankServer server, BankServer.Request r, Ledger.Customer customer) {
        Ledger ledger = Ledger.of(server);
        Map<String, String> query = query(r);
        String productHashId = query.get("productHashId");
        LocalDate before = query.containsKey("nextPageBeforeDate") ? LocalDate.parse(query.get("nextPageBeforeDate")) : null;
        Integer changedLastMinutes = query.containsKey("changedLastMinutes") ? Integer.valueOf(query.get("changedLastMinutes")) : null;

        Ledger.Account product = productHashId == null ? null : ledger.accounts.get(productHashId);
        if (productHashId != null && (product == null || !product.customerId.equals(customer.id))) {
            return BankServer.error(404, "PRODUCT_NOT_FOUND", "no product " + productHashId);
        }
        List<Ledger.Entry> matching = new ArrayList<>();
        synchronized (ledger) {
            for (Ledger.Account account : ledger.accountsOf(customer.id)) {
                if (productHashId != null && !productHashId.equals(account.hashId)) continue;
                for (Ledger.Entry entry : ledger.entries) {
                    if (!entry.accountHashId.equals(account.hashId)) continue;
                    if (before != null && !entry.timestamp.toLocalDate().isBefore(before)) continue;
                    if (changedLastMinutes != null && entry.changedAt.isBefore(OffsetDateTime.now().minusMinutes(changedLastMinutes))) continue;
                    matching.add(entry);
                }
            }
        }
        matching.sort((a, b) -> b.timestamp.compareTo(a.timestamp));

        // Whole days, newest first, until the page holds at least PAGE_SIZE events.
        List<Map<String, Object>> data = new ArrayList<>();
        LocalDate lastDay = null;
        for (Ledger.Entry entry : matching) {
            LocalDate day = entry.timestamp.toLocalDate();
            if (data.size() >= PAGE_SIZE && !day.equals(lastDay)) break;
            data.add(event(ledger, entry));
            lastDay = day;
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        if (!data.isEmpty()) {
            meta.put("pageBegin", format(matching.get(0).timestamp));
            meta.put("pageEnd", format(matching.get(data.size() - 1).timestamp.toLocalDate().atStartOfDay().atOffset(matching.get(0).timestamp.getOffset())));
        } else if (before != null) {
            String end = format(before.atStartOfDay().atOffset(OffsetDateTime.now().getOffset()));
            meta.put("pageBegin", end);
            meta.put("pageEnd", end);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("meta", meta);
        body.put("data", data);
        return new BankServer.Reply(200, body);
    }

    private static Map<String, Object> event(Ledger ledger, Ledger.Entry entry) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("eventId", entry.eventId);
        event.put("eventTimestamp", format(entry.timestamp));
        event.put("eventSource", "CA");
        event.put("productHashId", entry.accountHashId);
        event.put("type", "OPERATION");
        event.put("operationTypeCode", entry.operationType);
        event.put("operationTypeName", words(entry.operationType));
        event.put("operationStateCode", entry.state);
        event.put("operationStateName", words(entry.state));
        event.put("merchant", entry.title);
        event.put("operationIsCancel", false);
        event.put("merchantCategoryCode", entry.merchantCategory);
        event.put("merchantCategoryName", words(entry.merchantCategory));
        event.put("operationAmt", Math.abs(entry.amount));
        event.put("operationSign", entry.amount < 0 ? "MINUS" : "PLUS");
        event.put("operationCcy", entry.currency);
        event.put("eventTitle", entry.title);
        event.put("eventSubtitle", words(entry.operationType));
        Ledger.Card card = entry.instrumentHashId == null ? null : ledger.card(entry.instrumentHashId);
        Map<String, Object> instrument = new LinkedHashMap<>();
        instrument.put("type", card != null ? "CARD" : "ACCOUNT");
        instrument.put("instrumentHashId", card != null ? card.hashId : entry.accountHashId);
        instrument.put("no", card != null ? card.maskedPan() : ledger.accounts.get(entry.accountHashId).iban);
        event.put("instrument", instrument);
        event.put("eventIcon", icon(entry));
        return event;
    }

    // ------------------------------------------------------------------ details

    private static BankServer.Reply details(BankServer server, BankServer.Request r, Ledger.Customer customer) {
        Ledger ledger = Ledger.of(server);
        String source = r.params.get("eventSource");
        if (!"CA".equals(source)) return BankServer.error(404, "EVENT_NOT_FOUND", "no events of source " + source);
        Ledger.Entry entry = ownEntry(ledger, customer, r.params.get("eventId"));
        if (entry == null) return BankServer.error(404, "EVENT_NOT_FOUND", "no event " + r.params.get("eventId"));

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("eventId", entry.eventId);
        data.put("operationType", entry.operationType);
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("operationState", entry.state);
        status.put("declineReason", entry.declineReason);
        data.put("statusInfo", status);

        Map<String, Object> info = new LinkedHashMap<>();
        Map<String, Object> icon = icon(entry);
        icon.put("backgroundColor", entry.amount < 0 ? "#FF7A45" : "#2EB872");
        info.put("eventIcon", icon);
        info.put("title", entry.title);
        info.put("subtitle", words(entry.operationType));
        info.put("eventTimestamp", format(entry.timestamp));
        info.put("operationTimestamp", format(entry.timestamp));
        info.put("merchantCategoryCode", entry.merchantCategory);
        info.put("merchantCategoryName", words(entry.merchantCategory));
        data.put("eventDetailInfo", info);

        Map<String, Object> amounts = new LinkedHashMap<>();
        amounts.put("amountObject", money(Math.abs(entry.amount), entry.currency, entry.amount < 0 ? "MINUS" : "PLUS"));
        if (entry.fee != 0) {
            Map<String, Object> fee = new LinkedHashMap<>();
            fee.put("amount", entry.fee);
            fee.put("currency", entry.currency);
            amounts.put("feeObject", fee);
        }
        data.put("amountInfo", amounts);

        Map<String, Object> own = ownSide(ledger, entry);
        Map<String, Object> other = otherSide(entry);
        data.put("sourceInfo", entry.amount < 0 ? own : other);
        data.put("targetInfo", entry.amount < 0 ? other : own);

        List<Map<String, Object>> services = new ArrayList<>();
        if (hasReceipt(entry)) services.add(service("RECEIPT"));
        if (entry.amount < 0 && ("TRANSFER_SEP".equals(entry.operationType) || "PHONE_REPLENISH".equals(entry.operationType))) {
            services.add(service("REPEAT_PAYMENT"));
        }
        data.put("detailServices", services);
        return new BankServer.Reply(200, java.util.Collections.singletonMap("data", data));
    }

    /** The customer's own side of an entry: the card it went through, or the account. */
    private static Map<String, Object> ownSide(Ledger ledger, Ledger.Entry entry) {
        Ledger.Account account = ledger.accounts.get(entry.accountHashId);
        Ledger.Card card = entry.instrumentHashId == null ? null : ledger.card(entry.instrumentHashId);
        Map<String, Object> side = new LinkedHashMap<>();
        Map<String, Object> instrument = new LinkedHashMap<>();
        instrument.put("instrumentHashId", card != null ? card.hashId : account.hashId);
        instrument.put("productHashId", account.hashId);
        instrument.put("no", card != null ? card.maskedPan() : account.iban);
        instrument.put("name", account.name);
        instrument.put("designId", account.designId);
        instrument.put("restAmount", money(Math.abs(entry.balanceAfter), entry.currency, entry.balanceAfter < 0 ? "MINUS" : "PLUS"));
        if (card != null) {
            instrument.put("expiryDate", format(card.expiry.atEndOfMonth().atStartOfDay().atOffset(entry.timestamp.getOffset())));
            instrument.put("brand", card.brand);
            side.put("type", "CARD");
            side.put("card", instrument);
        } else {
            side.put("type", "ACCOUNT");
            side.put("account", instrument);
        }
        side.put("purpose", entry.purpose);
        return side;
    }

    /** The other side: a phone, an account of the bank, a payee's requisites; a merchant is named by the title only. */
    private static Map<String, Object> otherSide(Ledger.Entry entry) {
        Ledger.Party party = entry.counterparty;
        Map<String, Object> side = new LinkedHashMap<>();
        side.put("purpose", entry.purpose);
        if (party == null) return side;
        Map<String, Object> instrument = new LinkedHashMap<>();
        switch (party.type) {
            case "PHONE":
                instrument.put("contractNo", party.no);
                instrument.put("providerCode", party.name);
                instrument.put("supplierDescription", party.name);
                side.put("type", "PHONE");
                side.put("contract", instrument);
                break;
            case "ACCOUNT":
                instrument.put("productHashId", party.productHashId);
                instrument.put("instrumentHashId", party.productHashId);
                instrument.put("no", party.no);
                instrument.put("name", party.name);
                side.put("type", "ACCOUNT");
                side.put("account", instrument);
                break;
            case "REQUISITES":
                instrument.put("no", party.no);
                instrument.put("bankname", party.bankName);
                instrument.put("name", party.name);
                instrument.put("taxNo", party.taxNo);
                instrument.put("passport", party.passport);
                if (party.countryIso != null) {
                    Map<String, Object> country = new LinkedHashMap<>();
                    country.put("iso", party.countryIso);
                    country.put("name", party.countryIso);
                    instrument.put("residentCountry", country);
                }
                side.put("type", "REQUISITES");
                side.put("requisites", instrument);
                break;
            default:
                break;
        }
        return side;
    }

    // ------------------------------------------------------------------ receipt

    private static BankServer.Reply receipt(BankServer server, BankServer.Request r, Ledger.Customer customer) {
        Ledger ledger = Ledger.of(server);
        Ledger.Entry entry = ownEntry(ledger, customer, r.params.get("eventId"));
        if (entry == null) return BankServer.error(404, "EVENT_NOT_FOUND", "no event " + r.params.get("eventId"));
        if (!entry.operationType.equals(r.params.get("operationType")) || !hasReceipt(entry)) {
            return BankServer.error(400, "RECEIPT_NOT_AVAILABLE", "no receipt for " + r.params.get("operationType") + " " + entry.eventId);
        }
        Ledger.Account account = ledger.accounts.get(entry.accountHashId);
        Ledger.Card card = entry.instrumentHashId == null ? null : ledger.card(entry.instrumentHashId);
        List<String> lines = new ArrayList<>();
        lines.add("RECEIPT No " + entry.eventId);
        lines.add("Date: " + DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").format(entry.timestamp));
        lines.add("Operation: " + words(entry.operationType));
        lines.add("Status: " + words(entry.state));
        lines.add("Payer: " + customer.name + ", " + (card != null ? card.maskedPan() : account.iban));
        Ledger.Party party = entry.counterparty;
        if (party != null) lines.add("Payee: " + party.name + (party.no != null ? ", " + party.no : ""));
        if (party != null && party.bankName != null) lines.add("Payee's bank: " + party.bankName);
        if (party != null && party.taxNo != null) lines.add("Payee's tax number: " + party.taxNo);
        lines.add("Amount: " + amount(Math.abs(entry.amount), entry.currency));
        lines.add("Fee: " + amount(entry.fee, entry.currency));
        lines.add("Total: " + amount(Math.abs(entry.amount) + entry.fee, entry.currency));
        if (entry.purpose != null) lines.add("Purpose: " + entry.purpose);
        String url = Documents.of(server).put("receipt-" + entry.eventId + ".pdf", "application/pdf", Pdf.page(lines));
        return new BankServer.Reply(200, java.util.Collections.singletonMap("data", url));
    }

    /** Outgoing operations that went through have a receipt. */
    private static boolean hasReceipt(Ledger.Entry entry) {
        return entry.amount < 0 && "SUCCESS".equals(entry.state);
    }

    // ------------------------------------------------------------------ helpers

    private static Ledger.Entry ownEntry(Ledger ledger, Ledger.Customer customer, String eventId) {
        synchronized (ledger) {
            Ledger.Entry entry = ledger.entry(eventId);
            if (entry == null) return null;
            return customer.id.equals(ledger.accounts.get(entry.accountHashId).customerId) ? entry : null;
        }
    }

    private static Map<String, Object> icon(Ledger.Entry entry) {
        Map<String, Object> icon = new LinkedHashMap<>();
        icon.put("bucket", "event-icons");
        icon.put("path", "mcc/" + entry.merchantCategory.toLowerCase(Locale.ROOT));
        icon.put("extention", "png");
        icon.put("iconVersion", "1");
        return icon;
    }

    private static Map<String, Object> money(long amount, String currency, String sign) {
        Map<String, Object> money = new LinkedHashMap<>();
        money.put("amount", amount);
        money.put("currency", currency);
        money.put("sign", sign);
        money.put("type", "GENERAL");
        return money;
    }

    private static Map<String, Object> service(String code) {
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("serviceCode", code);
        service.put("serviceGroup", "MAIN");
        return service;
    }

    private static String amount(long minor, String currency) {
        return String.format(Locale.ROOT, "%d.%02d %s", minor / 100, minor % 100, currency);
    }

    /** A code as words: TRANSFER_SEP is "Transfer sep". */
    private static String words(String code) {
        if (code == null || code.isEmpty()) return code;
        String lower = code.replace('_', ' ').toLowerCase(Locale.ROOT);
        return Character.toUpperCase(lower.charAt(0)) + lower.substring(1);
    }

    private static String format(OffsetDateTime time) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(time);
    }

    private static Map<String, String> query(BankServer.Request r) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = r.exchange.getRequestURI().getRawQuery();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }
}
