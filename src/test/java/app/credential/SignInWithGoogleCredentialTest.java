package app.credential;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInWithGoogleCredentialTest {

    @Test
    public void requestBundleParsesBackToTheSameOption() throws Exception {
        SignInWithGoogleCredential option = new SignInWithGoogleCredential.Builder("client-1")
                .setHostedDomainFilter("example.com").setNonce("n0nce").build();
        Bundle data = option.getRequestData();
        // The bundle uses the identity library's own key names, so the library can read it back.
        assertEquals("client-1",
                data.getString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID"));
        // The builder never set auto-select, yet it is on, so it defaults to true.
        assertTrue(data.getBoolean(
                "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED"));

        SignInWithGoogleCredential parsed = SignInWithGoogleCredential.fromBundle(data);
        assertEquals("client-1", parsed.getServerClientId());
        assertEquals("example.com", parsed.getHostedDomainFilter());
        assertEquals("n0nce", parsed.getNonce());

        // Without setNonce the nonce comes back as null, not as an empty string.
        assertNull(SignInWithGoogleCredential.fromBundle(
                new SignInWithGoogleCredential.Builder("client-2").build().getRequestData()).getNonce());
    }

    @Test
    public void missingOrEmptyClientIdIsRejected() {
        // An empty client id is rejected at build(), before any bundle exists.
        assertThrows(IllegalArgumentException.class, () -> new SignInWithGoogleCredential.Builder("").build());
        // A bundle without a client id fails with the library's parsing exception instead of
        // yielding an option with no id.
        assertThrows(GoogleIdTokenParsingException.class, () -> SignInWithGoogleCredential.fromBundle(new Bundle()));
    }
}
