/*
 * Lists every Registry entry and reports the key of a tapped row to the host, which must implement
 * OnItemSelectedListener. After s() the listener falls back to a no-op. The checked row is tracked
 * as activatedPosition; it is saved with the state and reapplied when the view is created again.
 */
package com.travel.english.ru;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.a.u;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.travel.english.ru.registry.Registry;

public class ItemListFragment extends u {
    private static final String STATE_ACTIVATED_POSITION = "activated_position";

    /**
     * Never null: it starts as the empty dummy and returns to it, so onItemSelected can be called
     * without a check.
     */
    private OnItemSelectedListener callbacks = dummyCallbacks;
    private int activatedPosition = ListView.INVALID_POSITION;

    public interface OnItemSelectedListener {
        public void onItemSelected(String id);
    }

    private static OnItemSelectedListener dummyCallbacks = new OnItemSelectedListener() {
        @Override
        public void onItemSelected(String id) {
        }
    };

    public ItemListFragment() {
    }

    @Override
    public void a(Context context) {
        super.a(context);

        // Fails at once with IllegalStateException when the host does not implement the listener,
        // rather than failing later on a click.
        if (!(context instanceof OnItemSelectedListener)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }
        callbacks = (OnItemSelectedListener) context;
    }

    @Override
    public void s() {
        super.s();
        callbacks = dummyCallbacks;
    }

    @Override
    public void f(Bundle savedInstanceState) {
        super.f(savedInstanceState);
        // The adapter is built on Registry.entries itself, so row position n matches
        // entries.get(n) in the click handler.
        a(new ArrayAdapter<Registry.Entry>(f(), android.R.layout.simple_list_item_activated_1, android.R.id.text1, Registry.entries));
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_ACTIVATED_POSITION)) {
            setActivatedPosition(savedInstanceState.getInt(STATE_ACTIVATED_POSITION));
        }
    }

    @Override
    public void a(ListView listView, View view, int position, long id) {
        super.a(listView, view, position, id);

        // Position indexes Registry.entries directly; for example the third row (position 2)
        // reports the key of the third registered entry.
        callbacks.onItemSelected(Registry.entries.get(position).key);
    }

    @Override
    public void j(Bundle outState) {
        super.j(outState);
        // Nothing is saved while no row is checked, so a restore then leaves the list unchecked.
        if (activatedPosition != ListView.INVALID_POSITION) {
            outState.putInt(STATE_ACTIVATED_POSITION, activatedPosition);
        }
    }

    public void setActivateOnItemClick(boolean activateOnItemClick) {
        Y().setChoiceMode(activateOnItemClick
                ? ListView.CHOICE_MODE_SINGLE
                : ListView.CHOICE_MODE_NONE);
    }
    private void setActivatedPosition(int position) {
        // INVALID_POSITION unchecks the previously checked row instead of checking a new one.
        if (position == ListView.INVALID_POSITION)
            Y().setItemChecked(activatedPosition, false);
        else
            Y().setItemChecked(position, true);
        activatedPosition = position;
    }
}
