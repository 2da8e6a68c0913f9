// Stand-in for the support library's fragment transaction: hands on to the framework's.
package android.support.v4.a;

import android.app.Fragment;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Adds the fragment to the container. */
    public FragmentTransaction a(int containerId, Fragment fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    /** Replaces what the container holds with the fragment. */
    public FragmentTransaction b(int containerId, Fragment fragment) {
        transaction.replace(containerId, fragment);
        return this;
    }

    /** Commits. */
    public int b() {
        return transaction.commit();
    }
}
