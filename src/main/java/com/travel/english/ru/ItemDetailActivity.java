package com.travel.english.ru;

import android.os.Bundle;
import android.support.v7.app.c;

public class ItemDetailActivity extends c {
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The theme is set before setContentView so the layout inflates with it; -1 (none chosen)
		// keeps the default theme.
		int themeId = getIntent().getExtras().getInt(ItemDetailFragment.ARG_THEME_ID);
		if (-1 != themeId)
			setTheme(themeId);
        setContentView(R.layout.activity_item_detail);

        android.support.v7.app.a actionBar = g();
        actionBar.c(false);
		
        // Runs only on a fresh start. On re-creation the framework restores the existing fragment,
        // so building one here too would add a duplicate.
        if (savedInstanceState == null) {
            Bundle arguments = new Bundle();
            arguments.putString(ItemDetailFragment.ARG_ITEM_ID,
                    getIntent().getStringExtra(ItemDetailFragment.ARG_ITEM_ID));
            ItemDetailFragment fragment = new ItemDetailFragment();
            // hand the selected item's id to the detail fragment
            fragment.b(arguments);
            f().a()
                    .a(R.id.item_detail_container, fragment)
                    .b();
        }
    }
}
