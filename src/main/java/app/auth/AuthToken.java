/*
 * Wraps one optional token string in a value object whose equality, hash code and string form all
 * come from that string alone, so two instances holding equal strings compare equal.
 */
package app.auth;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Objects;

@KeepForSdk
public class AuthToken {
    @KeepForSdk
    public AuthToken(@Nullable String token) {
        this.token = token;
    }

    @KeepForSdk
    @Nullable
    public String getToken() {
        return this.token;
    }

    public boolean equals(@Nullable Object other) {
        if(!(other instanceof AuthToken)) {
            return false;
        } else {
            AuthToken otherToken = (AuthToken)other;
            return Objects.equal(this.token, otherToken.token);
        }
    }

    public int hashCode() {
        // Hashes a one-element array, so the result depends only on the token value.
        return Objects.hashCode(new Object[]{this.token});
    }

    @NonNull
    public String toString() {
        return Objects.toStringHelper(this).add("token", this.token).toString();
    }

    /**
     * Holds the value passed to the constructor; null is allowed.
     */
    @Nullable
    public String token;
}
