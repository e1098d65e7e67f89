package com.ZendeZo.Bhabhi.PhotoEditor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

class FeatherSaveButtonListener implements View.OnClickListener {
	final FeatherActivity activity;

	FeatherSaveButtonListener(FeatherActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Save this photo?")
                .setPositiveButton("Save", null).setNegativeButton("Cancel", null).show();
        // Set on the button itself, so a click does not close the dialog by default;
        // FeatherSaveDialogListener closes it only after a save.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new FeatherSaveConfirmListener(dialog, new FeatherSaveDialogListener(activity)));
    }
}
