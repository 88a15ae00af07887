/*
 * Closes the owning Outputfile screen when the attached view is clicked.
 */
package nordetor.diydic;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final Outputfile activity;

	FinishClickListener(Outputfile activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
