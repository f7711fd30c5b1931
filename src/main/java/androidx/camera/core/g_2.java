/*
 * Immutable value pairing an int result code with a non-null Surface, compared and hashed by both.
 */
package androidx.camera.core;

import android.view.Surface;

import java.util.Objects;

public final class g_2
extends r1_2.f_2 {
    public final int a;
    public final Surface b;

    public g_2(int resultCode, Surface surface) {
        this.a = resultCode;
        // Rejecting null here with NullPointerException lets equals and hashCode call the surface
        // without null checks.
        Objects.requireNonNull(surface, "Null surface");
        this.b = surface;
    }

    @Override
    public int a() {
        return this.a;
    }

    @Override
    public Surface b() {
        return this.b;
    }

    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any r1_2.f_2 implementation with the same code and an equal surface is equal to this
        // one.
        if (object instanceof r1_2.f_2) {
            r1_2.f_2 other = (r1_2.f_2)object;
            return this.a == other.a() && this.b.equals(other.b());
        }
        return false;
    }

    public int hashCode() {
        return (this.a ^ 1000003) * 1000003 ^ this.b.hashCode();
    }

    public String toString() {
        return "Result{resultCode=" + this.a + ", surface=" + this.b + "}";
    }
}
