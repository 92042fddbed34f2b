/*
 * Stand-in for the bank's authentication back end (registration of a device, login, password set/reset and the
 * contact centre's identification of a caller), behind the bank stand-in (BankServer). Its state: the bank's
 * customers by phone (with their app user and password once they have one), the SMS challenges of walk-in sessions,
 * the client credentials of registered devices, password challenges and identification processes. Every answer is
 * computed from the request and that state; SMS codes go through BankServer.sendSms (the server's log).
 *
 * Credentials come encrypted as the app's hybrid encryption writes them: the payload under a fresh symmetric key,
 * that key wrapped with the bank's public key (sent with the OTP answer). The algorithm names and the payload's keys
 * are hidden behind the app's string decoder, so they are asked of the same decoder stand-in for the same ids; the
 * host's crypto stand-in (device.HostCrypto) answers those names, as it does for the app.
 *
 * The contact centre's operator is not a program: tests act as the operator through answerCall/confirmCaller/
 * declineCaller. A test seeds its own customer with addCustomer.
 */
package bank;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.MGF1ParameterSpec;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;
import javax.crypto.spec.SecretKeySpec;

import strings.StringDecoder;

public final class RegistrationLoginRoutes {

    private static final Map<BankServer, RegistrationLoginRoutes> ALL = Collections.synchronizedMap(new WeakHashMap<>());

    /** Attempts an SMS code allows, and how long it lives. */
    public static final int OTP_ATTEMPTS = 3;
    public static final long OTP_TTL_MILLIS = 5 * 60_000;

    /** A customer of the bank, found by phone; an app user once userId and password are set. */
    public static final class Customer {
        public final String phone;
        public final String name;
        /** CUSTOMER, or PRE_CUSTOMER while the customer's onboarding is not finished. */
        public String role = "CUSTOMER";
        /** The password of the bank's previous app, when the customer had one (identification by it). */
        public String previousAppPassword;
        /** The bank wants this customer to come to a branch. */
        public boolean goToBranch;
        /** The customer's onboarding failed (the app shows its restart screen after login). */
        public boolean onboardingError;
        public String userId;
        public String password;

        Customer(String phone, String name) {
            this.phone = phone;
            this.name = name;
        }

        public boolean hasUser() {
            return userId != null && password != null;
        }
    }

    /** The SMS challenge of one walk-in session. */
    static final class OtpChallenge {
        final String phone;
        final String code;
        final long expiresAt;
        int attemptsLeft = OTP_ATTEMPTS;

        OtpChallenge(String phone, String code) {
            this.phone = phone;
            this.code = code;
            this.expiresAt = BankServer.now() + OTP_TTL_MILLIS;
        }
    }

    /** A contact-centre identification: the caller's stage, moved on by the operator. */
    public static final class Process {
        public final String id = UUID.randomUUID().toString();
        public final String phone;
        /** REGISTRATION or PASS_RESET. */
        public final String purpose;
        /** CONTACT_CENTER (waiting for the call), OTP_BY_SCREEN_AUTH (the caller reads a code to the operator),
         *  CUSTOMER_IDENTIFICATION (identified: a password may be set), DECLINED. */
        public String stage = "CONTACT_CENTER";
        public String result = "CONTINUE";
        /** The code the app shows, which the caller reads to the operator. */
        public String screenCode;
        public boolean used;

        Process(String phone, String purpose) {
            this.phone = phone;
            this.purpose = purpose;
        }
    }

    /** A challenge on a password: the previous app's (WB2_AUTH) or the current one (AUTHENTICATION). */
    static final class PasswordChallenge {
        final String id = UUID.randomUUID().toString();
        final String phone;
        final String type;
        boolean passed;
        int attemptsLeft = OTP_ATTEMPTS;

        PasswordChallenge(String phone, String type) {
            this.phone = phone;
            this.type = type;
        }
    }

    private final BankServer server;
    private final java.security.SecureRandom random = new java.security.SecureRandom();
    public final Map<String, Customer> customers = new ConcurrentHashMap<>();
    /** Walk-in challenges by the init token that asked for them. */
    private final Map<String, OtpChallenge> otpChallenges = new ConcurrentHashMap<>();
    /** The phone a session has proved by SMS, by its access token's session. */
    private final Map<BankServer.Session, String> provenPhones = Collections.synchronizedMap(new WeakHashMap<>());
    /** Registered devices: client id to the user's phone. */
    public final Map<String, String> devices = new ConcurrentHashMap<>();
    public final Map<String, Process> processes = new ConcurrentHashMap<>();
    private final Map<String, PasswordChallenge> passwordChallenges = new ConcurrentHashMap<>();
    private KeyPair keys;

