package time;

/**
 * Session-wide marker object of the network graph; DaggerApplicationComponent holds one instance
 * and hands it to the request interceptor and the splash screen.
 */
public final class Clock {
}
