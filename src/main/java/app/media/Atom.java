/*
 * Tree model for box-structured media data. Each atom holds a 32-bit type, containers keep child
 * containers and leaves in insertion order, and leaves keep their raw bytes. Static helpers turn a
 * type into four characters and split a combined version-and-flags word.
 */
package app.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.exoplayer2.util.ParsableByteArray;

abstract class Atom {

    // Fields

    public final int type;

    // Constructors

    public Atom(final int type) {
        this.type = type;
    }

    // Overridden

    @Override
    public String toString() {
        return typeToString(this.type);
    }

    // Static

    public static String typeToString(final int type) {
        // Reads the four bytes from most to least significant, one char each; a type with bytes
        // 0x41, 0x42, 0x43, 0x44 gives "ABCD".
        return "" + (char) (type >> 24 & 255) + (char) (type >> 16 & 255) + (char) (type >> 8 & 255) + (char) (type & 255);
    }

    public static int getFlags(final int swWithFlags) {
        // Keeps the low 24 bits, so 0x01000005 gives 5.
        return swWithFlags & 16777215;
    }

    public static int getVersion(final int swWithFlags) {
        // Takes the top 8 bits, so 0x01000005 gives version 1; the mask drops the sign bits that
        // >> copies in for negative words.
        return swWithFlags >> 24 & 255;
    }

    // Inner classes

    static final class ContainerAtom extends Atom {

        // Fields

        public final long timestamp;
        public final List<ContainerAtom> containers;
        public final List<LeafAtom> leaves;

        // Constructors

        public ContainerAtom(final int type, final long timestamp) {
            super(type);
            this.timestamp = timestamp;
            this.leaves = new ArrayList<>();
            this.containers = new ArrayList<>();
        }

        // Public

        public void addContainer(final ContainerAtom container) {
            this.containers.add(container);
        }

        public void addLeaf(final LeafAtom leaf) {
            this.leaves.add(leaf);
        }

        public ContainerAtom getContainer(final int type) {
            // Linear scan that returns the first child of that type, or null when there is none;
            // later children of the same type are not reachable here.
            for (int index = 0, size = this.containers.size(); index < size; ++index) {
                final ContainerAtom container = this.containers.get(index);
                if (container.type == type) return container;
            }
            return null;
        }

        public LeafAtom getLeaf(final int type) {
            for (int index = 0, size = this.leaves.size(); index < size; ++index) {
                final LeafAtom leaf = this.leaves.get(index);
                if (leaf.type == type) return leaf;
            }
            return null;
        }

        // Overridden

        @Override
        public String toString() {
            // Prints children recursively through their own toString, so deep trees give long
            // strings.
            return typeToString(this.type) + " leaves: " + Arrays.toString(this.leaves.toArray()) + " containers: " + Arrays.toString(this.containers.toArray());
        }

    }

    static final class LeafAtom extends Atom {

        // Fields

        public final ParsableByteArray data;

        // Constructors

        public LeafAtom(final int type, final ParsableByteArray data) {
            super(type);
            this.data = data;
        }

    }

}
