/*
 * Immutable value holder behind Event. The constructor rejects a null payload or priority but
 * allows a null code, and equals, hashCode and toString are built from all three values.
 */
package app.event;

final class AutoValue_Event<T> extends Event<T> {

  // Fields

  private final Integer code;
  private final T payload;
  private final Priority priority;

  // Constructors

  AutoValue_Event(
      Integer code,
      T payload,
      Priority priority) {
    // code may be null, and the getters and equals below treat null as a valid value.
    this.code = code;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  // Overridden

  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Event implementation can equal this one, because the other side is read only through its
    // getters.
    if (o instanceof Event) {
      Event<?> that = (Event<?>) o;
      return ((this.code == null) ? (that.getCode() == null) : this.code.equals(that.getCode()))
           && this.payload.equals(that.getPayload())
           && this.priority.equals(that.getPriority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the three values in declaration order; a null code adds 0, which keeps hashCode
    // consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority
        + "}";
  }
}
