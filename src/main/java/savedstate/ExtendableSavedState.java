/*
 * Saved view state that carries named Bundles alongside the parent's state. writeToParcel writes
 * the parent state, then the entry count, then all keys and then all bundles as two parallel
 * arrays. The parcel constructor, reached through CREATOR, reads them back in that order and pairs
 * key i with bundle i.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

public final class ExtendableSavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator() {
        public Object createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, (ClassLoader) null);
        }

        public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        public Object[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
    /**
     * Index order matters: writeToParcel walks it by index to keep keys and bundles aligned.
     */
    public final SimpleArrayMap<String, Bundle> entries;

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The count is read first so both arrays exist at the right size before readStringArray
        // and readTypedArray fill them.
        int count = parcel.readInt();
        String[] keys = new String[count];
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[count];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.entries = new SimpleArrayMap<>(count);
        for (int i = 0; i < count; i++) {
            this.entries.put(keys[i], bundles[i]);
        }
    }

    public String toString() {
        StringBuilder builder = androidx.activity.result.a_2.a("ExtendableSavedState{");
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" states=");
        builder.append(this.entries);
        builder.append("}");
        return builder.toString();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Parcel out = parcel;
        // The parent state goes first because the super constructor reads it back before this
        // class reads the count.
        out.writeParcelable(getSuperState(), flags);
        int count = this.entries.size();
        out.writeInt(count);
        String[] keys = new String[count];
        Bundle[] bundles = new Bundle[count];
        // Key and bundle are copied at the same index, so each pair comes from one entry. An empty
        // map writes a count of 0 and two empty arrays.
        for (int index = 0; index < count; index++) {
            keys[index] = this.entries.keyAt(index);
            bundles[index] = this.entries.valueAt(index);
        }
        out.writeStringArray(keys);
        out.writeTypedArray(bundles, 0);
    }

    // Not supported: always fails.
    public ExtendableSavedState() {
        super(EMPTY_STATE);
        throw null;
    }
}
