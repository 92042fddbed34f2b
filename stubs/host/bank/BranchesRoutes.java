/*
 * The bank stand-in's branch and ATM directory (OnboardingApi.getBranches: the map of branches and ATMs, also
 * opened from onboarding's "go to a branch"). The server keeps its own network of places: the bank's branches with
 * their weekly opening hours and phones, and its own ATMs, each in service or not. The answer is computed from that
 * state: only places in service are listed, each with its opening hours rendered from the week it keeps, in the
 * shape of com.evlador.gmsmap.BranchResponse ({data: [{name, address, workTime, phones, type, location}]}).
 * Reference data, so no session is needed; a request that carries an access token the server no longer honours is
 * refused with 401, as every other endpoint does, so the app refreshes its token.
 */
package bank;

import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import strings.StringDecoder;

public final class BranchesRoutes {

    /** The wire values of the app's StoreType. */
    static final String BRANCH = "BRANCH";
    static final String ATM_OWN = "ATM_OWN";

    /** One place of the bank's network. */
    public static final class Place {
        public final String name;
        final String type;
        final String address;
        final double latitude;
        final double longitude;
        final List<String> phones;
        /** Opening hours by day; a day that is absent is a day off; null for a place open around the clock. */
        final Map<DayOfWeek, LocalTime[]> hours;
        public boolean inService = true;

        Place(String name, String type, String address, double latitude, double longitude, List<String> phones,
              Map<DayOfWeek, LocalTime[]> hours) {
            this.name = name;
            this.type = type;
            this.address = address;
            this.latitude = latitude;
            this.longitude = longitude;
            this.phones = phones;
            this.hours = hours;
        }
    }

    /** The network of each running server. */
    private static final Map<BankServer, List<Place>> NETWORKS = Collections.synchronizedMap(new WeakHashMap<>());

    private BranchesRoutes() {
    }

    static void install(BankServer server) {
        NETWORKS.put(server, network());
        server.route("GET", "/address/reference/branches", r -> branches(server, r));
    }

    /** The places of a server's network, for tests that change the state (an ATM out of service). */
    public static List<Place> places(BankServer server) {
        return NETWORKS.get(server);
    }

    private static BankServer.Reply branches(BankServer server, BankServer.Request r) {
        if (r.header(StringDecoder.decode(5707)) != null && server.session(r) == null) {
            return BankServer.error(401, "UNAUTHORIZED", "access token expired");
        }
        List<Map<String, Object>> data = new ArrayList<>();
        List<Place> places = places(server);
        synchronized (places) {
            for (Place place : places) {
                if (!place.inService) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", place.name);
                item.put("address", place.address);
                item.put("workTime", workTime(place));
                item.put("phones", place.phones);
                item.put("type", place.type);
                Map<String, String> location = new LinkedHashMap<>();
                location.put("longitude", String.valueOf(place.longitude));
                location.put("latitude", String.valueOf(place.latitude));
                item.put("location", location);
                data.add(item);
            }
        }
        server.log("branches: " + data.size() + " of " + places.size() + " places in service");
        return new BankServer.Reply(200, Collections.singletonMap("data", data));
    }

    /** The week as lines, consecutive days with the same hours joined: "Mon-Fri 09:00-18:00", "Sat 10:00-15:00". */
    static List<String> workTime(Place place) {
        List<String> lines = new ArrayList<>();
        if (place.hours == null) {
            lines.add("Mon-Sun 00:00-24:00");
            return lines;
        }
        DayOfWeek first = null;
        DayOfWeek last = null;
        for (DayOfWeek day : DayOfWeek.values()) {
            LocalTime[] open = place.hours.get(day);
            if (first != null && java.util.Arrays.equals(open, place.hours.get(first))) {
                last = day;
                continue;
            }
            if (first != null) lines.add(range(place, first, last));
            first = open == null ? null : day;
            last = day;
        }
        if (first != null) lines.add(range(place, first, last));
        return lines;
    }

    private static String range(Place place, DayOfWeek first, DayOfWeek last) {
        LocalTime[] open = place.hours.get(first);
        String days = name(first) + (first == last ? "" : "-" + name(last));
        return days + " " + open[0] + "-" + open[1];
    }

    private static String name(DayOfWeek day) {
        return day.getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
    }

    private static Map<DayOfWeek, LocalTime[]> week(String weekdays, String saturday) {
        Map<DayOfWeek, LocalTime[]> hours = new EnumMap<>(DayOfWeek.class);
        for (DayOfWeek day : DayOfWeek.values()) {
            if (day.getValue() <= 5) hours.put(day, span(weekdays));
            else if (day == DayOfWeek.SATURDAY && saturday != null) hours.put(day, span(saturday));
        }
        return hours;
    }

    private static LocalTime[] span(String text) {
        String[] parts = text.split("-");
        return new LocalTime[] {LocalTime.parse(parts[0]), LocalTime.parse(parts[1])};
    }

    /** The bank's network in Kyiv: three branches and three of its own ATMs. */
    private static List<Place> network() {
        List<Place> places = new ArrayList<>();
        places.add(new Place("Branch 1", BRANCH, "Kyiv, 12 Khreshchatyk St", 50.4476, 30.5226,
            List.of("+380442000101", "+380442000102"), week("09:00-18:00", "10:00-15:00")));
        places.add(new Place("Branch 2", BRANCH, "Kyiv, 40 Peremohy Ave", 50.4540, 30.4450,
            List.of("+380442000201"), week("09:00-18:00", null)));
        places.add(new Place("Branch 3", BRANCH, "Kyiv, 3 Lesi Ukrainky Blvd", 50.4290, 30.5360,
            List.of("+380442000301"), week("10:00-19:00", "10:00-16:00")));
        places.add(new Place("ATM 1", ATM_OWN, "Kyiv, 12 Khreshchatyk St", 50.4477, 30.5228,
            List.of(), null));
        places.add(new Place("ATM 2", ATM_OWN, "Kyiv, 1 Maidan Nezalezhnosti", 50.4501, 30.5234,
            List.of(), null));
        places.add(new Place("ATM 3", ATM_OWN, "Kyiv, 40 Peremohy Ave", 50.4541, 30.4452,
            List.of(), week("08:00-22:00", "08:00-22:00")));
        return Collections.synchronizedList(places);
    }
}
