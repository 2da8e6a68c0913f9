// Stand-in for the support library's ActionBar (shortened name a): hands on to the framework's.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
    private final ActionBar actionBar;

    a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public void a(int iconId) {
        actionBar.setIcon(iconId);
    }

    public void a(boolean showHome) {
        actionBar.setDisplayShowHomeEnabled(showHome);
    }

    public void b(boolean useLogo) {
        actionBar.setDisplayUseLogoEnabled(useLogo);
    }

    public void c(boolean homeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
    }
}
