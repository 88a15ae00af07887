/*
 * Closes the style popup when the menu key arrives while the popup is showing, and reports the
 * event as handled only in that case; all other keys pass through.
 */
package nordetor.diydic;

import android.view.KeyEvent;
import android.view.View;

class ShowstyleMenuKeyListener implements View.OnKeyListener{
	final Showstyle activity;
	ShowstyleMenuKeyListener(Showstyle ss){
		this.activity = ss;
	}
	@Override
	public boolean onKey(View v, int keyValue, KeyEvent ke) {
		   boolean flag = false;
		   if (keyValue == KeyEvent.KEYCODE_MENU) {
		    if (activity.stylePopup.isShowing()) {
		     activity.stylePopup.dismiss();
		     flag = true;
		    }
		   } else {
		    flag = false;
		   }
		   return flag;
	}
}
