package errors;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import com.google.firebase.FirebaseException;

@KeepForSdk
public class MessageException extends FirebaseException {
  /**
   * Constructor
   * @param message Additional information on the exception.
   */
  @KeepForSdk
  public MessageException(@NonNull String message) {
    // The message is passed unchanged to the Tracer2 constructor.
    super(message);
  }
}
