/*
 * Wraps one encoding name as an immutable value created through of(). Two instances are equal when
 * their names match exactly, case included, and toString quotes the name.
 */
package app.event;

public final class Encoding {

    // Fields

    private final String name;

    // Constructors

    private Encoding(final String name) {
        // Rejecting null here lets equals and hashCode dereference name without checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    public static Encoding of(final String name) {
        return new Encoding(name);
    }

    public String getName() {
        return this.name;
    }

    // Overridden

    @Override
    public boolean equals(final Object another) {
        if (this == another) {
            return true;
        }

        if (!(another instanceof Encoding)) {
            return false;
        }
        final Encoding that = (Encoding) another;
        return this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Encoding{"
                + "name=\"" + this.name + "\""
                + "}";
    }

}
