/*
 * Starts MainActivity and finishes AddActivity, so the add screen leaves the back stack and Back
 * from the main screen does not return to it.
 */
package nordetor.diydic;

import android.content.Intent;
import android.view.View;

class ReturnMainClickListener implements View.OnClickListener {
	final AddActivity addActivity;

	ReturnMainClickListener(AddActivity activity) {
		addActivity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(addActivity, MainActivity.class);
		addActivity.startActivity(intent);
		addActivity.finish();
	}
}
