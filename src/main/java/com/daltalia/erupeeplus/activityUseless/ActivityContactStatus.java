/*
 * Screen that shows the contact-status layout through BaseActivity; it registers as a click
 * listener but reacts to no click.
 */
package com.daltalia.erupeeplus.activityUseless;

import android.view.View;

import com.daltalia.erupeeplus.R;

public class ActivityContactStatus extends BaseActivity implements View.OnClickListener {

    @Override
    protected final int getLayoutId() {
        return R.layout.layout_activity_contact_status;
    }

    @Override
    public void onClick(View v) {

    }
}
