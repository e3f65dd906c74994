/*
 * Singleton WebSocket listener for the jackpot feed. connect opens one OkHttp socket, and incoming
 * binary frames go to a single worker thread that hands them to ResultParser. ResultParser pushes
 * status updates and entry lists to the registered JackpotListener and stores the latest entries
 * here through setEntries. The open, failure and close callbacks move an integer state that
 * isActive and isFailed read, and they notify the StatusListener. reset drops the handlers and
 * stored entries; disconnect closes the socket and clears the callback and subscription tables.
 */
package app.jackpot;

import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;
import java.net.SocketException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okio.ByteString;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.OkHttpClient;

public final class JackpotClient extends WebSocketListener {

    private JackpotListener listener;
    private CompletionCallback completionHandler;
    private StatusListener statusListener;
    private WebSocket socket;
    /**
     * Latest decoded entry list, replaced by each non-status frame; null until one arrives or
     * after reset.
     */
    private List<JackpotEntry> entries;

    private final SparseArray<Object> callbacks = new SparseArray<>();
    private final SparseArray<SparseArray<Object>> subscriptions = new SparseArray<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private static final JackpotClient INSTANCE = new JackpotClient();

    // 1 connecting, 2 open, 3 disconnecting, 4 closed, 5 failed
    private int state = 4;

    
    private JackpotClient() {}

    
    public static JackpotClient getInstance() {
        return INSTANCE;
    }

    
    /**
     * Target of the EntriesCallback given to ResultParser; it stores the parser's freshly built
     * list as is, so getEntries hands out that same list object.
     */
    private void setEntries(List entries) {
        this.entries = entries;
    }

    private void handleMessage(ByteString frame) {
        try {
            // Handlers are read when the worker reaches this frame, not when it arrived, so a
            // handler replaced or cleared by reset affects every frame not yet decoded.
            ResultParser.decode(frame, listener, completionHandler, subscriptions, this::setEntries);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable throwable, okhttp3.Response response)
    {
        super.onFailure(webSocket, throwable, response);

        // A SocketException reading "Socket closed" counts as an ordinary close (4); any other
        // error marks the client failed (5), which isFailed reports.
        if (throwable instanceof SocketException &&
                throwable.getMessage().equalsIgnoreCase("Socket closed")) {
            state = 4;
        }

        else {
            state = 5;
        }

        synchronized (this) {
            // The field is cleared only if it still holds this socket, so a late callback from an
            // older socket doesn't drop a newer connection.
            if (socket == webSocket) {
                socket = null;
            }
        }

        if (null != statusListener) {
            statusListener.onError(webSocket, throwable, response);
        }
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason)
    {
        super.onClosed(webSocket, code, reason);
        synchronized (this) {
            if (socket == webSocket) {
                state = 4;
                socket = null;
            }
        }
    }

    @Override
    public void onOpen(WebSocket webSocket, okhttp3.Response response)
    {
        super.onOpen(webSocket, response);
        Log.d(JackpotClient.class.getSimpleName(), "OnOpen");
        // State is open before the status listener runs, so isActive already returns true inside
        // onOpened.
        state = 2;

        if (null != statusListener) {
            statusListener.onOpened(webSocket, response);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes)
    {
        final ByteString data = bytes;
        // Frames are decoded off the socket thread, one at a time and in arrival order, on a
        // single worker thread.
        if (null == data) return;
        executor.submit(() -> {
            handleMessage(data);
        });
    }

    
    public void setCompletionHandler(CompletionCallback handler) {
        this.completionHandler = handler;
    }

    
    public void setListener(JackpotListener listener) {
        this.listener = listener;
    }

    
    public void reset() {
        completionHandler = null;
        listener = null;
        statusListener = null;
        
        // Clearing empties the same list object getEntries returned earlier, so callers still
        // holding it see it emptied.
        if (null != entries) {
            entries.clear();
            entries = null;
        }

        subscriptions.clear();
        callbacks.clear();
    }

    
    public synchronized void disconnect() {
        // After this, onClosed ignores the old socket because the field is null, so the state
        // stays 3 until onFailure or a new connection changes it.
        state = 3;

        if (null != socket) {
            // 1000 is the WebSocket normal-closure code; cancel then discards the connection at
            // once instead of waiting for the server's reply.
            socket.close(1000, null);
            socket.cancel();
        }

        callbacks.clear();
        subscriptions.clear();
        socket = null;
    }

    public List<JackpotEntry> getEntries() {
        return entries;
    }

    
    public boolean isActive()
    {
        return state == 2 || state == 1;
    }

    
    public boolean isFailed()
    {
        return state == 5;
    }

    /**
     * Builds a new OkHttpClient with a 20-second ping on each call, but starts a socket only when
     * none is held, so repeated calls keep the existing connection; returns this for chaining.
     */
    public JackpotClient connect(String baseUrl) {
        Log.d(JackpotClient.class.getSimpleName(), "OnJackpotConnect");

        final OkHttpClient http = new OkHttpClient.Builder()
                .pingInterval(20, TimeUnit.SECONDS)
                .build();

        final Request request = new Request.Builder()
                .url(baseUrl)
                .build();

        if (null == socket) {
            socket = http.newWebSocket(request, this);
            // Shutting down the dispatcher's executor rejects later work on it, while tasks
            // already handed to it keep running.
            http.dispatcher().executorService().shutdown();
        }

        return this;
    }

    
    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    
    /**
     * Lets ResultParser hand back each decoded entry list; JackpotClient supplies setEntries.
     */
    public interface EntriesCallback
    {
        
        void onEntries(List<JackpotEntry> entries);
    }
}