    private RegistrationLoginRoutes(BankServer server) {
        this.server = server;
    }

    /** The authentication state of one running bank stand-in. */
    public static RegistrationLoginRoutes of(BankServer server) {
        return ALL.computeIfAbsent(server, RegistrationLoginRoutes::new);
    }

    static void install(BankServer server) {
        RegistrationLoginRoutes auth = of(server);
        server.route("POST", "/auth/token/walkin", auth::walkin);
        server.route("POST", "/auth/challenge/otp", auth::otp);
        server.route("POST", "/auth/login", auth::login);
        server.route("POST", "/auth/device/register", auth::deviceRegister);
        server.route("GET", "/auth/service/user-profile", auth::userProfile);
        server.route("POST", "/auth/service/user-registration/init/identity_by_cc", auth::registrationByContactCentre);
        server.route("POST", "/auth/service/user-registration/init/identity_by_wb2", auth::registrationByPreviousApp);
        server.route("POST", "/auth/challenge/wb2-authentication/{challengeId}", auth::previousAppPassword);
        server.route("GET", "/customer/identification/process/{processId}/verify", auth::verifyProcess);
        server.route("POST", "/auth/service/user-registration/{challengeId}/complete", auth::completeRegistration);
        server.route("POST", "/auth/service/reset-password/init/{identityType}", auth::resetInit);
        server.route("POST", "/auth/service/reset-password/{processId}/complete", auth::completeReset);
        server.route("POST", "/auth/service/change-password/init", auth::changeInit);
        server.route("POST", "/auth/challenge/authentication/{challengeId}", auth::currentPassword);
        server.route("POST", "/auth/service/change-password/{challengeId}/complete", auth::completeChange);
    }

    // ------------------------------------------------------------------ what tests and the operator do

    /** A bank customer with this phone (no app user yet). */
    public Customer addCustomer(String phone, String name) {
        Customer customer = new Customer(digits(phone), name);
        customers.put(customer.phone, customer);
        server.log("customer " + customer.phone + " added");
        return customer;
    }

    /** The caller of a process has phoned the contact centre: the app now shows a code to read to the operator. */
    public String answerCall(String processId) {
        Process process = processes.get(processId);
        if (process == null || !"CONTACT_CENTER".equals(process.stage)) throw new IllegalStateException("no call waiting: " + processId);
        process.stage = "OTP_BY_SCREEN_AUTH";
        process.screenCode = String.format("%04d", random.nextInt(10_000));
        server.log("contact centre: call for process " + processId);
        return process.screenCode;
    }

    /** The operator heard this code from the caller: the caller is identified when it is the one the app shows. */
    public boolean confirmCaller(String processId, String code) {
        Process process = processes.get(processId);
        if (process == null || !"OTP_BY_SCREEN_AUTH".equals(process.stage)) return false;
        if (!process.screenCode.equals(code)) {
            process.stage = "DECLINED";
            process.result = "FAILED_CUSTOMER_IDENTIFICATION";
            return false;
        }
        process.stage = "CUSTOMER_IDENTIFICATION";
        return true;
    }

    /** The operator refuses the caller. */
    public void declineCaller(String processId) {
        Process process = processes.get(processId);
        process.stage = "DECLINED";
        process.result = "DECLINED_BY_BANK";
    }

    /** The newest identification process of a phone (the one the app is polling). */
    public Process processOf(String phone) {
        Process newest = null;
        for (Process process : processes.values()) if (process.phone.equals(digits(phone))) newest = process;
        return newest;
    }

    // ------------------------------------------------------------------ walk-in session and SMS

    private BankServer.Reply walkin(BankServer.Request r) {
        BankServer.Session session = walkinSession(r);
        if (session == null) return BankServer.error(401, "UNAUTHORIZED", "no valid init token");
        String phone = digits(r.string("phone"));
        if (phone.length() < 9) return BankServer.error(400, "INVALID_PHONE", "phone number expected");
        otpChallenges.put(session.accessToken, new OtpChallenge(phone, server.sendSms(phone)));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("challengeType", "OTP");
        return new BankServer.Reply(200, body);
    }

