/*
 * Rebuilds a GoogleSignInAccount from a parcel written as numbered fields. createFromParcel loops
 * over field headers until the position reaches the end value from b_2.o. It stores each value by
 * field id 1 to 12 and passes any other id to b_2.n. Then newAccount receives all twelve values in
 * a fixed order and calls the account's field-by-field constructor by reflection. A field absent
 * from the parcel keeps its default: null, or 0 for the version code and expiration time.
 */
package signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

import l5.b_2;

public final class GoogleSignInAccountCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Uri photoUrl = null;
        String id = null;
        String idToken = null;
        String email = null;
        ArrayList grantedScopes = null;
        String displayName = null;
        String serverAuthCode = null;
        String obfuscatedIdentifier = null;
        String givenName = null;
        String familyName = null;
        long expirationTime = 0;
        int versionCode = 0;
        int end = b_2.o(parcel);
        while (parcel.dataPosition() < end) {
            // The header int is switched on by its low 16 bits through the char cast, while the
            // full header still goes to each reader. A header whose low 16 bits equal 6 selects
            // photoUrl.
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    versionCode = b_2.k(parcel, readInt);
                    break;
                case 2:
                    id = b_2.d(parcel, readInt);
                    break;
                case 3:
                    idToken = b_2.d(parcel, readInt);
                    break;
                case 4:
                    email = b_2.d(parcel, readInt);
                    break;
                case 5:
                    displayName = b_2.d(parcel, readInt);
                    break;
                case 6:
                    photoUrl = b_2.c(parcel, readInt, Uri.CREATOR);
                    break;
                case 7:
                    serverAuthCode = b_2.d(parcel, readInt);
                    break;
                // The char literals '\b', '\t', '\n' and '\f' stand for field ids 8, 9, 10 and 12.
                case '\b':
                    expirationTime = b_2.l(parcel, readInt);
                    break;
                case '\t':
                    obfuscatedIdentifier = b_2.d(parcel, readInt);
                    break;
                case '\n': {
                    // A field size of 0 means the list was written as null.
                    Parcelable.Creator<Scope> creator = Scope.CREATOR;
                    // After the list is read, the position is set to the field's start plus this
                    // size, so reading resumes at the next header even if the list used fewer
                    // bytes.
                    int size = b_2.m(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        grantedScopes = null;
                        break;
                    }
                    grantedScopes = parcel.createTypedArrayList(creator);
                    parcel.setDataPosition(dataPosition + size);
                    break;
                }
                case 11:
                    givenName = b_2.d(parcel, readInt);
                    break;
                case '\f':
                    familyName = b_2.d(parcel, readInt);
                    break;
                default:
                    b_2.n(parcel, readInt);
                    break;
            }
        }
        // Given the same end position that bounded the loop, after every field has been consumed.
        b_2.h(parcel, end);
        // The argument order must match the parameter types in newAccount's getDeclaredConstructor
        // call; a mismatch fails at run time, not at compile time.
        return newAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedIdentifier, grantedScopes, givenName, familyName);
    }

    /**
     * GoogleSignInAccount's field-by-field constructor is package-private in play-services-base, so
     * it is reached by reflection.
     */
    private static GoogleSignInAccount newAccount(Object... fields) {
        try {
            java.lang.reflect.Constructor<GoogleSignInAccount> constructor = GoogleSignInAccount.class.getDeclaredConstructor(
                    int.class, String.class, String.class, String.class, String.class, Uri.class, String.class,
                    long.class, String.class, java.util.List.class, String.class, String.class);
            constructor.setAccessible(true);
            return constructor.newInstance(fields);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as GoogleSignInAccount[] so the array can hold the accounts createFromParcel
        // returns.
        return new GoogleSignInAccount[size];
    }
}
