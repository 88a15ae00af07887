/*
 * Finishes the detail activity when the bound close view is clicked.
 */
package nordetor.diydic;

import android.view.View;

class ShowDetailCloseListener implements View.OnClickListener {
	final Showdetail activity;
	
	ShowDetailCloseListener(Showdetail activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
