/*
 * Hosts the item list and sends each selection either to a detail pane beside it or to
 * ItemDetailActivity, depending on whether the layout has a detail container. At creation it asks
 * the consent SDK for the user's ad consent and may rebuild the static adRequest with the
 * non-personalized flag, which the detail fragment later loads ads with. Before setContentView it
 * fills the shared Registry with 25 entries built from string resources. The chosen theme lives in
 * themeId: the menu toggles it and recreates the activity, and the value travels through the saved
 * state back into onCreate and out to detail activities as an intent extra.
 */
package com.travel.english.ru;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.c;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.travel.english.ru.registry.Registry;

import java.net.MalformedURLException;
import java.net.URL;

public class ItemListActivity extends c implements
        ItemListFragment.OnItemSelectedListener {
    /**
     * True when the layout has item_detail_container; a selection then swaps the detail fragment
     * in place instead of starting ItemDetailActivity.
     */
    private boolean twoPane;
    /**
     * Theme resource id to apply, or -1 for the default theme; ItemDetailActivity receives it and
     * treats -1 the same way.
     */
    private int themeId = -1;
    /**
     * Held in a field so the listener's callbacks can reach the form that is built below.
     */
    private ConsentForm consentForm;
    // The request that ads load with: npa=1 once the user chose non-personalized ads.
    static AdRequest adRequest = new AdRequest.Builder().build();

    /**
     * Bundle key under which themeId survives recreate().
     */
    public static final String KEY_THEME = "theme";

	/**
	 * Returns false when there is no active network at all, so the menu can show the no-internet
	 * toast instead of starting a browser intent.
	 */
	public boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager)
				context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivity.getActiveNetworkInfo() != null && connectivity.getActiveNetworkInfo().isConnected();
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConsentInformation consentInformation = ConsentInformation.a(getApplicationContext());
        String[] publisherIds = {"pub-0000000000000000"};
        // PERSONALIZED changes nothing. NON_PERSONALIZED makes adRequest carry npa=1, the AdMob
        // non-personalized flag. Any other status shows the consent form. All of this is skipped
        // unless e() is true.
        consentInformation.a(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void a(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                if (consentInformation.e()) {
                    if (consentStatus != ConsentStatus.PERSONALIZED) {
                        if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                            Bundle extras = new Bundle();
                            extras.putString("npa", "1");

                            // Replacing the static field only affects ads loaded after this point;
                            // an ad that already loaded keeps the request object it was given.
                            adRequest = new AdRequest.Builder()
                                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                .build();
                        }
                        else {
                            URL privacyUrl = null;
                            try {
                                // The same policy address the menu opens; if the URL fails to
                                // parse, the stack trace is printed and the form is built with a
                                // null URL.
                                privacyUrl = new URL("https://privacy.example/policy/");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            // The form is assigned to consentForm before consentForm.a() is called
                            // on it below, so the listener can already reach it through the field.
                            consentForm = new ConsentForm.Builder(ItemListActivity.this, privacyUrl)
                                    .a(new ConsentFormListener() {
                                        @Override
                                        public void a() {
                                            // Consent form loaded successfully.
                                            consentForm.b();
                                        }

                                        @Override
                                        public void a(String errorDescription) {
                                        }

                                        @Override
                                        public void b() {
                                        }

                                        @Override
                                        public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                                            // Consent form was closed.
                                            if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                                                Bundle extras = new Bundle();
                                                extras.putString("npa", "1");

                                                adRequest = new AdRequest.Builder()
                                                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                                                    .build();
                                            }
                                        }
                                    })
                                    .a()
                                    .b()
                                    .c();
                            consentForm.a();
                        }
                    }
                }
            }

            // On a failed update no form appears and adRequest keeps its default build without
            // npa.
            @Override
            public void a(String errorDescription) {
                // User's consent status failed to update.
            }
        });

        // getInt with the default -1 covers both a missing key and a saved -1, and setTheme runs
        // before setContentView so the layout inflates with the new theme. Example: after one
        // DayNightSwitch tap themeId is AppTheme_Dark, onSaveInstanceState stores it, and this
        // branch applies it to the recreated activity.
        if (null != savedInstanceState && (-1 != savedInstanceState.getInt(KEY_THEME,-1))){
			themeId = savedInstanceState.getInt(KEY_THEME);
			setTheme(themeId);
		}
        // Registry.entries is static and outlives this activity, so this check stops a recreate
        // from repeating the 25 registrations. Each entry gets the key "n" with the itemN and
        // itemsN strings. The list reports that key on a click, and the detail fragment looks it
        // up in Registry.byKey.
        if (Registry.entries.isEmpty()) {
            Registry.register(new Registry.Entry("1", getResources().getString(R.string.item1), getResources().getString(R.string.items1)));
            Registry.register(new Registry.Entry("2", getResources().getString(R.string.item2), getResources().getString(R.string.items2)));
            Registry.register(new Registry.Entry("3", getResources().getString(R.string.item3), getResources().getString(R.string.items3)));
            Registry.register(new Registry.Entry("4", getResources().getString(R.string.item4), getResources().getString(R.string.items4)));
            Registry.register(new Registry.Entry("5", getResources().getString(R.string.item5), getResources().getString(R.string.items5)));
            Registry.register(new Registry.Entry("6", getResources().getString(R.string.item6), getResources().getString(R.string.items6)));
            Registry.register(new Registry.Entry("7", getResources().getString(R.string.item7), getResources().getString(R.string.items7)));
            Registry.register(new Registry.Entry("8", getResources().getString(R.string.item8), getResources().getString(R.string.items8)));
            Registry.register(new Registry.Entry("9", getResources().getString(R.string.item9), getResources().getString(R.string.items9)));
            Registry.register(new Registry.Entry("10", getResources().getString(R.string.item10), getResources().getString(R.string.items10)));
            Registry.register(new Registry.Entry("11", getResources().getString(R.string.item11), getResources().getString(R.string.items11)));
            Registry.register(new Registry.Entry("12", getResources().getString(R.string.item12), getResources().getString(R.string.items12)));
           	Registry.register(new Registry.Entry("13", getResources().getString(R.string.item13), getResources().getString(R.string.items13)));
    	    Registry.register(new Registry.Entry("14", getResources().getString(R.string.item14), getResources().getString(R.string.items14)));
	        Registry.register(new Registry.Entry("15", getResources().getString(R.string.item15), getResources().getString(R.string.items15)));
	        Registry.register(new Registry.Entry("16", getResources().getString(R.string.item16), getResources().getString(R.string.items16)));
   		    Registry.register(new Registry.Entry("17", getResources().getString(R.string.item17), getResources().getString(R.string.items17)));
    	    Registry.register(new Registry.Entry("18", getResources().getString(R.string.item18), getResources().getString(R.string.items18)));
    	 	Registry.register(new Registry.Entry("19", getResources().getString(R.string.item19), getResources().getString(R.string.items19)));
		    Registry.register(new Registry.Entry("20", getResources().getString(R.string.item20), getResources().getString(R.string.items20)));
    		Registry.register(new Registry.Entry("21", getResources().getString(R.string.item21), getResources().getString(R.string.items21)));
    		Registry.register(new Registry.Entry("22", getResources().getString(R.string.item22), getResources().getString(R.string.items22)));
    		Registry.register(new Registry.Entry("23", getResources().getString(R.string.item23), getResources().getString(R.string.items23)));
    		Registry.register(new Registry.Entry("24", getResources().getString(R.string.item24), getResources().getString(R.string.items24)));
    		Registry.register(new Registry.Entry("25", getResources().getString(R.string.item25), getResources().getString(R.string.items25)));
        }
        setContentView(R.layout.activity_item_list);
        android.support.v7.app.a actionBar = g();
        // The action bar is configured only after setContentView.
        actionBar.a(R.mipmap.ic_launcher);
        actionBar.a(true);
        actionBar.b(true);
        // a detail container in the layout means the two-pane (tablet) mode
        if (findViewById(R.id.item_detail_container) != null) {
            // Single choice mode keeps the tapped row checked, which shows which entry is open in
            // the pane beside the list.
            twoPane = true;
            ((ItemListFragment) f()
                    .a(R.id.item_list))
                    .setActivateOnItemClick(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.items, menu);
        return super.onCreateOptionsMenu(menu);
    }

	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The base handler's result is ignored and true is returned for every item, including ids
        // that fall through to default.
        super.onOptionsItemSelected(item);
        switch (item.getItemId()) {
            case R.id.DayNightSwitch:
                // Any value other than AppTheme_Dark, -1 included, switches to dark, so the first
                // tap always gives the dark theme. recreate() then passes themeId through
                // onSaveInstanceState, and onCreate applies it.
                if (themeId == R.style.AppTheme_Dark)
                    themeId = R.style.AppTheme;
                else
                    themeId = R.style.AppTheme_Dark;
                recreate();
                break;
            case R.id.PrivacyPolicy:
                // With no connection no intent is started, and a long toast shows the NoInetStr
                // text instead.
                if (isNetworkAvailable(this)){	
                    Uri uri = Uri.parse("https://privacy.example/policy/");
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    startActivity(intent);
                }
                else{
                    Toast.makeText(getBaseContext(), getString(R.string.NoInetStr), Toast.LENGTH_LONG).show();
                }
                break;
			case R.id.WebViewApp:
                // Uses the same network check as the privacy link, here before opening the store
                // listing.
                if (isNetworkAvailable(this)) {
                    Uri uri = Uri.parse("http://play.google.com/store/apps/developer?id=example_developer");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                else {
                    Toast.makeText(getBaseContext(), getString(R.string.NoInetStr), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.AboutTitle:
                // Shows the about text as a long toast; no network is needed.
                Toast.makeText(getBaseContext(), getString(R.string.AboutMessage), Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stored even when it is -1; onCreate treats -1 as no saved theme.
		outState.putInt(KEY_THEME,themeId);
	}

    @Override
    public void onItemSelected(String id) {
        // In two-pane mode the new fragment replaces whatever detail fragment the container holds,
        // and no new screen opens.
        if (twoPane) {	
            Bundle arguments = new Bundle();
            arguments.putString(ItemDetailFragment.ARG_ITEM_ID, id);
            ItemDetailFragment fragment = new ItemDetailFragment();
            fragment.b(arguments);
            f().a()
                    .b(R.id.item_detail_container, fragment)
                    .b();

        } else {	
			Intent detailIntent = new Intent(this, ItemDetailActivity.class);
			// Sending themeId keeps the detail screen on the same theme as this list; -1 leaves it
			// on the default.
			detailIntent.putExtra(ItemDetailFragment.ARG_THEME_ID,themeId);
			detailIntent.putExtra(ItemDetailFragment.ARG_ITEM_ID, id);
			startActivity(detailIntent);
        }
    }
}
