/*
 * Shows the exit layout and gives its cancel and restart buttons their listeners.
 */
package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.Activity;
import android.os.Bundle;

/**
 * Exit screen for a premium user, opened by SlashActivity.onBackPressed.
 */
public class ExitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exit_activity);
        // Both ids must be in exit_activity, or findViewById returns null and this line throws.
        findViewById(R.id.btnExitCancel).setOnClickListener(new ExitCancelListener(this));
        findViewById(R.id.btnExitRestart).setOnClickListener(new ExitRestartListener(this));
    }
}
