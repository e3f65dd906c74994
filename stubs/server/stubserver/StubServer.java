// Stand-in for the betting back end, for local runs and tests; not the real server.
// Starts the HTTP side (config, token endpoint, REST services) on 127.0.0.1:<port> and the websocket
// side (main feed and jackpot feed) on a second port. Usage:
//   java stubserver.StubServer [port]            (0 or nothing = any free port; prints the base URL)
//   StubServer server = StubServer.start(0);     (tests; server.baseUrl(), server.stop())
// System property stubserver.tickMillis sets how often subscribed odds move (default 5000, 0 = never).
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    private final State state = new State();
    private final HttpServer http;
    private final FeedSocket feed;

    private StubServer(int port) throws IOException {
        long tickMillis = Long.getLong("stubserver.tickMillis", 5000L);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        http.createContext("/", new Routes(state, this));
        http.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-http");
            thread.setDaemon(true);
            return thread;
        }));
        http.start();
        feed = new FeedSocket(state, port == 0 ? 0 : port + 1, tickMillis);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port (the websocket side uses port + 1, or a free one). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    /** Base URL of the HTTP side, ending with "/"; every url in the served config starts with it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Base URL of the websocket side, ending with "/" (main feed at any path, jackpot at "jackpot"). */
    public String socketUrl() {
        return "ws://127.0.0.1:" + feed.port() + "/";
    }

    /** Path of the general config JSON, relative to the base URL (the app's own config path). */
    public String configUrl() {
        return baseUrl() + "android/sportsbook/config/config_app_314.json";
    }

    /** Messages the server "sent" by SMS or e-mail (verification and recovery codes, passcodes), oldest first. */
    public List<Map<String, Object>> outbox() {
        synchronized (state) {
            return new ArrayList<>(state.outbox);
        }
    }

    /** Moves the odds of every subscribed match once and pushes the change to the subscribers now. */
    public void tickOdds() {
        feed.tick();
    }

    /** Makes every access token expired, so the next authorized call gets HTTP 401 and the app refreshes. */
    public void expireAccessTokens() {
        synchronized (state) {
            state.tokens.values().removeIf(token -> "access".equals(token.kind));
        }
    }

    /** Ends every login session (and its tokens), so platform calls answer ResponseCode 6. */
    public void expireSessions() {
        synchronized (state) {
            state.tokens.clear();
        }
    }

    /** Sets the lowest app version code the served config accepts (default 1); a higher one asks for an update. */
    public void setMinVersion(int minVersion) {
        synchronized (state) {
            state.minVersion = minVersion;
        }
    }

    /** Draws a lottery win of the given type (1 = money, other types = the prizes lottery/wins.json names) for the user's ticket; returns its order number. */
    public int lotteryWin(String login, int winTypeId, double amount) {
        synchronized (state) {
            int orderNumber = state.newId();
            state.findAccount(login).lotteryWins.add(new java.util.LinkedHashMap<>(Map.of("OrderNumber", orderNumber, "WinTypeID", winTypeId,
                    "WinAmount", amount, "WinSum", amount, "IsJackpot", false, "Split", false, "Matches", 10 + winTypeId,
                    "LuckyNumbers", List.of(3, 14, 15, 92, 65), "Seen", false)));
            return orderNumber;
        }
    }

    /** Draws a double-dooble win for the user's next accepted bet: MakeBet answers it with WinMultipliedFactor = factor. */
    public void doubleDooble(String login, int factor) {
        synchronized (state) {
            state.findAccount(login).nextWinFactor = factor;
        }
    }

    void jackpotChanged() {
        Thread thread = new Thread(feed::broadcastJackpot, "stub-jackpot-push");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        feed.stop();
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        System.out.println("config: " + server.configUrl());
        System.out.println("websocket: " + server.socketUrl());
    }
}
