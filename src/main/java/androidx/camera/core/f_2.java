/*
 * Immutable value holding a tag, a timestamp and a rotation, exposed through the three accessors
 * of a1_2 and compared and hashed by all three.
 */
package androidx.camera.core;

public final class f_2
extends a1_2 {
    public final Object a;
    public final long b;
    public final int c;

    public f_2(Object tag, long timestamp, int rotationDegrees) {
        this.a = tag;
        this.b = timestamp;
        this.c = rotationDegrees;
    }

    @Override
    public Object a() {
        return this.a;
    }

    @Override
    public long b() {
        return this.b;
    }

    @Override
    public int c() {
        return this.c;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any a1_2 counts, not only this class, so another implementation holding equal values
        // compares equal; a null tag matches only a null tag.
        if (object instanceof a1_2) {
            a1_2 other = (a1_2)object;
            return (this.a != null ? this.a.equals(other.a()) : other.a() == null) && this.b == other.b() && this.c == other.c();
        }
        return false;
    }

    public int hashCode() {
        int tagHash = this.a == null ? 0 : this.a.hashCode();
        int hash = (tagHash ^ 1000003) * 1000003;
        // The long timestamp is folded to an int by XOR of its two halves: 4294967301 has high
        // half 1 and low half 5, giving 1 ^ 5 = 4.
        long timestamp = this.b;
        return (hash ^ (int)(timestamp ^ timestamp >>> 32)) * 1000003 ^ this.c;
    }

    public String toString() {
        return "ImmutableImageInfo{tag=" + this.a + ", timestamp=" + this.b + ", rotationDegrees=" + this.c + "}";
    }
}
