/*
 * The bank stand-in's endpoints of the More tab and account settings: the chat-bot deep link of a
 * signed-in user (GET /auth/chat/{messenger}/link) and the user profile settings the app sends after a
 * language change (PUT /auth/service/user-profile). The link carries a one-time token bound to the user's
 * session, kept here until the bot would redeem it; the messenger names are the app's hidden ones, so they are
 * matched through the same decoder stand-in. A request without a live access token gets 401, an unknown messenger 400.
 */
package bank;

import java.util.Map;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import strings.StringDecoder;

/**
 * Both handlers find the caller the same way: a live session, then the phone bound to its client
 * id in RegistrationLoginRoutes, then that phone's customer, who must already have a user; without
 * one the answer is 404. Issued tokens and merged profile fields live in static maps shared by
 * every server, and updateProfile overwrites only the fields the request gives.
 */
public final class MoreSettingsRoutes {

    /** Chat link tokens issued, by token: the user id and the messenger it was asked for. */
    public static final Map<String, String[]> chatTokens = new ConcurrentHashMap<>();
    /** Profile settings sent by the app, by user id: preferredLanguage, setDeviceAsMain, deviceToken. */
    public static final Map<String, Map<String, String>> profileSettings = new ConcurrentHashMap<>();

    private MoreSettingsRoutes() {
    }

    static void install(BankServer server) {
        server.route("GET", "/auth/chat/{messenger}/link", r -> chatLink(server, r));
        server.route("PUT", "/auth/service/user-profile", r -> updateProfile(server, r));
    }

    private static RegistrationLoginRoutes.Customer user(BankServer server, BankServer.Session session) {
        RegistrationLoginRoutes auth = RegistrationLoginRoutes.of(server);
        String phone = auth.devices.get(session.clientId);
        RegistrationLoginRoutes.Customer customer = phone == null ? null : auth.customers.get(phone);
        return customer == null || !customer.hasUser() ? null : customer;
    }

    private static BankServer.Reply chatLink(BankServer server, BankServer.Request r) {
        BankServer.Session session = server.session(r);
        if (session == null) return BankServer.error(401, "UNAUTHORIZED", "access token missing or expired");
        RegistrationLoginRoutes.Customer customer = user(server, session);
        if (customer == null) return BankServer.error(404, "USER_NOT_FOUND", "no user on this device");
        String messenger = r.params.get("messenger");
        String scheme;
        if (StringDecoder.decode(31413).equals(messenger)) {
            scheme = "tg://resolve?domain=bank_bot&start=";
        } else if (StringDecoder.decode(31412).equals(messenger)) {
            scheme = "viber://pa?chatURI=bank_bot&context=";
        } else {
            return BankServer.error(400, "UNKNOWN_MESSENGER", "no chat bot in " + messenger);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        chatTokens.put(token, new String[] {customer.userId, messenger});
        server.log("CHAT " + messenger + " " + customer.userId + " " + token);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("chatLink", scheme + token);
        return new BankServer.Reply(200, body);
    }

    private static BankServer.Reply updateProfile(BankServer server, BankServer.Request r) {
        BankServer.Session session = server.session(r);
        if (session == null) return BankServer.error(401, "UNAUTHORIZED", "access token missing or expired");
        RegistrationLoginRoutes.Customer customer = user(server, session);
        if (customer == null) return BankServer.error(404, "USER_NOT_FOUND", "no user on this device");
        Map<String, String> settings = profileSettings.computeIfAbsent(customer.userId, k -> new ConcurrentHashMap<>());
        for (String field : new String[] {"preferredLanguage", "setDeviceAsMain", "deviceToken"}) {
            String value = r.string(field);
            if (value != null) settings.put(field, value);
        }
        server.log("PROFILE " + customer.userId + " " + settings);
        Map<String, Object> body = new LinkedHashMap<>(settings);
        body.put("userId", customer.userId);
        return new BankServer.Reply(200, body);
    }
}
