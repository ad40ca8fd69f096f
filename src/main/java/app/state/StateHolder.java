/*
 * Holds one volatile value that setItems replaces and getValue reads, using version to serialize
 * concurrent updates. An updater raises version to odd; a call arriving meanwhile adds two and
 * leaves the finishing step to that updater.
 */
package app.state;

import ads.overlay.z_2;

import e.q_2;

import java.util.AbstractCollection;

public final class StateHolder<T> extends k.c_2 implements ValueSource {

    private volatile Object _state;
    public int version;

    public StateHolder(Object items) {
        this._state = items;
    }

    public final void setItems(AbstractCollection abstractCollection) {
        int i;
        synchronized (this) {
            // A call whose collection satisfies dc.i_2.a against the current value changes neither
            // the value nor the version.
            if (!dc.i_2.a(this._state, abstractCollection)) {
                this._state = abstractCollection;
                int i2 = this.version;
                // An odd version marks an update that is still in progress
                if ((i2 & 1) == 0) {
                    this.version = i2 + 1;
                    i = i2 + 1;
                    kotlin.Unit unit = sb.i_2.a;
                } else {
                    this.version = i2 + 2;
                    return;
                }
            } else {
                return;
            }
        }
        // Loops until no other call has changed version since the last check, then makes it even.
        // Example: 0 becomes 1; a concurrent call turns 1 into 3; this loop sees 3, adopts it, and
        // on the next pass sets 4.
        while (true) {
            synchronized (this) {
                int i3 = this.version;
                if (i3 == i) {
                    this.version = i3 + 1;
                    return;
                } else {
                    kotlin.Unit unit2 = sb.i_2.a;
                    i = i3;
                }
            }
        }
    }

    @Override
    public final T getValue() {
        q_2 none = z_2.d;
        Object obj = this._state;
        if (obj == none) {
            // A held value identical to z_2.d is reported as null.
            return null;
        }
        return (T) obj;
    }
}
