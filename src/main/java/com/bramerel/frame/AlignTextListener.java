/*
 * Handles the text dialog's align button by highlighting it and stepping the editor's gravity
 * through a three-state cycle. The cycle's state lives in the shared activity's alignMode field,
 * so each press reads and advances the value left by the previous one.
 */
package com.bramerel.frame;

import android.view.Gravity;
import android.view.View;

import com.ZendeZo.Bhabhi.PhotoEditor.R;

class AlignTextListener implements View.OnClickListener
{
	/**
	 * Activity whose toolbar buttons, textEditor and alignMode this listener reads and changes.
	 */
	final MyPhotoFrameActivity activity;	
	AlignTextListener(MyPhotoFrameActivity activity)
	{
		this.activity=activity;
						
	}
	
	@Override
	public void onClick(View v) {
			
					// Any alignMode other than 1, 2 or 3 changes only the button highlights.
					activity.keyboardButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.textStyleButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.textColorButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					activity.textBackgroundButton.setBackgroundResource(R.drawable.btn_text_dummy2);
					
					// The align button gets the text_color background while the other five get
					// btn_text_dummy2, the same highlight pattern the other tab listeners use for
					// their own button.
					activity.textAlignButton.setBackgroundResource(R.color.text_color);
					
					activity.saveTextButton.setBackgroundResource(R.drawable.btn_text_dummy2);
						
					// alignMode cycles 1 to 2 to 3 and back to 1, setting left, right, then
					// centre alignment.
					if(activity.alignMode==1){
						// The icon set in each branch shows the alignment the next press applies:
						// mode 1 applies LEFT and shows the right icon, which mode 2 applies next.
						activity.alignMode=2;
						activity.textEditor.setGravity(Gravity.LEFT);
						activity.textAlignButton.setImageResource(R.drawable.btn_text_align_right);
					}		
					
					else if(activity.alignMode==2){
						activity.alignMode=3;
						activity.textEditor.setGravity(Gravity.RIGHT);
						activity.textAlignButton.setImageResource(R.drawable.btn_text_align_center);
					}
					
					else if(activity.alignMode==3){
						activity.alignMode=1;
						activity.textEditor.setGravity(Gravity.CENTER);
						activity.textAlignButton.setImageResource(R.drawable.btn_text_align_left);
					}
		

		
		
	}
}
