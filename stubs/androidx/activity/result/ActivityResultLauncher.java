package androidx.activity.result;

/** Stand-in for AndroidX ActivityResultLauncher: starts what its contract builds from the input. */
public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
