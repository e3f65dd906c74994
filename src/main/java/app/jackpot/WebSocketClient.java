/*
 * Singleton MessagePack request/reply client over one OkHttp WebSocket. send registers a
 * PendingRequest under the model's MID and encodes the model through MessageEncoder, which calls
 * back into sendBytes. registerListener files subscriptions for unsolicited messages by message
 * type and status identifier. Incoming binary frames go to a worker pool and then to
 * MessageDispatcher, which reads both tables under their own locks. An integer state, moved by
 * connect, disconnect and the socket callbacks, gates sending and reconnecting.
 */
package app.jackpot;

import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;
import java.net.SocketException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okio.ByteString;
import com.fasterxml.jackson.core.type.TypeReference;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.OkHttpClient;

public final class WebSocketClient extends WebSocketListener {

	
	private OkHttpClient httpClient;
	
	private WebSocket webSocket;

	
	/**
	 * Keyed by message id; an entry stays until cancelRequest or disconnect removes it.
	 */
	private final SparseArray<Object> pendingCallbacks = new SparseArray<>();
	/**
	 * Outer key is the message type, inner key the status identifier; guarded by locking the outer
	 * array itself.
	 */
	private final SparseArray<SparseArray<Object>> subscriptions = new SparseArray<>();
	
	private StatusListener listener = null;

