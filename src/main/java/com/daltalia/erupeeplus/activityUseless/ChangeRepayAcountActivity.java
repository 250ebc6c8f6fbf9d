/*
 * Screen that shows the change-repayment layout through BaseActivity; its click handler switches
 * on the view id but has no cases, so clicks do nothing.
 */
package com.daltalia.erupeeplus.activityUseless;

import android.view.View;

import com.daltalia.erupeeplus.R;

public class ChangeRepayAcountActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected final int getLayoutId() {
        return R.layout.activity_change_repay;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }
}
