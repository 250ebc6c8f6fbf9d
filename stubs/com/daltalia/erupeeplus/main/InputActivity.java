/*
 * Base of the stand-in screens for a device or a service: the user enters the value that it would
 * read, and OK returns it; back cancels.
 */
package com.daltalia.erupeeplus.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public abstract class InputActivity extends Activity {
    public EditText input;
    public Button ok;

    /** The result for the value entered. */
    protected abstract Intent result(String value);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, result(input.getText().toString()));
                finish();
            }
        });
        layout.addView(input);
        layout.addView(ok);
        setContentView(layout);
    }
}
