/*
 * The bank stand-in's new-customer onboarding (the "NG" process the app's OnboardingApi calls under
 * /external/bff/onboarding and /external/bff/address, and the user creation under
 * /external/bff/auth/service): a process per phone that moves through its stages
 * (QUESTIONARY1 -> CUSTOMER_IDENTIFICATION (Diia, then a selfie) -> QUESTIONARY2 ->
 * SIGNING_APPLICATION -> the bank checks the signed application, done after the app has asked twice ->
 * USER_CREATION -> the bank issues the card), with the checks each stage
 * makes and the failures the app expects (wrong stage, invalid answers, a face that does not match
 * with its tries counted down, a declined process).
 *
 * Diia is an outside app: the deep link the process hands out goes nowhere in the app. What the user
 * does there (sharing their documents with the bank) is done on this side by shareDiia, which a run
 * calls as that user would act in Diia. The card is ready when the bank's card desk issues it
 * (issueCard), or after the setting bank.onboardingCardSeconds when that is given. The app user it
 * creates is a customer of RegistrationLoginRoutes (PRE_CUSTOMER until the card is issued), who logs in as any other.
 */
package bank;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One instance per BankServer, made by install with a temporary folder for the generated PDFs and
 * found again by of. Each route on an existing process passes through withProcess, which needs a
 * live session and runs the handler while holding the Process's lock, as do shareDiia, expire,
 * createUser and issueCard, so stage and strategy change one step at a time. Identifying the
 * customer without Diia turns the process legacy, which adds a delivery stage before signing.
 * After the user is created, the process waits until issueCard sets CONTINUE; issueCard is
 * scheduled on a daemon thread when the setting is non-negative.
 */
public final class OnboardingNgRoutes {

    /** One onboarding process: where it stands and what the customer gave at each stage. */
    public static final class Process {
        public final String id;
        public final String login;
        public String stage = "QUESTIONARY1";
        public String strategy = "GO_TO_STAGE";
        public String resultCode;
        public boolean diiaShared;
        public String fullName;
        public String taxNo;
        public String birthday;
        public int faceTries = 3;
        public JsonObject questionary2;
        public String signature;
        public String clientId;
        public String pushToken;
        /** The bank's checks of the signed application still to run (one each time the app asks). */
        public int bankChecks;
        /** The legacy onboarding (OnboardingActivity): its stages and what they sent. */
        public boolean legacy;
        public JsonObject delivery;
        public String email;
        public String secretWord;

        Process(String id, String login) {
            this.id = id;
            this.login = login;
        }
    }

    static final String PRODUCT_CODE = "DEBIT_CARD";
    static final String PRODUCT_CURRENCY = "UAH";
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private final BankServer server;
    private final long cardSeconds = Long.getLong("bank.onboardingCardSeconds", -1);
    public final Map<String, Process> processes = new ConcurrentHashMap<>();
    private final Path documents;

    /** Cities by id: name, region; and the streets of each city. */
    private final Map<String, String[]> cities = new LinkedHashMap<>();
    private final Map<String, List<String[]>> streets = new LinkedHashMap<>();

    private OnboardingNgRoutes(BankServer server) throws IOException {
        this.server = server;
        this.documents = Files.createTempDirectory("bank-documents");
        city("8000000000", "Kyiv", "80", "Kyiv", "Khreshchatyk", "Volodymyrska", "Saksahanskoho");
        city("4610100000", "Lviv", "46", "Lviv region", "Svobody avenue", "Horodotska", "Zelena");
        city("6310100000", "Kharkiv", "63", "Kharkiv region", "Sumska", "Pushkinska", "Klochkivska");
        city("5110100000", "Odesa", "51", "Odesa region", "Derybasivska", "Preobrazhenska", "Fontanska");
        city("1210100000", "Dnipro", "12", "Dnipropetrovsk region", "Yavornytskoho avenue", "Hlinky", "Naberezhna");
    }

