// Stand-in for the support library's fragment manager: hands on to the framework's.
package android.support.v4.a;

import android.app.Fragment;

/**
 * Handles framework fragments, not the support library's own Fragment.
 */
public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** Begins a transaction. */
    public FragmentTransaction a() {
        return new FragmentTransaction(manager.beginTransaction());
    }

    /** The fragment with this id. */
    public Fragment a(int id) {
        return manager.findFragmentById(id);
    }
}