	/**
	 * With several workers, frames can reach MessageDispatcher in a different order from their
	 * arrival, though its class lock still runs them one at a time.
	 */
	private final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());

	// 1 connecting, 2 open, 3 disconnecting, 4 closed, 5 failed
	private volatile int state = 4;


	private static final WebSocketClient INSTANCE = new WebSocketClient();


	private WebSocketClient() {}
	
	
	public static WebSocketClient getInstance() {
		return INSTANCE;
	}

	private void handleMessage(ByteString frame) {
		try {
			MessageDispatcher.dispatch(frame, pendingCallbacks, subscriptions);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}



	@Override
	public void onClosed(WebSocket webSocket, int code, String reason)
	{
		super.onClosed(webSocket, code, reason);
		Log.i("socket", "onClosed");
		synchronized (this) {
			// Only the socket currently held updates state, so a close from an older or already
			// disconnected socket changes nothing.
			if (this.webSocket == webSocket) {
				state = 4;
				this.webSocket = null;
			}
		}
	}



	@Override
	public void onClosing(WebSocket webSocket, int code, String reason)
	{
		super.onClosing(webSocket, code, reason);
		Log.i("socket", "onClosing");
	}

	@Override
	public void onFailure(WebSocket webSocket, Throwable throwable, okhttp3.Response response)
	{
		super.onFailure(webSocket, throwable, response);
		Log.i("socket", "onFailure " + throwable.getMessage());

		// A SocketException reading "Socket closed" counts as an ordinary close (4); any other
		// error sets failed (5), which hasError reports.
		if (throwable instanceof SocketException &&
				throwable.getMessage().equalsIgnoreCase("Socket closed")) {
			state = 4;
		}

		else {
			state = 5;
		}

		synchronized (this) {
			if (this.webSocket == webSocket) {
				this.webSocket = null;
			}
		}


		if (null != listener) {
			listener.onError(webSocket, throwable, response);
		}
	}

	@Override
	public void onMessage(WebSocket webSocket, ByteString bytes)
	{
		final ByteString data = bytes;
		if (null == data) return;
		executor.submit(() -> {
			handleMessage(data);
		});
	}

	@Override
	public void onOpen(WebSocket webSocket, okhttp3.Response response)
	{
		super.onOpen(webSocket, response);
		Log.i("socket", "onOpen");
		// State is open before onOpened runs, so send works from inside that callback.
		state = 2;

		if (null != listener) {
			listener.onOpened(webSocket, response);
		}

	}

	
	public synchronized WebSocketClient connect(String baseUrl)
	{
		Log.i("socket", "start connect");
		// Both checks test for state 2, so only an open socket returns early. While connecting
		// (1), a new OkHttpClient is built, but the held socket is kept and no second one starts.
		if (isConnected() ||
				isOpen()) {
			return this;
		}

		Log.i("socket", "start connecting");
		//inner client state
		state = 1;

		//net client
		httpClient = new OkHttpClient.Builder()
				.retryOnConnectionFailure(true)
				.pingInterval(20, TimeUnit.SECONDS)
				.build();

		final Request request = new Request.Builder()
				.url(baseUrl)
				.build();

		if (null == webSocket && null != httpClient) {
			webSocket = httpClient.newWebSocket(request, this);
			// Shutting down the dispatcher's executor rejects later work on it, while tasks
			// already handed to it keep running.
			httpClient.dispatcher().executorService().shutdown();
		}


		return this;
	}
	

	public synchronized void disconnect() {
		Log.i("socket", "disconnected");

		// After this, onClosed ignores the old socket because the field is null, so the state
		// stays 3 until onFailure or a new connection changes it.
		state = 3;

		if (null != webSocket) {
			// Normal-closure code 1000, then cancel drops the connection without waiting for the
			// server's reply.
			webSocket.close(1000, null);
			webSocket.cancel();
		}

		// Cleared under the same locks MessageDispatcher holds when it reads these tables.
		synchronized (pendingCallbacks) {
			pendingCallbacks.clear();
		}
		synchronized (subscriptions) {
			subscriptions.clear();
		}
		httpClient = null;
		webSocket = null;
	}

	
	public <E,T> void send(E model, TypeReference modelTypeRef, ResponseCallback<T> callback) {

		// While the socket is not open the call returns silently: the callback is neither
		// registered nor told.
		if (webSocket == null || !isOpen()) {
			return;
		}
		Log.i("socket", "exec");
		// Registered before sending, so a very fast reply finds its callback.
		final int messageId = MessageIdReader.readMessageId(model);
		synchronized (pendingCallbacks) {
			pendingCallbacks.put(messageId, new PendingRequest<>(callback, modelTypeRef));
		}
		MessageEncoder.encodeAndSend(model, modelTypeRef);
	}

	
	public synchronized boolean isOpen() {
		return state == 2;
	}


	public synchronized boolean isConnected()
	{
		return state == 2;
	}

	
	public synchronized boolean isConnecting()
	{
		return state == 2 ||
				state == 1;
	}



	public boolean hasError() {
		return state == 5;
	}
	
	/**
	 * A later registration with the same type and identifier replaces the earlier one; for the
	 * whole type, MessageDispatcher decodes with the response type of the lowest identifier.
	 */
	public <T> void registerListener(int messageType, int statusIdentifier,
									 TypeReference responseType, ResponseCallback<T> callback) {

		synchronized (subscriptions) {
			SparseArray<Object> subs = subscriptions.get(messageType);
			if (null == subs) {
				subs = new SparseArray<>();
				subscriptions.put(messageType, subs);
			}

			subs.put(statusIdentifier, new PendingRequest<>(callback, responseType));
		}
	}

	
	
	public void cancelRequest(int messageIdentifier) {
		synchronized (pendingCallbacks) {
			pendingCallbacks.remove(messageIdentifier);
		}
	}

	void sendBytes(byte[] data) {
		// Frames are dropped silently unless the state is open and a socket is held.
		if (isOpen() && null != webSocket) {
			webSocket.send(ByteString.of(data));
		}
	}

	public void setListener(StatusListener statusListener)
	{
		this.listener = statusListener;
	}

	public <T> void removeSubscription(
			int messageType,
			int statusIdentifier)
	{
		synchronized (subscriptions) {
			final SparseArray<Object> subs = subscriptions.get(messageType);

			if (null == subs ||
					subs.size() <= 0) {
				return;
			}

			// Removing an unknown identifier does nothing, and an inner array left empty stays in
			// the map.
			subs.remove(statusIdentifier);
		}
	}
}