    private static final Map<BankServer, OnboardingNgRoutes> INSTALLED = Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** The onboarding of [server] (its processes, and what the user does in Diia). */
    public static OnboardingNgRoutes of(BankServer server) {
        return INSTALLED.get(server);
    }

    /** Installs the onboarding routes on [server]. */
    static void install(BankServer server) {
        try {
            OnboardingNgRoutes routes = new OnboardingNgRoutes(server);
            INSTALLED.put(server, routes);
            routes.register();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void city(String id, String name, String regionId, String regionName, String... streetNames) {
        cities.put(id, new String[] {name, regionId, regionName});
        List<String[]> list = new ArrayList<>();
        for (int i = 0; i < streetNames.length; i++) list.add(new String[] {id + "-" + (i + 1), streetNames[i]});
        streets.put(id, list);
    }

    private void register() {
        server.route("POST", "/onboarding/process/initiate", this::initiate);
        server.route("GET", "/onboarding/process/{processId}/info", r -> withProcess(r, p -> ok(response(check(p)))));
        server.route("POST", "/onboarding/process/{processId}/stage/{stageCode}/complete", this::complete);
        server.route("GET", "/onboarding/process/{processId}/resource/{resourceCode}/url", this::resourceUrl);
        server.route("POST", "/onboarding/process/{processId}/{challengeType}/verify", this::verify);
        server.route("PUT", "/onboarding/process/{processId}/device-token", this::deviceToken);
        server.route("PUT", "/onboarding/process/{processId}/decline", this::decline);
        server.route("POST", "/auth/service/onboarding/{processId}/complete", this::createUser);
        server.route("GET", "/address/cities", this::cities);
        server.route("GET", "/address/streets", this::streets);
        server.route("GET", "/address/cities/{cityId}/delivery-branches/{provider}", this::deliveryBranches);
    }

    // ------------------------------------------------------------------ what the user does outside the app

    /**
     * The user shares their passport and tax number with the bank in Diia: the process waiting for
     * them goes on to the selfie check.
     */
    public void shareDiia(String processId, String fullName, String taxNo, String birthday) {
        Process p = processes.get(processId);
        if (p == null) throw new IllegalArgumentException("no process " + processId);
        synchronized (p) {
            p.diiaShared = true;
            p.fullName = fullName;
            p.taxNo = taxNo;
            p.birthday = birthday;
            p.resultCode = null;
            if ("CUSTOMER_IDENTIFICATION".equals(p.stage)) p.strategy = "CHALLENGE";
            server.log("Diia: documents of " + fullName + " shared for process " + processId);
        }
    }

    /** The bank's time limit for an unfinished process [processId] has run out: it must be started again. */
    public void expire(String processId) {
        Process p = processes.get(processId);
        synchronized (p) {
            p.strategy = "NEED_RESTART";
            server.log("onboarding process " + processId + " expired");
        }
    }

    /** The process started for [login], or null. */
    public Process processOf(String login) {
        for (Process p : processes.values()) if (p.login.equals(login)) return p;
        return null;
    }

    // ------------------------------------------------------------------ the process

    private BankServer.Reply initiate(BankServer.Request r) {
        if (server.session(r) == null) return BankServer.error(401, "UNAUTHORIZED", "no valid access token");
        JsonObject meta = object(r.body, "meta");
        String login = meta == null ? null : string(meta, "login");
        if (login == null || login.isEmpty()) return BankServer.error(400, "VALIDATION_ERROR", "meta.login is required");
        Process p = processOf(login);
        if (p == null || "DECLINED".equals(p.strategy) || "NEED_RESTART".equals(p.strategy)) {
            if (p != null) processes.remove(p.id);
            p = new Process(UUID.randomUUID().toString(), login);
            processes.put(p.id, p);
            server.log("onboarding process " + p.id + " started for " + login);
        }
        return ok(response(p));
    }

    private BankServer.Reply complete(BankServer.Request r) {
        return withProcess(r, p -> {
            if ("NEED_RESTART".equals(p.strategy)) return ok(response(p));
            String stage = r.params.get("stageCode");
            if (!stage.equals(p.stage)) {
                return BankServer.error(409, "WRONG_STAGE", "the process is at " + p.stage + ", not " + stage);
            }
            JsonObject data = object(r.body, "data");
            BankServer.Reply legacy = completeLegacy(p, stage, data);
            if (legacy != null) return legacy;
            switch (stage) {
                case "QUESTIONARY1": {
                    JsonObject q1 = object(data, "questionary1");
                    if (q1 == null || !PRODUCT_CODE.equals(string(q1, "productTypeCode"))
                            || !PRODUCT_CURRENCY.equals(string(q1, "productCurrency"))) {
                        return BankServer.error(400, "VALIDATION_ERROR", "the offered product was not chosen");
                    }
                    p.stage = "CUSTOMER_IDENTIFICATION";
                    p.strategy = p.diiaShared ? "CHALLENGE" : "GO_TO_STAGE";
                    p.resultCode = "DIIA_LINK_INITIALIZED";
                    Map<String, Object> answer = response(p);
                    // From here the bank waits for the documents from Diia.
                    if (!p.diiaShared) p.strategy = "WAIT_FOR_COMPLETE_TECHNICAL_PROCESS";
                    server.log("onboarding process " + p.id + ": QUESTIONARY1 done, now " + p.stage);
                    return ok(answer);
                }
                case "QUESTIONARY2": {
                    JsonObject q2 = object(data, "questionary2");
                    String problem = checkQuestionary2(q2);
                    if (problem != null) return BankServer.error(400, "VALIDATION_ERROR", problem);
                    p.questionary2 = q2;
                    p.stage = "SIGNING_APPLICATION";
                    p.strategy = "GO_TO_STAGE";
                    break;
                }
                case "SIGNING_APPLICATION": {
                    JsonObject signing = object(data, "signing_application");
                    String sign = signing == null ? null : string(signing, "customerSign");
                    if (!isImage(sign)) return BankServer.error(400, "VALIDATION_ERROR", "the application is not signed");
                    p.signature = sign;
                    p.stage = "USER_CREATION";
                    // The bank checks the signed application before the user is created.
                    p.strategy = "WAIT_FOR_COMPLETE_BANK_PROCESS";
                    p.bankChecks = 2;
                    break;
                }
                default:
                    return BankServer.error(400, "VALIDATION_ERROR", "stage " + stage + " is not completed this way");
            }
            server.log("onboarding process " + p.id + ": " + stage + " done, now " + p.stage);
            return ok(response(p));
        });
    }

    /**
     * The legacy onboarding's stages: it reports the identification done (the customer's data received by the bank),
     * answers the second questionnaire without the e-mail and address (the e-mail comes with the signing), then
     * chooses how the card is delivered. Null for a stage the common switch completes.
     */
    private BankServer.Reply completeLegacy(Process p, String stage, JsonObject data) {
        if ("CUSTOMER_IDENTIFICATION".equals(stage) && !p.diiaShared) {
            p.legacy = true;
            p.stage = "QUESTIONARY2";
        } else if (p.legacy && "QUESTIONARY2".equals(stage)) {
            JsonObject q2 = object(data, "questionary2");
            String profession = string(q2, "profession"), income = string(q2, "monthlyIncomeVolume");
            if (profession == null || "UNKNOWN".equals(profession)) return BankServer.error(400, "VALIDATION_ERROR", "profession is required");
            if (income == null || "UNKNOWN".equals(income)) return BankServer.error(400, "VALIDATION_ERROR", "monthly income is required");
            p.questionary2 = q2;
            p.stage = "PLASTIC_DELIVERY";
        } else if (p.legacy && "SIGNING_APPLICATION".equals(stage)) {
            // The legacy signing also gives the e-mail for the agreement and the card's secret word; the signature is
            // checked as in the common switch.
            JsonObject signing = object(data, "signing_application");
            String email = string(signing, "email"), secretWord = string(signing, "cardSecretWord");
            if (email == null || !email.matches(EMAIL)) return BankServer.error(400, "VALIDATION_ERROR", "the e-mail is not valid");
            if (secretWord == null || secretWord.trim().isEmpty()) return BankServer.error(400, "VALIDATION_ERROR", "the secret word is required");
            p.email = email;
            p.secretWord = secretWord;
            return null;
        } else if (p.legacy && "PLASTIC_DELIVERY".equals(stage)) {
            JsonObject delivery = object(data, "plastic_delivery");
            if (string(object(delivery, "deliveryDetails"), "type") == null) return BankServer.error(400, "VALIDATION_ERROR", "the delivery is not chosen");
            p.delivery = delivery;
            p.stage = "SIGNING_APPLICATION";
        } else {
            return null;
        }
        p.strategy = "GO_TO_STAGE";
        p.resultCode = null;
        server.log("onboarding process " + p.id + ": " + stage + " done (legacy), now " + p.stage);
        return ok(response(p));
    }

    /**
     * The offices in a city where [provider] hands out cards (the legacy plastic delivery): one on each of the
     * city's streets, found by name. A courier has no offices.
     */
    private BankServer.Reply deliveryBranches(BankServer.Request r) {
        String cityId = r.params.get("cityId"), provider = r.params.get("provider").trim();
        String[] city = cities.get(cityId);
        if (city == null) return BankServer.error(404, "NOT_FOUND", "unknown city " + cityId);
        String label = Map.of("DELIVERY_TO_NOVA_POSHTA_POST_OFFICE", "Nova Poshta office", "DELIVERY_TO_UKRPOSHTA_POST_OFFICE",
                "Ukrposhta office", "DELIVERY_TO_BANK_BRANCH", "Bank branch").get(provider);
        if (label == null) return BankServer.error(400, "VALIDATION_ERROR", provider + " has no offices");
        Map<String, String> q = query(r);
        String name = q.getOrDefault("name", "").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        List<String[]> cityStreets = streets.get(cityId);
        for (int i = 0; i < cityStreets.size() && found.size() < limit(q); i++) {
            Map<String, Object> office = new LinkedHashMap<>();
            office.put("id", provider + "-" + cityStreets.get(i)[0]);
            office.put("postIndex", cityId.substring(0, 2) + String.format(Locale.ROOT, "%03d", i + 1));
            office.put("name", label + " No " + (i + 1));
            office.put("address", cityStreets.get(i)[1] + ", " + (7 * i + 3));
            office.put("latitude", String.valueOf(50.0 + Integer.parseInt(city[1]) / 100.0 + i / 1000.0));
            office.put("longitude", String.valueOf(30.0 + i / 1000.0));
            office.put("type", provider);
            if (((String) office.get("name")).toLowerCase(Locale.ROOT).contains(name)
                    || ((String) office.get("address")).toLowerCase(Locale.ROOT).contains(name)) found.add(office);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", cityId);
        data.put("name", Collections.singletonMap("currently", city[0]));
        data.put("deliveryBranches", found);
        return ok(Collections.singletonMap("data", data));
    }

    private static String checkQuestionary2(JsonObject q2) {
        if (q2 == null) return "questionary2 is required";
        String profession = string(q2, "profession");
        if (profession == null || "UNKNOWN".equals(profession)) return "profession is required";
        String income = string(q2, "monthlyIncomeVolume");
        if (income == null || "UNKNOWN".equals(income)) return "monthly income is required";
        if ("EMPLOYEES".equals(profession)) {
            String workPlace = string(q2, "workPlace");
            if (workPlace == null || workPlace.trim().length() < 5) return "the work place is required for employees";
            String role = string(q2, "role");
            if (role == null || "UNKNOWN".equals(role)) return "the role is required for employees";
        }
        String email = string(q2, "email");
        if (email == null || !email.matches(EMAIL)) return "the e-mail is not valid";
        return null;
    }

    private BankServer.Reply verify(BankServer.Request r) {
        return withProcess(r, p -> {
            if (!"FACE_VERIFICATION".equals(r.params.get("challengeType"))) {
                return BankServer.error(400, "VALIDATION_ERROR", "unknown challenge " + r.params.get("challengeType"));
            }
            if (!"CUSTOMER_IDENTIFICATION".equals(p.stage) || !p.diiaShared) {
                return BankServer.error(409, "WRONG_STAGE", "no face check is due for this process");
            }
            JsonObject data = object(r.body, "data");
            String image = data == null ? null : string(data, "image");
            Map<String, Object> result = new LinkedHashMap<>();
            if (isImage(image)) {
                p.stage = "QUESTIONARY2";
                p.strategy = "GO_TO_STAGE";
                result.put("faceComparisonResult", true);
                result.put("similarity", 1.0);
                result.put("triesRemained", p.faceTries);
                result.put("questionary2", questionary2());
                result.put("actualAddressRequired", true);
            } else {
                p.faceTries--;
                if (p.faceTries <= 0) {
                    p.strategy = "GO_TO_BRANCH";
                    p.resultCode = "FAILED_CUSTOMER_IDENTIFICATION";
                }
                result.put("faceComparisonResult", false);
                result.put("similarity", 0.0);
                result.put("triesRemained", Math.max(p.faceTries, 0));
                result.put("reason", "no face in the picture");
            }
            server.log("onboarding process " + p.id + ": face check " + result.get("faceComparisonResult"));
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("meta", meta(p));
            body.put("data", result);
            return ok(body);
        });
    }

    private BankServer.Reply deviceToken(BankServer.Request r) {
        return withProcess(r, p -> {
            JsonObject data = object(r.body, "data");
            String token = data == null ? null : string(data, "deviceToken");
            if (token == null || token.isEmpty()) return BankServer.error(400, "VALIDATION_ERROR", "deviceToken is required");
            p.pushToken = token;
            return new BankServer.Reply(200, null);
        });
    }

    private BankServer.Reply decline(BankServer.Request r) {
        return withProcess(r, p -> {
            p.strategy = "DECLINED";
            p.resultCode = "DECLINED_BY_BANK";
            server.log("onboarding process " + p.id + " declined");
            return ok(response(p));
        });
    }

    private BankServer.Reply resourceUrl(BankServer.Request r) {
        return withProcess(r, p -> {
            String code = r.params.get("resourceCode");
            List<String> known = Arrays.asList("ANKETA_EXAMPLE_PDF", "DOVIDKA_FGVFO_PDF", "CONTRACT_EXAMPLE_PDF",
                    "USA_PERSON_RELATED_CRITERIA_PDF", "CUSTOMER_CONTRACT_PKG", "EXTRA_INFO_PERSONA_DATA",
                    "PEP_MEMO_PDF", "CONTRACT_PDF");
            if (!known.contains(code)) return BankServer.error(404, "NOT_FOUND", "no document " + code);
            try {
                Path file = documents.resolve(p.id + "-" + code + ".pdf");
                Files.write(file, pdf(code + " for " + (p.fullName == null ? p.login : p.fullName)));
                return ok(Collections.singletonMap("data", file.toUri().toString()));
            } catch (IOException e) {
                return BankServer.error(500, "SERVER_ERROR", String.valueOf(e));
            }
        });
    }

    /** A one-page PDF whose page says [text]. */
    static byte[] pdf(String text) {
        String content = "BT /F1 12 Tf 40 800 Td (" + text.replace("(", "[").replace(")", "]") + ") Tj ET";
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
        };
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.length());
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) out.append(String.format(Locale.ROOT, "%010d 00000 n \n", offset));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ------------------------------------------------------------------ the user and the card

    /** The bank's check of a signed application runs each time the app asks about the process, until it is done. */
    private Process check(Process p) {
        boolean checking = "USER_CREATION".equals(p.stage) && "WAIT_FOR_COMPLETE_BANK_PROCESS".equals(p.strategy) && p.clientId == null;
        if (checking && --p.bankChecks <= 0) {
            p.strategy = "GO_TO_STAGE";
            server.log("onboarding process " + p.id + ": the signed application is checked");
        }
        return p;
    }

    private BankServer.Reply createUser(BankServer.Request r) {
        return withProcess(r, p -> {
            RegistrationLoginRoutes auth = RegistrationLoginRoutes.of(server);
            String password = auth.decrypt(r.string("encryptedData"), r.string("encryptedKey"));
            if (password == null) return BankServer.error(400, "UNREADABLE_CREDENTIALS", "the password cannot be read");
            return createUser(p, password);
        });
    }

    /**
     * The bank creates the app user of the process [processId] with [password], as the password step asks it;
     * the answer is the device's registration.
     */
    public BankServer.Reply createUser(String processId, String password) {
        Process p = processes.get(processId);
        synchronized (p) {
            return createUser(p, password);
        }
    }

    private BankServer.Reply createUser(Process p, String password) {
        if (!"USER_CREATION".equals(p.stage) || !"GO_TO_STAGE".equals(p.strategy)) {
            return BankServer.error(409, "WRONG_STAGE", "the process is at " + p.stage + " (" + p.strategy + "), not USER_CREATION");
        }
        RegistrationLoginRoutes auth = RegistrationLoginRoutes.of(server);
        String phone = p.login.replaceAll("\\D", "");
        RegistrationLoginRoutes.Customer existing = auth.customers.get(phone);
        if (existing != null && existing.hasUser()) return BankServer.error(409, "USER_EXISTS", "the phone has an app user");
        // The new customer's app user: PRE_CUSTOMER until the bank has issued the card.
        RegistrationLoginRoutes.Customer customer = new RegistrationLoginRoutes.Customer(phone, p.fullName);
        customer.role = "PRE_CUSTOMER";
        customer.userId = UUID.randomUUID().toString();
        customer.password = password;
        auth.customers.put(phone, customer);
        p.strategy = "WAIT_FOR_COMPLETE_BANK_PROCESS";
        BankServer.Reply reply = auth.registration(customer);
        p.clientId = (String) ((Map<?, ?>) reply.body).get("clientId");
        if (cardSeconds >= 0) CARD_ISSUER.schedule(() -> issueCard(p.id), cardSeconds, TimeUnit.SECONDS);
        server.log("onboarding process " + p.id + ": user " + customer.userId + " created; the card is being issued");
        return reply;
    }

    /** The bank's card desk has issued the card of the process [processId]: the onboarding is over and the user is a customer. */
    public void issueCard(String processId) {
        Process p = processes.get(processId);
        RegistrationLoginRoutes.Customer customer = RegistrationLoginRoutes.of(server).customers.get(p.login.replaceAll("\\D", ""));
        synchronized (p) {
            customer.role = "CUSTOMER";
            p.strategy = "CONTINUE";
            server.log("onboarding process " + p.id + ": card issued, " + customer.phone + " is a customer");
        }
    }

    /** The bank's card desk hits a technical error making the card of [processId] ([error]), or has mended it. */
    public void cardDeskError(String processId, boolean error) {
        Process p = processes.get(processId);
        RegistrationLoginRoutes.of(server).customers.get(p.login.replaceAll("\\D", "")).onboardingError = error;
        server.log("onboarding process " + processId + (error ? ": the card desk hit a technical error" : ": the card desk mended its error"));
    }

    private static final ScheduledExecutorService CARD_ISSUER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "bank-card-issuer");
        t.setDaemon(true);
        return t;
    });

    // ------------------------------------------------------------------ address reference

    private BankServer.Reply cities(BankServer.Request r) {
        Map<String, String> q = query(r);
        String name = q.getOrDefault("name", "").toLowerCase(Locale.ROOT);
        int limit = limit(q);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map.Entry<String, String[]> c : cities.entrySet()) {
            if (found.size() >= limit) break;
            if (!c.getValue()[0].toLowerCase(Locale.ROOT).contains(name)) continue;
            Map<String, Object> city = new LinkedHashMap<>();
            city.put("id", c.getKey());
            city.put("name", Collections.singletonMap("currently", c.getValue()[0]));
            Map<String, Object> region = new LinkedHashMap<>();
            region.put("id", c.getValue()[1]);
            region.put("name", c.getValue()[2]);
            city.put("region", region);
            found.add(city);
        }
        return ok(Collections.singletonMap("data", found));
    }

    private BankServer.Reply streets(BankServer.Request r) {
        Map<String, String> q = query(r);
        String cityId = q.get("cityId");
        String[] city = cityId == null ? null : cities.get(cityId);
        if (city == null) return BankServer.error(400, "VALIDATION_ERROR", "unknown city " + cityId);
        if (!city[1].equals(q.get("regionId"))) return BankServer.error(400, "VALIDATION_ERROR", "the city is not in region " + q.get("regionId"));
        String name = q.getOrDefault("name", "").toLowerCase(Locale.ROOT);
        int limit = limit(q);
        List<Map<String, Object>> found = new ArrayList<>();
        for (String[] street : streets.get(cityId)) {
            if (found.size() >= limit) break;
            if (!street[1].toLowerCase(Locale.ROOT).contains(name)) continue;
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("id", street[0]);
            s.put("name", Collections.singletonMap("currently", street[1]));
            found.add(s);
        }
        return ok(Collections.singletonMap("data", found));
    }

    // ------------------------------------------------------------------ answers

    private Map<String, Object> response(Process p) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("meta", meta(p));
        Map<String, Object> data = new LinkedHashMap<>();
        switch (p.stage) {
            case "QUESTIONARY1": data.put("questionary1", questionary1(p)); break;
            case "QUESTIONARY2": data.put("questionary2", questionary2()); break;
            case "SIGNING_APPLICATION": case "USER_CREATION": data.put("signing_application", signingApplication(p)); break;
            default: break;
        }
        body.put("data", data);
        return body;
    }

    private Map<String, Object> meta(Process p) {
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("processId", p.id);
        meta.put("flowStrategy", p.strategy);
        meta.put("stageCode", p.stage);
        meta.put("resultCode", p.resultCode);
        meta.put("diiaDeepLink", server.baseUrl() + "diia/share/" + p.id);
        if ("CHALLENGE".equals(p.strategy)) meta.put("challenges", Collections.singletonList("FACE_VERIFICATION"));
        meta.put("existingPhone", p.login);
        return meta;
    }

    private Map<String, Object> questionary1(Process p) {
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("code", PRODUCT_CODE);
        product.put("name", "Debit card");
        product.put("currency", PRODUCT_CURRENCY);
        product.put("title", "Debit card in hryvnia");
        List<Map<String, Object>> benefits = new ArrayList<>();
        for (String[] b : new String[][] {{"Free card opening", "STAR"}, {"Cashback", "GIFT"}, {"Transfers by card number", "CARDTRANSFER"}, {"Utility payments", "BILLLIST"}}) {
            Map<String, Object> benefit = new LinkedHashMap<>();
            benefit.put("title", b[0]);
            benefit.put("iconCode", b[1]);
            benefits.add(benefit);
        }
        product.put("benefits", benefits);
        Map<String, Object> q1 = new LinkedHashMap<>();
        q1.put("url", server.baseUrl() + "external/bff/onboarding/process/" + p.id + "/info");
        q1.put("product", product);
        return q1;
    }

    private static Map<String, Object> questionary2() {
        Map<String, Object> q2 = new LinkedHashMap<>();
        q2.put("profession", options("STUDENT", "BUSINESSMAN", "EMPLOYEES", "UNEMPLOYED", "RETIRED", "SELF_EMPLOYED"));
        q2.put("role", options("WORKER", "MANAGER", "SPECIALIST"));
        q2.put("monthlyIncomeVolume", options("BEFORE5000", "BEFORE20000", "BEFORE50000", "BEFORE100000", "OVER100000"));
        q2.put("monthlyOperationsVolumes", options("BEFORE400K", "BEFORE800K", "BEFORE1M", "OVER1M"));
        q2.put("incomes", options("MAIN_ACTIVITY", "OWN_SAVINGS", "SALE_OF_PROPERTY", "OTHER"));
        q2.put("actualAddressRequired", true);
        return q2;
    }

    private static List<Map<String, Object>> options(String... codes) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String code : codes) {
            Map<String, Object> option = new LinkedHashMap<>();
            option.put("code", code);
            option.put("name", code.charAt(0) + code.substring(1).toLowerCase(Locale.ROOT).replace('_', ' '));
            list.add(option);
        }
        return list;
    }

    private Map<String, Object> signingApplication(Process p) {
        Map<String, Object> application = new LinkedHashMap<>();
        application.put("fullName", p.fullName);
        application.put("birthday", p.birthday);
        application.put("phone", p.login);
        application.put("taxNo", p.taxNo);
        if (p.questionary2 != null) {
            application.put("email", string(p.questionary2, "email"));
            JsonObject address = object(p.questionary2, "address");
            if (address != null) application.put("fullActualAddress", addressText(address));
        }
        return application;
    }

    private String addressText(JsonObject address) {
        String[] city = cities.get(string(address, "cityId"));
        StringBuilder text = new StringBuilder(city == null ? "" : city[0]);
        for (String field : new String[] {"street", "houseNo", "corpusNo", "apartmentNo"}) {
            String value = string(address, field);
            if (value != null && !value.isEmpty()) text.append(text.length() == 0 ? "" : ", ").append(value);
        }
        return text.toString();
    }

    // ------------------------------------------------------------------ plumbing

    private interface ProcessHandler {
        BankServer.Reply handle(Process p);
    }

    private BankServer.Reply withProcess(BankServer.Request r, ProcessHandler handler) {
        if (server.session(r) == null) return BankServer.error(401, "UNAUTHORIZED", "no valid access token");
        Process p = processes.get(r.params.get("processId"));
        if (p == null) return BankServer.error(404, "NOT_FOUND", "no process " + r.params.get("processId"));
        synchronized (p) {
            return handler.handle(p);
        }
    }

    private static BankServer.Reply ok(Object body) {
        return new BankServer.Reply(200, body);
    }

    /** True when [base64] holds a PNG or JPEG picture. */
    static boolean isImage(String base64) {
        if (base64 == null || base64.isEmpty()) return false;
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            return false;
        }
        boolean png = bytes.length > 8 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G';
        boolean jpeg = bytes.length > 3 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8;
        return png || jpeg;
    }

    private static JsonObject object(JsonObject parent, String field) {
        JsonElement value = parent == null ? null : parent.get(field);
        return value != null && value.isJsonObject() ? value.getAsJsonObject() : null;
    }

    private static String string(JsonObject parent, String field) {
        JsonElement value = parent == null ? null : parent.get(field);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    private static Map<String, String> query(BankServer.Request r) {
        Map<String, String> q = new LinkedHashMap<>();
        String raw = r.exchange.getRequestURI().getRawQuery();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.put(key, value);
        }
        return q;
    }

    private static int limit(Map<String, String> q) {
        try {
            return Math.max(1, Integer.parseInt(q.getOrDefault("limit", "20")));
        } catch (NumberFormatException e) {
            return 20;
        }
    }
}
