package com.daltalia.erupeeplus.activityUseless;

/**
 * All setup comes from BaseActivity; this class supplies only the layout id.
 */
public class MyReplayCodeActivity extends BaseActivity {

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