    private BankServer.Reply otp(BankServer.Request r) {
        BankServer.Session session = walkinSession(r);
        if (session == null) return BankServer.error(401, "UNAUTHORIZED", "no valid init token");
        OtpChallenge challenge = otpChallenges.get(session.accessToken);
        Map<String, Object> body = new LinkedHashMap<>();
        if (challenge == null) {
            body.put("result", "NOT_FOUND");
            return new BankServer.Reply(200, body);
        }
        if (challenge.expiresAt < BankServer.now()) {
            otpChallenges.remove(session.accessToken);
            body.put("result", "EXPIRED");
            return new BankServer.Reply(200, body);
        }
        if (!challenge.code.equals(r.string("answer"))) {
            challenge.attemptsLeft--;
            if (challenge.attemptsLeft <= 0) {
                otpChallenges.remove(session.accessToken);
                body.put("result", "NO_ATTEMPTS");
            } else {
                body.put("result", "FAILED");
            }
            body.put("attempts", Math.max(challenge.attemptsLeft, 0));
            return new BankServer.Reply(200, body);
        }
        otpChallenges.remove(session.accessToken);
        Customer customer = customers.get(challenge.phone);
        BankServer.Session verified = issue(new BankServer.Session(session.clientId, "otp"));
        provenPhones.put(verified, challenge.phone);

        body.put("result", "SUCCESS");
        body.put("accessToken", verified.accessToken);
        body.put("refreshToken", verified.refreshToken);
        body.put("expiresIn", server.accessTtl);
        body.put("publicKey", publicKey());
        body.put("isUserExists", customer != null && customer.hasUser());
        body.put("isCustomerExists", customer != null);
        body.put("featureFlags", Collections.singletonMap("ONBOARDING", "ENABLED"));
        Map<String, Object> next = new LinkedHashMap<>();
        if (customer == null) {
            next.put("flowType", "ONBOARDING");
            next.put("onboardingInfo", Collections.emptyMap());
        } else if (customer.goToBranch) {
            next.put("flowType", "GOTO_BRANCH");
        } else if (customer.hasUser()) {
            next.put("flowType", "LOGIN");
            next.put("loginInfo", Collections.singletonMap("availableResetPasswordOptions", List.of("RESET_BY_CONTACT_CENTER")));
        } else {
            List<String> options = new ArrayList<>();
            options.add("IDENTITY_BY_CONTACT_CENTER");
            if (customer.previousAppPassword != null) options.add("IDENTITY_BY_WB2PASS");
            next.put("flowType", "REGISTRATION");
            next.put("registrationInfo", Collections.singletonMap("availableRegistrationOptions", options));
        }
        body.put("nextFlow", next);
        return new BankServer.Reply(200, body);
    }

    // ------------------------------------------------------------------ login and devices

