// Stand-in for the betting back end, for local runs and tests; not the real server.
// The websocket side: RFC 6455 handshake and frames over a plain ServerSocket. Path "/jackpot" is
// the jackpot feed (server push only, msgpack [type, bin]); every other path is the main feed
// (msgpack maps {CMD, MID, DATA} in, {MID, RR, RT, INF, DATA} out, pushes with MID 0).
package stubserver;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.msgpack.jackson.dataformat.MessagePackFactory;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Serves a local WebSocket feed on 127.0.0.1. An acceptor thread starts one daemon thread per
 * socket, and that thread does the upgrade handshake, then reads frames: it answers close and
 * ping, joins fragments, and hands each complete message on a non-jackpot connection to onMessage,
 * whose msgpack reply map goes back as a binary frame. Jackpot connections get the jackpot frames
 * on connect and on broadcastJackpot, and whatever they send is dropped. Command handling, tick
 * and sendJackpot take the shared State lock. writeFrame locks each output stream, so frames from
 * the ticker thread and the connection thread do not interleave. Subscriptions, added by command
 * 1000 or by 9/10 with Sb, belong to one connection and go with it when it closes, and tick pushes
 * stake changes only for those matches.
 */
final class FeedSocket {

    private static final String ACCEPT_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    private final State state;
    private final ServerSocket serverSocket;
    private final ObjectMapper msgpack = new ObjectMapper(new MessagePackFactory());
    private final List<Connection> connections = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "stub-feed-ticker");
        thread.setDaemon(true);
        return thread;
    });

    private static final class Connection {
        final Socket socket;
        final OutputStream out;
        final boolean jackpot;
        final Set<Integer> subscriptions = new HashSet<>();

        Connection(Socket socket, boolean jackpot) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
            this.jackpot = jackpot;
        }
    }

    FeedSocket(State state, int port, long tickMillis) throws IOException {
        this.state = state;
        this.serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(this::acceptLoop, "stub-feed-accept");
        acceptor.setDaemon(true);
        acceptor.start();
        if (tickMillis > 0) {
            ticker.scheduleAtFixedRate(this::tick, tickMillis, tickMillis, TimeUnit.MILLISECONDS);
        }
    }

    int port() {
        return serverSocket.getLocalPort();
    }

    void stop() {
        ticker.shutdownNow();
        try {
            serverSocket.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Connection connection : connections) close(connection);
    }

    // ---------------------------------------------------------------- socket plumbing

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread thread = new Thread(() -> serve(socket), "stub-feed-connection");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        Connection connection = null;
        try {
            InputStream in = socket.getInputStream();
            String path = handshake(in, socket.getOutputStream());
            if (path == null) {
                socket.close();
                return;
            }
            connection = new Connection(socket, path.startsWith("/jackpot"));
            connections.add(connection);
            if (connection.jackpot) {
                sendJackpot(connection);
            }
            DataInputStream data = new DataInputStream(in);
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                int first = data.readUnsignedByte();
                int second = data.readUnsignedByte();
                int opcode = first & 0x0F;
                long length = second & 0x7F;
                if (length == 126) length = data.readUnsignedShort();
                else if (length == 127) length = data.readLong();
                byte[] mask = new byte[4];
                // Under RFC 6455 a server closes the connection when a client frame is unmasked;
                // this stub accepts such a frame and reads its payload unchanged.
                if ((second & 0x80) != 0) data.readFully(mask);
                byte[] payload = new byte[(int) length];
                data.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                if (opcode == 8) {
                    writeFrame(connection, 8, payload);
                    break;
                } else if (opcode == 9) {
                    writeFrame(connection, 10, payload);
                } else if (opcode == 0 || opcode == 1 || opcode == 2) {
                    message.write(payload);
                    if ((first & 0x80) != 0) {
                        byte[] complete = message.toByteArray();
                        message.reset();
                        if (!connection.jackpot) onMessage(connection, complete);
                    }
                }
            }
        } catch (IOException e) {
            // peer went away
        } finally {
            if (connection != null) {
                connections.remove(connection);
                close(connection);
            } else {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // already closed
                }
            }
        }
    }

    /** Reads the upgrade request and answers 101; returns the request path, or null if it is not one. */
    private static String handshake(InputStream in, OutputStream out) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int previous = -1, current, newlines = 0;
        while ((current = in.read()) != -1) {
            head.write(current);
            if (current == '\n') {
                newlines = previous == '\r' || previous == '\n' ? newlines + 1 : 1;
                if (newlines == 2) break;
            } else if (current != '\r') {
                newlines = 0;
            }
            previous = current;
        }
        String[] lines = head.toString(StandardCharsets.ISO_8859_1).split("\r?\n");
        // RFC 6455 has the server reject a handshake that lacks the Upgrade, Connection or
        // Sec-WebSocket-Version 13 headers; this stub checks only the GET line here and the key
        // below.
        if (lines.length == 0 || !lines[0].startsWith("GET ")) return null;
        String key = null;
        for (String line : lines) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Sec-WebSocket-Key")) {
                key = line.substring(colon + 1).trim();
            }
        }
        if (key == null) {
            out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            return null;
        }
        String accept;
        try {
            accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + ACCEPT_GUID).getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
        String path = lines[0].split(" ")[1];
        return path;
    }

    private static void writeFrame(Connection connection, int opcode, byte[] payload) throws IOException {
        synchronized (connection.out) {
            ByteArrayOutputStream frame = new ByteArrayOutputStream(payload.length + 10);
            frame.write(0x80 | opcode);
            if (payload.length < 126) {
                frame.write(payload.length);
            } else if (payload.length < 65536) {
                frame.write(126);
                frame.write(payload.length >>> 8);
                frame.write(payload.length & 0xFF);
            } else {
                frame.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) frame.write((int) ((long) payload.length >>> shift) & 0xFF);
            }
            frame.write(payload);
            connection.out.write(frame.toByteArray());
            connection.out.flush();
        }
    }

    private void send(Connection connection, Object message) {
        try {
            writeFrame(connection, 2, msgpack.writeValueAsBytes(message));
        } catch (IOException e) {
            close(connection);
        }
    }

    private static void close(Connection connection) {
        try {
            connection.socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    // ---------------------------------------------------------------- main feed

    @SuppressWarnings("unchecked")
    private void onMessage(Connection connection, byte[] bytes) {
        Map<String, Object> request;
        try {
            request = msgpack.readValue(bytes, Map.class);
        } catch (IOException e) {
            return;
        }
        int command = number(request.get("CMD"));
        int messageId = number(request.get("MID"));
        Object data = request.get("DATA");
        Object reply;
        synchronized (state) {
            switch (command) {
                case 10000:
                    reply = reply(messageId, command, State.gid("session", connection.hashCode()));
                    break;
                case 1:
                    reply = reply(messageId, command, tree(data instanceof List ? (List<Object>) data : List.of()));
                    break;
                case 9:
                case 10: {
                    Map<String, Object> query = data instanceof Map ? (Map<String, Object>) data : Map.of();
                    List<Map<String, Object>> found = matches(connection, query);
                    if (command == 9) {
                        reply = found.isEmpty() ? codeOnly(messageId, command, "MATCH_NOT_FOUND") : reply(messageId, command, found.get(0));
                    } else {
                        reply = reply(messageId, command, found);
                    }
                    break;
                }
                case 1000:
                case 1001:
                    for (Object item : data instanceof List ? (List<Object>) data : List.of()) {
                        if (!(item instanceof Map)) continue;
                        int matchId = number(((Map<String, Object>) item).get("MID"));
                        if (command == 1000 && state.matches.containsKey(matchId)) connection.subscriptions.add(matchId);
                        if (command == 1001) connection.subscriptions.remove(matchId);
                    }
                    reply = reply(messageId, command, "OK");
                    break;
                case 1002:
                    connection.subscriptions.clear();
                    reply = reply(messageId, command, "OK");
                    break;
                default:
                    reply = codeOnly(messageId, command, "UNKNOWN_COMMAND");
            }
        }
        send(connection, reply);
    }

    private static Map<String, Object> reply(int messageId, int type, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("MID", messageId);
        reply.put("RR", 1);
        reply.put("RT", type);
        reply.put("INF", null);
        reply.put("DATA", data);
        return reply;
    }

    private static Map<String, Object> codeOnly(int messageId, int type, String info) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("MID", messageId);
        reply.put("RR", 0);
        reply.put("RT", type);
        reply.put("INF", info);
        return reply;
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private List<Map<String, Object>> tree(List<Object> categories) {
        Set<Integer> wanted = new HashSet<>();
        for (Object category : categories) if (number(category) != 0) wanted.add(number(category));
        List<Map<String, Object>> sports = new ArrayList<>();
        for (State.Sport sport : state.sports) {
            if (!wanted.isEmpty() && !wanted.contains(sport.id)) continue;
            List<Map<String, Object>> champs = new ArrayList<>();
            for (State.Champ champ : sport.champs) {
                List<Map<String, Object>> tours = new ArrayList<>();
                for (State.Tour tour : champ.tours) {
                    List<Map<String, Object>> matches = new ArrayList<>();
                    for (State.Match match : tour.matches) if (match.active) matches.add(match(match, false, false, true, null));
                    Map<String, Object> item = base(tour.id, tour.gid(), tour.name, tour.id);
                    item.put("CHID", champ.gid());
                    item.put("CHIID", champ.id);
                    item.put("LORD", tour.id);
                    item.put("MTCHS", matches);
                    tours.add(item);
                }
                Map<String, Object> item = base(champ.id, champ.gid(), champ.name, champ.id);
                item.put("SIID", sport.id);
                item.put("SID", sport.gid());
                item.put("DLID", 1);
                item.put("TRNMS", tours);
                champs.add(item);
            }
            Map<String, Object> item = base(sport.id, sport.gid(), sport.name, sport.id);
            item.put("CHMPS", champs);
            sports.add(item);
        }
        return sports;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> matches(Connection connection, Map<String, Object> query) {
        List<Map<String, Object>> result = new ArrayList<>();
        Object ids = query.get("MIds");
        Object typeIds = query.get("STPIds");
        Set<Integer> stakeTypes = new HashSet<>();
        if (typeIds instanceof List) for (Object id : (List<Object>) typeIds) stakeTypes.add(number(id));
        Collection<Object> matchIds = ids instanceof List ? (List<Object>) ids : new ArrayList<>(state.matches.keySet());
        for (Object id : matchIds) {
            State.Match match = state.matches.get(number(id));
            if (match == null) continue;
            if (Boolean.TRUE.equals(query.get("Sb"))) connection.subscriptions.add(match.id);
            result.add(match(match, Boolean.TRUE.equals(query.get("FS")), Boolean.TRUE.equals(query.get("FSTP")),
                    Boolean.TRUE.equals(query.get("FOC")), stakeTypes));
        }
        return result;
    }

    private static Map<String, Object> base(int id, String gid, String name, int order) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("ID", id);
        item.put("GID", gid);
        item.put("NM", name);
        item.put("ORD", order);
        return item;
    }

    static Map<String, Object> match(State.Match match, boolean withStakes, boolean withTypes, boolean withCount, Set<Integer> stakeTypes) {
        Map<String, Object> item = base(match.id, match.gid(), match.name(), match.id);
        item.put("TID", match.tour.gid());
        item.put("TIID", match.tour.id);
        item.put("HNM", match.home);
        item.put("ANM", match.away);
        item.put("MT", match.type);
        item.put("PRID", 0);
        item.put("PID", 0);
        item.put("ISA", match.active);
        item.put("BS", match.active);
        item.put("HS", match.homeScore);
        item.put("AS", match.awayScore);
        item.put("SS", match.homeScore + ":" + match.awayScore);
        if (match.type == 1) {
            int minutes = (int) Math.max(0, (System.currentTimeMillis() - match.start) / 60_000L);
            item.put("TM", minutes);
            item.put("SD", 0);
            item.put("TC", minutes + "'");
            item.put("CRPRD", 1);
        }
        item.put("DTTCKS", State.ticks(match.start));
        item.put("ShID", match.id % 10000);
        item.put("H2HId", match.id);
        item.put("HSh", match.id * 10 + 1);
        item.put("ASh", match.id * 10 + 2);
        item.put("HLTV", match.type == 1);
        item.put("HSU", match.type == 1);
        List<Map<String, Object>> stakes = new ArrayList<>();
        Map<Integer, Map<String, Object>> types = new LinkedHashMap<>();
        for (State.Stake stake : match.stakes) {
            if (stakeTypes != null && !stakeTypes.isEmpty() && !stakeTypes.contains(stake.typeId)) continue;
            stakes.add(stake(stake));
            types.computeIfAbsent(stake.typeId, key -> base(stake.typeId, State.gid("stakeType", stake.typeId), stake.typeName, stake.typeId));
        }
        if (withCount) item.put("SC", match.stakes.size());
        if (withStakes) item.put("STKS", stakes);
        if (withTypes) item.put("STKTPS", new ArrayList<>(types.values()));
        return item;
    }

    static Map<String, Object> stake(State.Stake stake) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("isActive", stake.active && stake.match.active);
        item.put("MID", stake.match.id);
        item.put("ID", stake.id);
        item.put("FCR", stake.factor);
        if (stake.argument != null) item.put("ARG", stake.argument);
        item.put("NM", stake.name);
        item.put("SNM", stake.name);
        item.put("FNM", stake.fullName());
        item.put("TNM", stake.typeName);
        item.put("TID", stake.typeId);
        item.put("OID", stake.id);
        item.put("SOID", stake.order);
        item.put("CD", stake.code);
        item.put("ORD", stake.order);
        item.put("IsM", stake.typeId == 1 || stake.typeId == 4);
        item.put("IsSM", false);
        item.put("GID", State.gid("stake", (int) stake.id));
        item.put("ISL", stake.match.type == 1);
        item.put("ISCO", true);
        item.put("BetItemType", 0);
        return item;
    }

    // ---------------------------------------------------------------- pushes

    /** Moves the odds of every subscribed match once and pushes the changes (RT 1100, the stake updates the app applies as factor changes; it reads 1004 as stakes removed) to subscribers. */
    void tick() {
        Map<Integer, List<State.Stake>> changed;
        Map<Connection, List<Map<String, Object>>> outgoing = new LinkedHashMap<>();
        synchronized (state) {
            Set<Integer> subscribed = new HashSet<>();
            for (Connection connection : connections) subscribed.addAll(connection.subscriptions);
            changed = state.moveOdds(subscribed);
            for (Connection connection : connections) {
                List<Map<String, Object>> stakes = new ArrayList<>();
                for (Map.Entry<Integer, List<State.Stake>> entry : changed.entrySet()) {
                    if (connection.subscriptions.contains(entry.getKey())) {
                        for (State.Stake stake : entry.getValue()) stakes.add(stake(stake));
                    }
                }
                if (!stakes.isEmpty()) outgoing.put(connection, stakes);
            }
        }
        for (Map.Entry<Connection, List<Map<String, Object>>> entry : outgoing.entrySet()) {
            send(entry.getKey(), reply(0, 1100, entry.getValue()));
        }
    }

    void broadcastJackpot() {
        for (Connection connection : connections) if (connection.jackpot) sendJackpot(connection);
    }

    /** Frames [1, bin(entries)] with entries [jackpot id, level id, round id, amount] (the keys the app matches
     *  against getJackpotDetails' JId, LId, RId), then [2, bin(status)]. */
    private void sendJackpot(Connection connection) {
        try {
            List<List<Object>> entries = new ArrayList<>();
            double[] shares = {0.6, 0.3, 0.1};
            synchronized (state) {
                for (int level = 1; level <= 3; level++) {
                    entries.add(List.of(1, level, 1, State.round2(state.jackpotPool * shares[level - 1])));
                }
            }
            List<Object> status = List.of(1, state.orders.size(), 1, true, 1.0);
            writeFrame(connection, 2, msgpack.writeValueAsBytes(List.of(1, msgpack.writeValueAsBytes(entries))));
            writeFrame(connection, 2, msgpack.writeValueAsBytes(List.of(2, msgpack.writeValueAsBytes(status))));
        } catch (IOException e) {
            close(connection);
        }
    }
}
