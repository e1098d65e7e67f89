/*
 * Switches the text dialog to its keyboard tab: highlights the keyboard button, resets the other
 * five buttons' backgrounds and toggles the soft keyboard through InputMethodManager.
 */
package com.bramerel.frame;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ZendeZo.Bhabhi.PhotoEditor.R;

class ShowKeyboardListener implements View.OnClickListener
{
	final MyPhotoFrameActivity activity;	
	ShowKeyboardListener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
						
	}
	
	@Override
	public void onClick(View v) {

					activity.keyboardButton.setBackgroundResource(R.color.text_color);
					
					activity.textStyleButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.textBackgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.textAlignButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);
		
					InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);    
					// toggleSoftInput toggles rather than only showing, so a tap while the
					// keyboard is open can hide it; SHOW_FORCED keeps it up until it is hidden
					// explicitly.
					inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
	
		
	}
