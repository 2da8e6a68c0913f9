/*
 * Drives the topic list screen under Robolectric: each test gets a freshly set-up
 * ItemListActivity, taps rows or menu items through the helpers, drains the main looper so posted
 * work runs, and reads the started Intent from the activity's shadow. Detail screens are then
 * built from those intents to check their text, banner and theme. Registry and
 * ItemListActivity.adRequest are static, so they carry over between starts within a test, which
 * the recreate and consent checks rely on.
 */
package com.travel.english.ru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.travel.english.ru.registry.Registry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ItemListActivityTest {
    /**
     * A new controller per test, already created, started, resumed and visible.
     */
    private final ActivityController<ItemListActivity> controller = Robolectric.buildActivity(ItemListActivity.class).setup();

    private ListView list() {
        return controller.get().findViewById(android.R.id.list);
    }

    /**
     * getNextStartedActivity hands back and removes the latest started intent, or gives null when
     * the tap started none, as on a tablet.
     */
    private Intent tapRow(int position) {
        shadowOf(list()).performItemClick(position);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private Intent clickMenuItem(int id) {
        shadowOf(controller.get()).clickMenuItem(id);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    private static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * An attribute that does not resolve leaves data at 0, so it reads as dark.
     */
    private static boolean isLight(Activity activity) {
        TypedValue value = new TypedValue();
        activity.getTheme().resolveAttribute(android.R.attr.isLightTheme, value, true);
        return value.data != 0;
    }

    @Test
    public void startListsTheTopicsOnceWithTheIcon() {
        assertEquals(25, list().getAdapter().getCount());
        assertEquals(controller.get().getString(R.string.item1), list().getAdapter().getItem(0).toString());
        assertEquals(controller.get().getString(R.string.item25), list().getAdapter().getItem(24).toString());
        assertTrue((controller.get().getActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_HOME) != 0);
        // Registry outlives the recreate, so the count staying 25 shows that a second onCreate
        // registers nothing again.
        controller.recreate();
        assertEquals(25, Registry.entries.size());
        assertEquals(25, list().getAdapter().getCount());
    }

    @Test
    public void phoneRowTapOpensTheTopicWithItsBanner() {
        Intent intent = tapRow(2);
        assertEquals(ItemDetailActivity.class.getName(), intent.getComponent().getClassName());
        // In the light theme the extra is -1 and the detail keeps AppTheme; the default 0 given
        // here would reveal a missing extra.
        assertEquals(-1, intent.getIntExtra(ItemDetailFragment.ARG_THEME_ID, 0));
        ItemDetailActivity detail = Robolectric.buildActivity(ItemDetailActivity.class, intent).setup().get();
        // Row 2 is the third topic, so the detail shows items3 as HTML; toString on both sides
        // compares plain text without spans.
        assertEquals(Html.fromHtml(detail.getString(R.string.items3)).toString(), shown(detail, R.id.item_detail));
        assertEquals("Ad", shown(detail, R.id.adView));
        assertEquals(R.style.AppTheme, detail.getThemeResId());
    }

    @Test
    public void unknownTopicStaysEmptyWithNoAd() {
        Intent intent = new Intent(controller.get(), ItemDetailActivity.class)
                .putExtra(ItemDetailFragment.ARG_ITEM_ID, "26").putExtra(ItemDetailFragment.ARG_THEME_ID, -1);
        ItemDetailActivity detail = Robolectric.buildActivity(ItemDetailActivity.class, intent).setup().get();
        // The stub AdView shows Ad once loadAd runs, so empty text means no ad was loaded for a
        // key that no topic holds.
        assertEquals("", shown(detail, R.id.item_detail));
        assertEquals("", shown(detail, R.id.adView));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletRowTapShowsTheTopicBesideAndStaysChecked() {
        // Null: no activity starts, and row 4, the fifth topic, fills this activity's own
        // item_detail pane.
        assertNull(tapRow(4));
        assertEquals(Html.fromHtml(controller.get().getString(R.string.items5)).toString(),
                shown(controller.get(), R.id.item_detail));
        assertEquals(4, list().getCheckedItemPosition());
        controller.recreate();
        assertEquals(4, list().getCheckedItemPosition());
    }

    @Test
    public void dayNightSwitchesTheThemeAndCarriesItToTheDetail() {
        ItemListActivity light = controller.get();
        assertTrue(isLight(light));
        // The switch recreates the activity, so the controller then holds a new, dark instance.
        clickMenuItem(R.id.DayNightSwitch);
        assertNotSame(light, controller.get());
        assertFalse(isLight(controller.get()));
        Intent intent = tapRow(0);
        // In the dark theme the tap passes AppTheme_Dark itself, not -1.
        assertEquals(R.style.AppTheme_Dark, intent.getIntExtra(ItemDetailFragment.ARG_THEME_ID, 0));
        assertFalse(isLight(Robolectric.buildActivity(ItemDetailActivity.class, intent).setup().get()));
        // A second switch brings back light, so the item toggles.
        clickMenuItem(R.id.DayNightSwitch);
        assertTrue(isLight(controller.get()));
    }

    @Test
    public void linksOpenOnlyOnAConnectedNetwork() {
        // Robolectric starts with a connected network, so both links open.
        assertEquals("https://privacy.example/policy/", clickMenuItem(R.id.PrivacyPolicy).getDataString());
        Intent store = clickMenuItem(R.id.WebViewApp);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://play.google.com/store/apps/developer?id=example_developer", store.getDataString());

        ConnectivityManager connectivity = controller.get().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertNull(clickMenuItem(R.id.PrivacyPolicy));
        assertEquals(controller.get().getString(R.string.NoInetStr), ShadowToast.getTextOfLatestToast());
        // A present but disconnected Wi-Fi network also counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Clearing toasts makes sure the text checked next comes from this click, not from the
        // earlier toast with the same text.
        ShadowToast.reset();
        assertNull(clickMenuItem(R.id.WebViewApp));
        assertEquals(controller.get().getString(R.string.NoInetStr), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutShowsTheMessage() {
        assertEquals(4, shadowOf(controller.get()).getOptionsMenu().size());
        clickMenuItem(R.id.AboutTitle);
        assertEquals(controller.get().getString(R.string.AboutMessage), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Clicks one button of the consent dialog from the first start, then starts a second list
     * screen; the shown-dialog count staying 1 shows that the kept choice stops the form from
     * opening again.
     */
    private void chooseConsentAndStartAgain(int button) {
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals(View.VISIBLE, form.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.VISIBLE, form.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        form.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isShowing());
        Robolectric.buildActivity(ItemListActivity.class).setup();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void nonPersonalizedConsentIsKeptForTheNextStart() {
        chooseConsentAndStartAgain(AlertDialog.BUTTON_NEGATIVE);
        // An npa value of 1 in the AdMob extras marks non-personalized ads in the request built at
        // the second start.
        assertEquals("1", ItemListActivity.adRequest.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void personalizedConsentIsKeptForTheNextStart() {
        // Checks only that the form does not return; no extras are asserted here.
        chooseConsentAndStartAgain(AlertDialog.BUTTON_POSITIVE);
    }
}
