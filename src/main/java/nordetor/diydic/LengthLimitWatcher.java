/*
 * Caps the text of the AddActivity's enEditText at 10 characters. onTextChanged keeps the latest
 * text, and afterTextChanged checks its length. When the text is over 10 characters,
 * afterTextChanged shows a toast and cuts the text back at the cursor.
 */
package nordetor.diydic;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

	class LengthLimitWatcher implements TextWatcher { //检测字符串长度

		 

		    private int selStart, selEnd;

		    private CharSequence lastText;	
		    final AddActivity activity ;
		    LengthLimitWatcher(AddActivity add){
		    	activity = add;
		    }

		    //限制最多10个字符

		    @Override

		    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		 

		    }

		 

		    @Override

		    public void onTextChanged(CharSequence s, int start, int before, int count) {

		        lastText = s;

		    }

		 

		    @Override

		    public void afterTextChanged(Editable s) {

		        selStart = activity.enEditText.getSelectionStart();

		        selEnd = activity.enEditText.getSelectionEnd();

		        if (lastText.length() > 10) {

		            Toast.makeText(activity, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();

		            // Deletes from one before the selection start up to the selection end, so with
		            // no selection only the character just typed goes; 11 characters with the
		            // cursor at 11 lose index 10 and are back to 10.
		            s.delete(selStart - 1, selEnd);

		            int tempSelection = selStart;

		            activity.enEditText.setText(s);

		            activity.enEditText.setSelection(tempSelection);

		        }
		    }
	}
