// Stand-in for the support library's Fragment (shortened name h): the framework's Fragment calls
// its lifecycle methods, which call the shortened ones, whose own bodies hand back to it.
package android.support.v4.a;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Extends the framework's Fragment, which the support library's Fragment does not, so the
 * framework manager hosts it.
 */
public class h extends Fragment {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        f(savedInstanceState);
    }

    public void f(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** The arguments. */
    public final Bundle c() {
        return getArguments();
    }

    /** Sets the arguments. */
    public final void b(Bundle arguments) {
        setArguments(arguments);
    }
}
