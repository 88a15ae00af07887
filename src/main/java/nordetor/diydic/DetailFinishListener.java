/*
 * Closes the Own_Showdetail screen when its button is tapped, returning to the activity beneath
 * it.
 */
package nordetor.diydic;

import android.view.View;

class DetailFinishListener implements View.OnClickListener {
	final Own_Showdetail detailActivity;

	DetailFinishListener(Own_Showdetail showdetail) {
		detailActivity = showdetail;
	}

	@Override
	public void onClick(View v) {
		detailActivity.finish();
	}
}
