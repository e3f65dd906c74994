// Stand-in for the betting back end, for local runs and tests; not the real server.
// Holds everything the stand-in knows: the static sports seed, accounts, tokens, orders, payments,
// notifications, bonuses, codes "sent" by SMS or e-mail (the outbox). All access is synchronized on
// the instance.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

final class State {

    static final int PARTNER_ID = 314;
    static final double MIN_BET = 10, MAX_BET = 100_000, MAX_WIN = 1_000_000;
    static final long ACCESS_TOKEN_MILLIS = 3_600_000L;

    // ---------------------------------------------------------------- feed seed

    static final class Sport {
        int id; String name, fixedGid; final List<Champ> champs = new ArrayList<>();
        String gid() { return fixedGid != null ? fixedGid : State.gid("sport", id); }
    }

    static final class Champ {
        int id; String name; Sport sport; final List<Tour> tours = new ArrayList<>();
        String gid() { return State.gid("champ", id); }
    }

    static final class Tour {
        int id; String name; Champ champ; final List<Match> matches = new ArrayList<>();
        String gid() { return State.gid("tour", id); }
    }

    static final class Match {
        int id; Tour tour; String home, away; int type; long start; int homeScore, awayScore;
        boolean active = true, finished; final List<Stake> stakes = new ArrayList<>();
        String gid() { return State.gid("match", id); }
        String name() { return home + " - " + away; }
        Sport sport() { return tour.champ.sport; }
    }

    static final class Stake {
        long id; Match match; int typeId; String typeName, name; double factor; Float argument;
        int code, order; boolean active = true;
        String fullName() { return name + (argument != null ? " (" + argument + ")" : ""); }
    }

    final List<Sport> sports = new ArrayList<>();
    final Map<Integer, Match> matches = new LinkedHashMap<>();
    final Map<Long, Stake> stakes = new HashMap<>();
    final Random random = new Random(314);

    // ---------------------------------------------------------------- users

    static final class Account {
        int id; String login, password, email, phone, firstName = "", lastName = "", middleName = "", birthDate;
        String address = "", zipCode = "", passport = "", inn, currency = "KES";
        int countryId = 1, cityId = 1, gender, documentType;
        double balance, bonusBalance, casinoBalance;
        boolean mobileVerified, emailVerified, documentVerified;
        String bankAccount, cardNumber, accountHolder, bankName; Integer bankId;
        String fcmToken;
        final Set<Integer> favoriteMatches = new LinkedHashSet<>(), favoriteChamps = new LinkedHashSet<>();
        final Map<Integer, List<Integer>> favoriteMarkets = new LinkedHashMap<>();
        int melveDorAmount = 100; boolean acceptOddChanges = true, acceptHigherOddChanges = true;
        int nextWinFactor = 1; // the double-dooble draw for the next accepted bet
        final List<Map<String, Object>> notifications = new ArrayList<>();
        final List<Map<String, Object>> transactions = new ArrayList<>();
        final List<Payment> payments = new ArrayList<>();
        final List<Map<String, Object>> documents = new ArrayList<>();
        final List<Map<String, Object>> cards = new ArrayList<>();
        final Map<Integer, Integer> bonusStates = new HashMap<>(); // campaign id -> 0 available, 1 active, 2 cancelled
        final List<Map<String, Object>> callRequests = new ArrayList<>();
        final List<Map<String, Object>> lotteryWins = new ArrayList<>(); // lottery wins; "Seen" once the popup was confirmed
        Integer confirmationId;
        String fullName() { return (firstName + " " + lastName).trim(); }
    }

    static final class Token {
        String value; int userId; String kind; long expires; String device, deviceKey; long created;
        boolean valid(long now) { return expires == 0 || now < expires; }
    }

    static final class Payment {
        int id; int type; int systemId; double amount; int status; long created; String method;
    }

    static final class Selection {
        int matchId; long stakeId; double factor;
    }