    private BankServer.Reply login(BankServer.Request r) {
        String clientId = r.string("clientId");
        String phone = clientId == null ? null : devices.get(clientId);
        String secret = clientId == null ? null : server.clients.get(clientId);
        Customer customer = phone == null ? null : customers.get(phone);
        if (customer == null || secret == null || !secret.equals(r.string("clientSecret"))
                || !customer.hasUser() || !customer.userId.equals(r.string("userId"))) {
            return BankServer.error(401, "INVALID_CLIENT", "device not registered");
        }
        String password = decrypt(r.string("encryptedData"), r.string("encryptedKey"));
        if (password == null) return BankServer.error(400, "UNREADABLE_CREDENTIALS", "the credentials cannot be decrypted");
        if (!password.equals(customer.password)) return BankServer.error(401, "WRONG_PASSWORD", "wrong password");
        BankServer.Session session = issue(new BankServer.Session(clientId, "login"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("accessToken", session.accessToken);
        body.put("refreshToken", session.refreshToken);
        body.put("expiresIn", server.accessTtl);
        return new BankServer.Reply(200, body);
    }

    private BankServer.Reply deviceRegister(BankServer.Request r) {
        Customer customer = customers.get(digits(r.string("phone")));
        if (customer == null || !customer.hasUser()) return BankServer.error(404, "USER_NOT_FOUND", "no app user with this phone");
        String password = decrypt(r.string("encryptedData"), r.string("encryptedKey"));
        if (password == null) return BankServer.error(400, "UNREADABLE_CREDENTIALS", "the credentials cannot be decrypted");
        if (!password.equals(customer.password)) return BankServer.error(401, "WRONG_PASSWORD", "wrong password");
        return registration(customer);
    }

    private BankServer.Reply userProfile(BankServer.Request r) {
        BankServer.Session session = server.session(r);
        if (session == null) return BankServer.error(401, "UNAUTHORIZED", "token missing or expired");
        String phone = devices.get(session.clientId);
        Customer customer = phone == null ? null : customers.get(phone);
        if (customer == null || !customer.hasUser()) return BankServer.error(404, "USER_NOT_FOUND", "no user on this device");
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("clientId", session.clientId);
        body.put("userId", customer.userId);
        body.put("userName", customer.name);
        body.put("userRole", customer.role);
        body.put("featureFlags", Map.of("ONBOARDING", "ENABLED", "IN_APP_PROVISIONING", "CUSTOMER".equals(customer.role) ? "ENABLED" : "DISABLED"));
        body.put("inAppProvisionAdvCount", 3); // customers may add cards to Google Pay; start-up offers it up to three times
        body.put("isMainDevice", true);
        body.put("isOnboardingError", customer.onboardingError);
        return new BankServer.Reply(200, body);
    }

    // ------------------------------------------------------------------ registration, reset and change of the password

    private BankServer.Reply registrationByContactCentre(BankServer.Request r) {
        Customer customer = provenCustomer(r);
        if (customer == null) return BankServer.error(401, "UNAUTHORIZED", "the phone is not proved by SMS");
        return processReply(newProcess(customer.phone, "REGISTRATION"));
    }

    private BankServer.Reply registrationByPreviousApp(BankServer.Request r) {
        Customer customer = provenCustomer(r);
        if (customer == null) return BankServer.error(401, "UNAUTHORIZED", "the phone is not proved by SMS");
        if (customer.previousAppPassword == null) return BankServer.error(404, "NO_PREVIOUS_APP", "no previous app user");
        return challengeReply(newChallenge(customer.phone, "WB2_AUTH"));
    }

    private BankServer.Reply previousAppPassword(BankServer.Request r) {
        PasswordChallenge challenge = passwordChallenges.get(r.params.get("challengeId"));
        if (challenge == null || !"WB2_AUTH".equals(challenge.type)) return result("NOT_FOUND");
        return checkPassword(challenge, customers.get(challenge.phone).previousAppPassword, r);
    }

    private BankServer.Reply verifyProcess(BankServer.Request r) {
        Process process = processes.get(r.params.get("processId"));
        if (process == null) return BankServer.error(404, "PROCESS_NOT_FOUND", "no such process");
        return processReply(process);
    }

    private BankServer.Reply completeRegistration(BankServer.Request r) {
        String id = r.params.get("challengeId");
        String phone = passedPhone(id, "REGISTRATION");
        if (phone == null) return BankServer.error(403, "NOT_IDENTIFIED", "the customer is not identified");
        String password = decrypt(r.string("encryptedData"), r.string("encryptedKey"));
        if (password == null) return BankServer.error(400, "UNREADABLE_CREDENTIALS", "the credentials cannot be decrypted");
        Customer customer = customers.get(phone);
        customer.userId = customer.userId != null ? customer.userId : UUID.randomUUID().toString();
        customer.password = password;
        consume(id);
        server.log("user " + customer.userId + " registered for " + phone);
        return registration(customer);
    }

    private BankServer.Reply resetInit(BankServer.Request r) {
        if (!"IDENTITY_BY_CONTACT_CENTER".equals(r.params.get("identityType"))) {
            return BankServer.error(400, "UNSUPPORTED_IDENTITY", "identification not supported: " + r.params.get("identityType"));
        }
        Customer customer = customers.get(digits(r.string("login")));
        if (customer == null || !customer.hasUser()) return BankServer.error(404, "USER_NOT_FOUND", "no app user with this login");
        return processReply(newProcess(customer.phone, "PASS_RESET"));
    }

    private BankServer.Reply completeReset(BankServer.Request r) {
        String id = r.params.get("processId");
        String phone = passedPhone(id, "PASS_RESET");
        if (phone == null) return BankServer.error(403, "NOT_IDENTIFIED", "the customer is not identified");
        String password = decrypt(r.string("encryptedData"), r.string("encryptedKey"));
        if (password == null) return BankServer.error(400, "UNREADABLE_CREDENTIALS", "the credentials cannot be decrypted");
        Customer customer = customers.get(phone);
        customer.password = password;
        devices.values().removeIf(phone::equals);
        consume(id);
        server.log("password reset for " + phone);
        return registration(customer);
    }

    private BankServer.Reply changeInit(BankServer.Request r) {
        Customer customer = deviceCustomer(r);
        if (customer == null) return BankServer.error(401, "UNAUTHORIZED", "token missing or expired");
        return challengeReply(newChallenge(customer.phone, "AUTHENTICATION"));
    }

    private BankServer.Reply currentPassword(BankServer.Request r) {
        PasswordChallenge challenge = passwordChallenges.get(r.params.get("challengeId"));
        Customer customer = deviceCustomer(r);
        if (challenge == null || customer == null || !"AUTHENTICATION".equals(challenge.type) || !challenge.phone.equals(customer.phone)) {
            return result("NOT_FOUND");
        }
        return checkPassword(challenge, customer.password, r);
    }

    private BankServer.Reply completeChange(BankServer.Request r) {
        Customer customer = deviceCustomer(r);
        PasswordChallenge challenge = passwordChallenges.get(r.params.get("challengeId"));
        if (customer == null || challenge == null || !challenge.passed || !challenge.phone.equals(customer.phone)) {
            return BankServer.error(403, "NOT_AUTHENTICATED", "the current password was not confirmed");
        }
        String password = decrypt(r.string("encryptedData"), r.string("encryptedKey"));
        if (password == null) return BankServer.error(400, "UNREADABLE_CREDENTIALS", "the credentials cannot be decrypted");
        customer.password = password;
        passwordChallenges.remove(challenge.id);
        BankServer.Session session = issue(new BankServer.Session(server.session(r).clientId, "login"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("accessToken", session.accessToken);
        body.put("refreshToken", session.refreshToken);
        body.put("expiresIn", server.accessTtl);
        return new BankServer.Reply(200, body);
    }

    // ------------------------------------------------------------------ helpers

    private Process newProcess(String phone, String purpose) {
        Process process = new Process(phone, purpose);
        processes.put(process.id, process);
        server.log("identification process " + process.id + " (" + purpose + ") for " + phone);
        return process;
    }

    private PasswordChallenge newChallenge(String phone, String type) {
        PasswordChallenge challenge = new PasswordChallenge(phone, type);
        passwordChallenges.put(challenge.id, challenge);
        return challenge;
    }

    private BankServer.Reply processReply(Process process) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("processId", process.id);
        info.put("flowStrategy", process.result);
        info.put("stageCode", process.stage);
        Map<String, Object> next = new LinkedHashMap<>();
        next.put("flowType", "IDENTITY_BY_CONTACT_CENTER");
        next.put("processInfo", info);
        if (process.screenCode != null && "OTP_BY_SCREEN_AUTH".equals(process.stage)) {
            next.put("OTP_BY_SCREEN_AUTH_Data", Collections.singletonMap("otp", process.screenCode));
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("result", process.result);
        body.put("nextFlow", next);
        return new BankServer.Reply(200, body);
    }

    private BankServer.Reply challengeReply(PasswordChallenge challenge) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("challengeType", challenge.type);
        body.put("challengeId", challenge.id);
        return new BankServer.Reply(200, body);
    }

    private BankServer.Reply checkPassword(PasswordChallenge challenge, String expected, BankServer.Request r) {
        if (challenge.attemptsLeft <= 0) return result("NO_ATTEMPTS");
        String password = decrypt(r.string("encryptedData"), r.string("encryptedKey"));
        if (password == null) return BankServer.error(400, "UNREADABLE_CREDENTIALS", "the credentials cannot be decrypted");
        if (!password.equals(expected)) {
            challenge.attemptsLeft--;
            return result(challenge.attemptsLeft <= 0 ? "NO_ATTEMPTS" : "FAIL");
        }
        challenge.passed = true;
        return result("SUCCESS");
    }

    private static BankServer.Reply result(String result) {
        return new BankServer.Reply(200, Collections.singletonMap("result", result));
    }

    /** The phone whose identification (process) or previous-app password (challenge) with this id has passed. */
    private String passedPhone(String id, String purpose) {
        Process process = processes.get(id);
        if (process != null) {
            boolean identified = "CUSTOMER_IDENTIFICATION".equals(process.stage) && !process.used && purpose.equals(process.purpose);
            return identified ? process.phone : null;
        }
        PasswordChallenge challenge = passwordChallenges.get(id);
        return challenge != null && challenge.passed && "WB2_AUTH".equals(challenge.type) && "REGISTRATION".equals(purpose)
                ? challenge.phone : null;
    }

    private void consume(String id) {
        Process process = processes.get(id);
        if (process != null) process.used = true;
        passwordChallenges.remove(id);
    }

    /** New client credentials for this device, with a session: the app's DeviceRegistrationResult. */
    BankServer.Reply registration(Customer customer) {
        String clientId = UUID.randomUUID().toString();
        String secret = UUID.randomUUID().toString();
        server.clients.put(clientId, secret);
        devices.put(clientId, customer.phone);
        BankServer.Session session = issue(new BankServer.Session(clientId, "login"));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("clientId", clientId);
        body.put("clientSecret", secret);
        body.put("userId", customer.userId);
        body.put("accessToken", session.accessToken);
        body.put("refreshToken", session.refreshToken);
        body.put("expiresIn", server.accessTtl);
        return new BankServer.Reply(200, body);
    }

    private BankServer.Session issue(BankServer.Session session) {
        session.accessToken = UUID.randomUUID().toString();
        session.refreshToken = UUID.randomUUID().toString();
        session.accessExpiresAt = BankServer.now() + server.accessTtl * 1000;
        session.refreshExpiresAt = BankServer.now() + server.refreshTtl * 1000;
        server.byAccessToken.put(session.accessToken, session);
        server.byRefreshToken.put(session.refreshToken, session);
        return session;
    }

    /** The init-token session of a walk-in request: "Authorization" holds one of the app's prefixes and the token. */
    private BankServer.Session walkinSession(BankServer.Request r) {
        String header = r.header("Authorization");
        if (header == null) return null;
        for (int prefixId : new int[]{5733, 5837}) {
            String prefix = StringDecoder.decode(prefixId);
            if (!header.startsWith(prefix)) continue;
            BankServer.Session session = server.byAccessToken.get(header.substring(prefix.length()));
            if (session != null && session.accessExpiresAt >= BankServer.now()) return session;
        }
        return null;
    }

    /** The customer whose phone the request's session proved by SMS. */
    private Customer provenCustomer(BankServer.Request r) {
        BankServer.Session session = server.session(r);
        String phone = session == null ? null : provenPhones.get(session);
        return phone == null ? null : customers.get(phone);
    }

    /** The customer of the registered device whose session made the request. */
    private Customer deviceCustomer(BankServer.Request r) {
        BankServer.Session session = server.session(r);
        String phone = session == null ? null : devices.get(session.clientId);
        return phone == null ? null : customers.get(phone);
    }

    public synchronized String publicKey() {
        try {
            if (keys == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(StringDecoder.decode(8963));
                generator.initialize(2048);
                keys = generator.generateKeyPair();
            }
            return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        } catch (java.security.GeneralSecurityException e) {
            server.log("no key pair for the hybrid encryption: " + e);
            return null;
        }
    }

    /** The secret inside the app's hybrid encryption (as HybridEncryptor writes it), or null when unreadable. */
    synchronized String decrypt(String encryptedData, String encryptedKey) {
        if (keys == null || encryptedData == null || encryptedKey == null) return null;
        try {
            String digest = StringDecoder.decode(8965);
            Cipher unwrap = Cipher.getInstance(StringDecoder.decode(8964));
            unwrap.init(Cipher.DECRYPT_MODE, keys.getPrivate(),
                    new OAEPParameterSpec(digest, StringDecoder.decode(8966), new MGF1ParameterSpec(digest), PSource.PSpecified.DEFAULT));
            byte[] sessionKey = unwrap.doFinal(Base64.getDecoder().decode(encryptedKey));
            byte[] sealed = Base64.getDecoder().decode(encryptedData);
            Cipher open = Cipher.getInstance(StringDecoder.decode(8962));
            open.init(Cipher.DECRYPT_MODE, new SecretKeySpec(sessionKey, StringDecoder.decode(8960)), new GCMParameterSpec(128, sealed, 0, 12));
            byte[] json = open.doFinal(sealed, 12, sealed.length - 12);
            JsonObject payload = JsonParser.parseString(new String(json, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            return payload.get(StringDecoder.decode(8950)).getAsString();
        } catch (Exception e) {
            server.log("cannot read the credentials: " + e);
            return null;
        }
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }
}
