// Stand-in for the support library's ListFragment (shortened name u): the framework's ListFragment
// calls its lifecycle methods, which call the shortened ones, whose own bodies hand back to it.
package android.support.v4.a;

import android.app.Activity;
import android.app.ListFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Extends the framework's ListFragment and not h, unlike the support library, whose ListFragment
 * extends its own Fragment.
 */
public class u extends ListFragment {
    @Override
    public final void onAttach(Context context) {
        a(context);
    }

    public void a(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onDetach() {
        s();
    }

    public void s() {
        super.onDetach();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        f(savedInstanceState);
    }

    public void f(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    public void a(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onListItemClick(ListView listView, View view, int position, long id) {
        a(listView, view, position, id);
    }

    public void a(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        j(outState);
    }

    public void j(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /** Its activity. */
    public final Activity f() {
        return getActivity();
    }

    /** Sets the list's adapter. */
    public final void a(ListAdapter adapter) {
        setListAdapter(adapter);
    }

    /** Its ListView. */
    public final ListView Y() {
        return getListView();
    }
}
