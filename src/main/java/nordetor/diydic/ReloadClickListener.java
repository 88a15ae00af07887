/*
 * Only calls Ownselect.showSettingsPopup when tapped; no list reload happens here.
 */
package nordetor.diydic;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
	final Ownselect ownselect;

	ReloadClickListener(Ownselect ownselect) {
		this.ownselect = ownselect;
	}

	@Override
	public void onClick(View v) {

		ownselect.showSettingsPopup();
	}
}
