/*
 * Stand-in for the support library's compat activity (obfuscated name c): b() is its delegate,
 * whose a() is the action bar, whose b() hides it.
 */
package android.support.v7.app;

import android.app.Activity;

public class c extends Activity {

    public final Delegate b() {
        return new Delegate();
    }

    public final class Delegate {
        public Bar a() {
            return new Bar();
        }
    }

    public final class Bar {
        public void b() {
            if (getActionBar() != null) {
                getActionBar().hide();
            }
        }
    }
}
