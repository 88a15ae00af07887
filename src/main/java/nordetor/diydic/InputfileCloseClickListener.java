/*
 * Closes the file browser by finishing the Inputfile activity.
 */
package nordetor.diydic;

import android.view.View;

class InputfileCloseClickListener implements View.OnClickListener {
	final Inputfile activity;
	InputfileCloseClickListener(Inputfile input) {
		this.activity = input;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
