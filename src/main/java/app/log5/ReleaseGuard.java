/*
 * Tracks whether an object has been released and throws IllegalStateException from checkReleased
 * once it has. FlagGuard stores only a boolean. ExceptionGuard stores the exception created at
 * release time and attaches it as the cause of the later failure. The shared base constructor runs
 * for both, and when bit 0x80 of the application's attempts is set it logs through SessionLogger.
 */
package app.log5;

import androidx.annotation.NonNull;

import com.ralvora.aimpool.MainApplication;
import com.nordero.StringDecoder;

import app.memo.Exposed;

public abstract class ReleaseGuard {

  public static final boolean TRACE = false;

  public abstract void setReleased(boolean released);

  public abstract void checkReleased();

  public static class FlagGuard extends ReleaseGuard {
    /**
     * Volatile so that a release on one thread is seen by checkReleased on another.
     */
    public volatile boolean released;

    @Exposed
    public FlagGuard() {
    }

    @Override
    public void setReleased(boolean released) {
      this.released = released;
    }

    @Override
    public void checkReleased() {
      if (released) {
        throw new IllegalStateException("Already released");
      }
    }
  }

  public static class ExceptionGuard extends ReleaseGuard {
    /**
     * Holds the exception created when the guard was released, so the thrown IllegalStateException
     * carries the stack trace of that release as its cause.
     */
    public volatile RuntimeException releaseTrace;

    @Exposed
    public ExceptionGuard() {
    }

    @Override
    public void setReleased(boolean released) {
      if (released) {
        releaseTrace = new RuntimeException("Released");
      } else {
        // Clearing the trace makes checkReleased pass again, so the guard can be reset.
        releaseTrace = null;
      }
    }

    @Override
    public void checkReleased() {
      if (releaseTrace != null) {
        throw new IllegalStateException("Already released", releaseTrace);
      }
    }
  }

  /**
   * Always returns a FlagGuard; an ExceptionGuard has to be constructed directly.
   */
  @NonNull
  public static ReleaseGuard create() {
    return new FlagGuard();
  }

  public ReleaseGuard() {
    // bit 0x80 of the attempts value turns on a session log entry
    if ((MainApplication.getInstance().getAttempts() & 0x80) != 0) {
      // Because this runs inside every subclass constructor, creating the first guard can be what
      // constructs the SessionLogger singleton.
      SessionLogger.getInstance().log(StringDecoder.decode("1eb5b5f4ab53c0c4e65ea78f36cf2393c58e6522239a9ed36cd737d0e716adb7d313de6e160fb8d0d3e396cb839e4fa26854a8481717c7a08e358559e81a14eea0cc7b4a1f09a136f2d6a7b691d7460d"));
    }
  }
}
