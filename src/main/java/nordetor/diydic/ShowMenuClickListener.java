package nordetor.diydic;

import android.view.View;

class ShowMenuClickListener implements View.OnClickListener {
	final Ownselect ownselect;

	ShowMenuClickListener(Ownselect ownselect) {
		this.ownselect = ownselect;
	}

	@Override
	public void onClick(View v) {

		// Opens the batch popup only when settingsPopup is absent or hidden. selectMode is set
		// either way.
		if (ownselect.settingsPopup == null
				|| !ownselect.settingsPopup.isShowing()) {
			ownselect.showBatchPopup();
		}
		ownselect.selectMode = true;
	}
}
