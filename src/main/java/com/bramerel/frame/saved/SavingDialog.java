package com.bramerel.frame.saved;

import android.app.Activity;
import android.content.Context;

import com.bramerel.frame.LoadingDialog;

/** The "Saving Photo..." dialog; callers pass an Activity. */
public class SavingDialog extends LoadingDialog {
	public SavingDialog(Context context) {
		super((Activity) context);
	}
}