    static final class Order {
        long number; int userId; int betType; int systemIndex; double amount, remaining; long placed;
        int status; double cashedOut; boolean betPlus; List<Selection> selections = new ArrayList<>();
        final List<Map<String, Object>> cashouts = new ArrayList<>();
        /** The earlier versions of an edited order (bet plus), oldest first. */
        final List<Order> versions = new ArrayList<>();
    }

    static final class Transfer {
        int id; int fromUser, toUser; double amount; int status; String passcode; long created;
    }

    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final List<Transfer> transfers = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();               // purpose|destination -> code
    final List<Map<String, Object>> outbox = new ArrayList<>();     // messages "sent" to users
    final Map<Integer, List<Map<String, Object>>> chatRooms = new HashMap<>(); // event id -> its chat messages, oldest first
    final Map<String, Map<String, Object>> pendingTwoStep = new HashMap<>();
    double jackpotPool = 50_000;
    int minVersion = 1;
    int nextId = 100, nextAccountId = 1001;
    long nextOrder = 700_000_001L;

    static final int[][] PAYMENT_METHODS = {{1, 50, 150_000}, {2, 100, 300_000}, {3, 500, 1_000_000}};
    static final String[] PAYMENT_NAMES = {"", "Mobile money", "Bank card", "Bank transfer"};
    static final Object[][] BONUS_CAMPAIGNS = {{1, "Welcome bonus", 1000.0, 5}, {2, "Weekend express boost", 500.0, 3}};

    State() {
        seed();
    }

    // ---------------------------------------------------------------- helpers

    static String gid(String kind, int id) {
        return UUID.nameUUIDFromBytes((kind + ":" + id).getBytes()).toString();
    }

    static long ticks(long millis) {
        return millis * 10000L;
    }

