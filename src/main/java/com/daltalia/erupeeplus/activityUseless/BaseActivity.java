/*
 * Base for these screens: each subclass supplies a layout id, and onCreate stores the activity as
 * context, hides the support action bar, then inflates that layout.
 */
package com.daltalia.erupeeplus.activityUseless;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected  final int mode=2;

    protected abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context  = this;

        getDelegate().getSupportActionBar().hide();
        setContentView(getLayoutId());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
