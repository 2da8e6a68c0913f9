// Stand-in for the support library's AppCompatActivity (shortened name c): hands on to the
// framework's Activity, its action bar and its fragment manager.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.a.FragmentManager;

public class c extends Activity {
    public a g() {
        // Never null, unlike getSupportActionBar without a bar.
        return new a(getActionBar());
    }

    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }
}