    static String iso(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    static long parseDate(String text, long fallback) {
        if (text == null || text.isEmpty()) return fallback;
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy", "dd.MM.yyyy"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                return format.parse(text).getTime();
            } catch (Exception ignored) {
                // next pattern
            }
        }
        return fallback;
    }

    static double round2(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    int newId() {
        return nextId++;
    }

    String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    // ---------------------------------------------------------------- seed

    private void seed() {
        long now = System.currentTimeMillis();
        Sport football = sport(1, "Football");
        Tour premier = tour(football, 11, "England", 111, "Premier League");
        Tour liga = tour(football, 12, "Spain", 121, "Primera Division");
        Sport basketball = sport(2, "Basketball");
        Tour league = tour(basketball, 21, "International", 211, "Continental League");
        Sport tennis = sport(3, "Tennis");
        Tour open = tour(tennis, 31, "International", 311, "Coastal Open");
        match(premier, 1001, "Northbridge FC", "Eastvale United", 0, now + 2 * 86_400_000L);
        match(premier, 1002, "Redmoor Athletic", "Lakeside Town", 1, now - 30 * 60_000L).homeScore = 1;
        match(premier, 1003, "Harbor City", "Westfield Rovers", 0, now + 86_400_000L);
        match(liga, 1004, "Sierra Blanca", "Costa Verde", 0, now + 3 * 86_400_000L);
        match(liga, 1005, "Puerto Alto", "Valle Rojo", 1, now - 55 * 60_000L);
        match(league, 1006, "Capital Hawks", "River Giants", 0, now + 86_400_000L + 7_200_000L);
        Match live = match(league, 1007, "Metro Lions", "Bay Sharks", 1, now - 20 * 60_000L);
        live.homeScore = 41;
        live.awayScore = 38;
        match(open, 1008, "A. Marlow", "T. Verin", 0, now + 5 * 3_600_000L);
        match(open, 1009, "K. Dassel", "R. Oyelaran", 1, now - 40 * 60_000L).awayScore = 1;
        // E-sports carry the sport GID the app's e-sport tab looks for (app Constants.sportIds); live only.
        Sport esports = sport(4, "eSports");
        esports.fixedGid = "ba80e3e7-817c-4d2c-9248-10faf87ba3e0";
        match(tour(esports, 41, "Online", 411, "Pro Circuit"), 1010, "Nova Five", "Iron Wolves", 1, now - 15 * 60_000L);
        // Finished matches, for results only (they are not in the tree).
        finished(premier, 901, "Eastvale United", "Harbor City", now - 20 * 3_600_000L, 2, 1);
        finished(premier, 902, "Lakeside Town", "Northbridge FC", now - 2 * 86_400_000L, 0, 0);
        finished(liga, 903, "Valle Rojo", "Sierra Blanca", now - 20 * 3_600_000L, 1, 3);
        finished(league, 904, "River Giants", "Metro Lions", now - 3 * 86_400_000L, 88, 92);
        finished(open, 905, "T. Verin", "K. Dassel", now - 20 * 3_600_000L, 2, 0);
    }

    private Sport sport(int id, String name) {
        Sport sport = new Sport();
        sport.id = id;
        sport.name = name;
        sports.add(sport);
        return sport;
    }

    private Tour tour(Sport sport, int champId, String champName, int id, String name) {
        Champ champ = new Champ();
        champ.id = champId;
        champ.name = champName;
        champ.sport = sport;
        sport.champs.add(champ);
        Tour tour = new Tour();
        tour.id = id;
        tour.name = name;
        tour.champ = champ;
        champ.tours.add(tour);
        return tour;
    }

    private Match match(Tour tour, int id, String home, String away, int type, long start) {
        Match match = new Match();
        match.id = id;
        match.tour = tour;
        match.home = home;
        match.away = away;
        match.type = type;
        match.start = start;
        tour.matches.add(match);
        matches.put(id, match);
        double strength = 0.35 + (id % 7) * 0.05;
        if (tour.champ.sport.id == 1) {
            stake(match, 1, "1X2", "W1", 1 / (strength * 0.95), null);
            stake(match, 1, "1X2", "X", 1 / (0.27 * 0.95), null);
            stake(match, 1, "1X2", "W2", 1 / ((0.73 - strength) * 0.95), null);
            stake(match, 2, "Total", "Over", 1.85 + (id % 3) * 0.1, 2.5f);
            stake(match, 2, "Total", "Under", 1.95 - (id % 3) * 0.1, 2.5f);
            stake(match, 3, "Both teams to score", "Yes", 1.8, null);
            stake(match, 3, "Both teams to score", "No", 1.95, null);
        } else {
            // The app's rows show market type 1 (columns W1 X W2) for every sport it has no market id of its own for; no draw here, so W2 takes the third column.
            stake(match, 1, "Winner", "W1", 1 / (strength * 1.5 * 0.95), null);
            stake(match, 1, "Winner", "W2", 1 / ((1 - strength * 1.5) * 0.95), null);
            match.stakes.get(1).order = match.stakes.get(1).code = 3;
            float total = tour.champ.sport.id == 2 ? 165.5f : 22.5f;
            stake(match, 2, "Total", "Over", 1.9, total);
            stake(match, 2, "Total", "Under", 1.9, total);
        }
        return match;
    }

    private void stake(Match match, int typeId, String typeName, String name, double factor, Float argument) {
        Stake stake = new Stake();
        stake.match = match;
        stake.order = match.stakes.size() + 1;
        stake.id = match.id * 100L + stake.order;
        stake.typeId = typeId;
        stake.typeName = typeName;
        stake.name = name;
        stake.factor = round2(Math.max(1.01, factor));
        stake.argument = argument;
        stake.code = stake.order;
        match.stakes.add(stake);
        stakes.put(stake.id, stake);
    }

    final List<Match> finishedMatches = new ArrayList<>();

    private void finished(Tour tour, int id, String home, String away, long start, int homeScore, int awayScore) {
        Match match = new Match();
        match.id = id;
        match.tour = tour;
        match.home = home;
        match.away = away;
        match.start = start;
        match.homeScore = homeScore;
        match.awayScore = awayScore;
        match.finished = true;
        match.active = false;
        finishedMatches.add(match);
    }

    // ---------------------------------------------------------------- accounts and tokens

    Account findAccount(String identity) {
        if (identity == null || identity.isEmpty()) return null;
        String phone = lastDigits(identity);
        for (Account account : accounts.values()) {
            if (identity.equalsIgnoreCase(account.login) || identity.equalsIgnoreCase(account.email)
                    || (phone != null && phone.equals(lastDigits(account.phone)))
                    || identity.equals(String.valueOf(account.id))) {
                return account;
            }
        }
        return null;
    }

    /** The last nine digits of a phone number (the number without country code or trunk zero), or null. */
    static String lastDigits(String text) {
        String digits = digits(text);
        return text == null || text.contains("@") || digits.length() < 9 ? null : digits.substring(digits.length() - 9);
    }

    Account createAccount(String login, String password, String email, String phone) {
        Account account = new Account();
        account.id = nextAccountId++;
        account.login = login;
        account.password = password;
        account.email = email;
        account.phone = phone;
        accounts.put(account.id, account);
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("Id", newId());
        card.put("BindingId", card.get("Id"));
        card.put("CardNumber", "4111********" + String.format("%04d", account.id % 10000));
        card.put("CardHolder", login);
        card.put("PaymentSystemId", 2);
        card.put("TypeId", 1);
        account.cards.add(card);
        notify(account, "Welcome", "Your account " + account.id + " is ready.", 0);
        return account;
    }

    Token issue(Account account, String kind, long lifetimeMillis) {
        Token token = new Token();
        token.value = newToken();
        token.userId = account.id;
        token.kind = kind;
        token.created = System.currentTimeMillis();
        token.expires = lifetimeMillis == 0 ? 0 : token.created + lifetimeMillis;
        tokens.put(token.value, token);
        return token;
    }

    /** The account behind a token of one of the given kinds, or null. */
    Account byToken(String value, String... kinds) {
        Token token = value == null ? null : tokens.get(value);
        if (token == null || !token.valid(System.currentTimeMillis())) return null;
        for (String kind : kinds) {
            if (kind.equals(token.kind)) return accounts.get(token.userId);
        }
        return null;
    }

    void endSessions(int userId) {
        tokens.values().removeIf(token -> token.userId == userId);
    }

    String sendCode(String purpose, String destination, String channel) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + "|" + digitsOrText(destination), code);
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("to", destination);
        message.put("channel", channel);
        message.put("purpose", purpose);
        message.put("code", code);
        message.put("time", System.currentTimeMillis());
        outbox.add(message);
        return code;
    }

    void sendText(String destination, String channel, String purpose, String text) {
        Map<String, Object> message = new LinkedHashMap<>();
        message.put("to", destination);
        message.put("channel", channel);
        message.put("purpose", purpose);
        message.put("text", text);
        message.put("time", System.currentTimeMillis());
        outbox.add(message);
    }

    /** True when the code is the last one sent for this purpose and destination; it is used up. */
    boolean checkCode(String purpose, String destination, String code) {
        String key = purpose + "|" + digitsOrText(destination);
        if (code != null && code.equals(codes.get(key))) {
            codes.remove(key);
            return true;
        }
        return false;
    }

    private static String digitsOrText(String destination) {
        if (destination == null) return "";
        String phone = lastDigits(destination);
        return phone == null ? destination.toLowerCase(Locale.ROOT) : phone;
    }

    void notify(Account account, String title, String body, int appType) {
        Map<String, Object> notification = new LinkedHashMap<>();
        notification.put("Id", newId());
        notification.put("AppType", appType);
        notification.put("Body", body);
        notification.put("ClientId", account.id);
        notification.put("Status", 0);
        notification.put("Title", title);
        notification.put("UpdateDate", iso(System.currentTimeMillis()));
        notification.put("URL", null);
        account.notifications.add(0, notification);
    }

    void transaction(Account account, double amount, String type) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("A", round2(amount));
        row.put("C", String.valueOf(newId()));
        row.put("Cr", account.currency);
        row.put("D", iso(System.currentTimeMillis()));
        row.put("T", type);
        row.put("B", round2(account.balance));
        account.transactions.add(0, row);
    }

    // ---------------------------------------------------------------- odds

    /** Moves one stake of each given match by a small step; returns the changed stakes by match. */
    Map<Integer, List<Stake>> moveOdds(Set<Integer> matchIds) {
        Map<Integer, List<Stake>> changed = new LinkedHashMap<>();
        for (int matchId : matchIds) {
            Match match = matches.get(matchId);
            if (match == null || !match.active || match.stakes.isEmpty()) continue;
            Stake stake = match.stakes.get(random.nextInt(match.stakes.size()));
            double step = (0.02 + random.nextInt(12) / 100.0) * (random.nextBoolean() ? 1 : -1);
            stake.factor = round2(Math.max(1.01, stake.factor + step));
            changed.computeIfAbsent(matchId, key -> new ArrayList<>()).add(stake);
        }
        return changed;
    }

    // ---------------------------------------------------------------- orders

    static int combinations(int n, int k) {
        long result = 1;
        for (int i = 1; i <= k; i++) result = result * (n - k + i) / i;
        return (int) result;
    }

    /** Possible win of an order from the given factors, by bet type (1 single, 3 express, 2 system). */
    static double possibleWin(int betType, int systemIndex, double amount, List<Double> factors) {
        if (factors.isEmpty()) return 0;
        if (betType == 2 && systemIndex > 0 && systemIndex < factors.size()) {
            int count = combinations(factors.size(), systemIndex);
            double perCombination = amount / count, total = 0;
            int n = factors.size();
            for (int mask = 0; mask < (1 << n); mask++) {
                if (Integer.bitCount(mask) != systemIndex) continue;
                double product = 1;
                for (int i = 0; i < n; i++) if ((mask & (1 << i)) != 0) product *= factors.get(i);
                total += perCombination * product;
            }
            return round2(total);
        }
        double product = 1;
        for (double factor : factors) product *= factor;
        return round2(amount * product);
    }

    double placedWin(Order order) {
        List<Double> factors = new ArrayList<>();
        for (Selection selection : order.selections) factors.add(selection.factor);
        return possibleWin(order.betType, order.systemIndex, order.remaining, factors);
    }

    /** Full cash-out value now, or -1 when the order cannot be cashed out. */
    double cashoutValue(Order order) {
        if (order.status != 0 || order.betType == 2 || order.remaining <= 0) return -1;
        double placed = 1, current = 1;
        for (Selection selection : order.selections) {
            Stake stake = stakes.get(selection.stakeId);
            if (stake == null || !stake.active || !stake.match.active) return -1;
            placed *= selection.factor;
            current *= stake.factor;
        }
        return round2(order.remaining * placed / current * 0.95);
    }

    double currentOdds(Order order) {
        double current = 1;
        for (Selection selection : order.selections) {
            Stake stake = stakes.get(selection.stakeId);
            current *= stake == null ? selection.factor : stake.factor;
        }
        return round2(current);
    }

    Order findOrder(Account account, String number) {
        if (number == null) return null;
        for (Order order : orders) {
            if (order.userId == account.id && String.valueOf(order.number).equals(number.trim())) return order;
        }
        return null;
    }

    static String statusName(int status) {
        switch (status) {
            case 1: return "Returned";
            case 2: return "Won";
            case 3: return "Lost";
            case 4: return "Cashout";
            default: return "Pending";
        }
    }

    static String betTypeName(int betType) {
        return betType == 3 ? "Express" : betType == 2 ? "System" : "Single";
    }

    Payment addPayment(Account account, int type, int systemId, double amount, int status) {
        Payment payment = new Payment();
        payment.id = newId();
        payment.type = type;
        payment.systemId = systemId;
        payment.amount = amount;
        payment.status = status;
        payment.created = System.currentTimeMillis();
        payment.method = systemId >= 1 && systemId < PAYMENT_NAMES.length ? PAYMENT_NAMES[systemId] : "Payment " + systemId;
        account.payments.add(0, payment);
        return payment;
    }

    double turnover(Account account, long since) {
        double total = 0;
        for (Order order : orders) if (order.userId == account.id && order.placed >= since) total += order.amount;
        return total;
    }
}
