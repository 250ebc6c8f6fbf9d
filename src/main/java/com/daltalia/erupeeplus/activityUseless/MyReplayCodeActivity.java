/*
 * Screen that only supplies its layout id to BaseActivity's onCreate.
 */
package com.daltalia.erupeeplus.activityUseless;

import com.daltalia.erupeeplus.R;

public class MyReplayCodeActivity extends BaseActivity {

    @Override
    protected final int getLayoutId() {
        return R.layout.activity_my_replay_code;
    }
}
