/*
 * Builds a Credential Manager custom option that asks for a Google ID token of the
 * sign-in-with-Google subtype, and can rebuild that option from a Bundle. The Builder gathers the
 * server client ID plus an optional hosted domain filter and nonce. The constructor then packs
 * these values with toBundle into both bundles it hands to GetCustomCredentialOption, with
 * auto-select set to true. parseBundle reads back the same keys that toBundle writes, and
 * fromBundle exposes it publicly. Every construction path passes through the init check on the
 * client ID.
 */
package app.credential

import android.os.Bundle
import androidx.credentials.GetCustomCredentialOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

/**
 * Sign in with Google credential option holding the server client ID, the hosted domain
 * filter and the nonce of the request.
 */
class SignInWithGoogleCredential internal constructor(
    val serverClientId: String,
    val hostedDomainFilter: String?,
    val nonce: String?
) : GetCustomCredentialOption(
    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL",
    toBundle(
        serverClientId = serverClientId,
        hostedDomainFilter = hostedDomainFilter,
        nonce = nonce,
        isAutoSelectAllowed = true
    ),
    toBundle(
        serverClientId = serverClientId,
        hostedDomainFilter = hostedDomainFilter,
        nonce = nonce,
        isAutoSelectAllowed = true
    ),
    true,
    true
) {

    init {
        // This runs after the superclass constructor has already built the bundles, so an empty ID
        // fails only at this point with IllegalArgumentException, whether it comes from build or
        // from parseBundle.
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
    }

    /**
     * Builder for constructing [SignInWithGoogleCredential] for the given [serverClientId].
     */
    class Builder(private val serverClientId: String) {
        /**
         * Both optional values stay null unless a setter is called, and toBundle still writes a
         * null for them under their keys.
         */
        private var hostedDomainFilter: String? = null
        private var nonce: String? = null

        /**
         * Sets the hosted domain filter.
         *
         * @param hostedDomainFilter the domain filter for this request.
         */
        fun setHostedDomainFilter(hostedDomainFilter: String): Builder {
            // Unlike setNonce, this setter takes only non-null values, so once set on a builder
            // the filter cannot be put back to null.
            this.hostedDomainFilter = hostedDomainFilter
            return this
        }

        /**
         * Sets the nonce for this request.
         *
         * @param nonce the nonce for this request.
         */
        fun setNonce(nonce: String?): Builder {
            this.nonce = nonce
            return this
        }

        /**
         * @throws IllegalArgumentException If `serverClientId` is empty.
         */
        fun build(): SignInWithGoogleCredential {
            // Each call makes a new instance from the builder's current values, and the empty-ID
            // check happens in the constructor, not here.
            return SignInWithGoogleCredential(
                serverClientId = serverClientId,
                hostedDomainFilter = hostedDomainFilter,
                nonce = nonce,
            )
        }
    }

    companion object {

        /**
         * Parses the [SignInWithGoogleCredential] from the [Bundle], for example one
         * constructed by [toBundle].
         */
        @JvmStatic
        @Throws(GoogleIdTokenParsingException::class)
        fun fromBundle(bundle: Bundle): SignInWithGoogleCredential {
            return parseBundle(bundle)
        }

        @JvmStatic
        internal fun toBundle(
            serverClientId: String,
            hostedDomainFilter: String?,
            nonce: String?,
            isAutoSelectAllowed: Boolean
        ): Bundle {
            // The auto-select flag and the subtype entry are written here but never read by
            // parseBundle, which always rebuilds with auto-select true.
            val data = Bundle().apply {
                putString(
                    "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID",
                    serverClientId
                )
                putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", nonce)
                putString(
                    "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER",
                    hostedDomainFilter
                )
                putBoolean(
                    "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED",
                    isAutoSelectAllowed
                )
                putString(
                    "com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE",
                    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"
                )
            }
            return data
        }

        @Throws(GoogleIdTokenParsingException::class)
        internal fun parseBundle(data: Bundle): SignInWithGoogleCredential {
            return try {
                // If the client ID key is missing, the !! throws NullPointerException, which the
                // catch below converts.
                val serverClientId: String = data.getString(
                    "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID"
                )!!
                val nonce = data.getString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE")
                val hostedDomainFilter = data.getString(
                    "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER"
                )
                SignInWithGoogleCredential(
                    serverClientId = serverClientId,
                    hostedDomainFilter = hostedDomainFilter,
                    nonce = nonce,
                )
            } catch (e: Exception) {
                // Every failure is rethrown as this one type, including a missing client ID and
                // the IllegalArgumentException from the init check for an empty one.
                throw GoogleIdTokenParsingException(e)
            }
        }
    }
}
