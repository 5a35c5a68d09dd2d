package androidx.fragment.app;

/** Stand-in for AndroidX FragmentTransaction: a dialog fragment shown through it is attached on commit. */
public class FragmentTransaction {
    private final FragmentManager manager;
    private DialogFragment added;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(DialogFragment fragment, String tag) {
        added = fragment;
        return this;
    }

    public int commit() {
        if (added != null) {
            // Shows the dialog at once; AndroidX commit only schedules the work.
            added.attach(manager.activity);
        }
        return 0;
    }
}
