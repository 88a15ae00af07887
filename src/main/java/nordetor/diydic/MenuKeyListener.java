/*
 * Lets the menu key close the settings popup on Ownselect. The key event is consumed only when the
 * popup was showing; otherwise it is passed on.
 */
package nordetor.diydic;

import android.view.KeyEvent;
import android.view.View;

// 菜单键响应
class MenuKeyListener implements View.OnKeyListener {
	final Ownselect ownselect;

	MenuKeyListener(Ownselect ownselect) {
		this.ownselect = ownselect;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		boolean result = false;
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (ownselect.settingsPopup.isShowing()) {
				ownselect.settingsPopup.dismiss();
				result = true;
			}
		} 
		return result;
	}
}
