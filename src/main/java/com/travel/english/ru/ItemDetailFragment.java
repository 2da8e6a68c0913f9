/*
 * Shows one registry entry. It reads the item id from its arguments and looks that entry up in
 * Registry.byKey. It then inflates the detail layout, loads a banner ad with ItemListActivity's
 * shared adRequest and renders the entry's value as HTML.
 */
package com.travel.english.ru;

import android.os.Bundle;
import android.support.v4.a.h;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.travel.english.ru.registry.Registry;

public class ItemDetailFragment extends h {
    public static final String ARG_ITEM_ID = "item_id";
    public static final String ARG_THEME_ID = "mThemeId";
    private Registry.Entry item;
    public ItemDetailFragment() {
    }

    @Override
    public void f(Bundle savedInstanceState) {
        super.f(savedInstanceState);
        if (c().containsKey(ARG_ITEM_ID)) {
            // An id with no entry leaves item null, so the view below skips both the ad and the
            // text.
            item = Registry.byKey.get(c().getString(ARG_ITEM_ID));
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_item_detail, container, false);
        if (item != null) {
            AdView adView = rootView.findViewById(R.id.adView);
            adView.loadAd(ItemListActivity.adRequest);
            ((TextView) rootView.findViewById(R.id.item_detail)).setText(Html.fromHtml(item.value));
        }
        return rootView;
    }
}
