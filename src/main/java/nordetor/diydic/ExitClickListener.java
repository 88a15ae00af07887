/*
 * Finishes the Ownselect activity when its exit button is tapped, closing the list screen.
 */
package nordetor.diydic;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
	final Ownselect ownselect;

	ExitClickListener(Ownselect ownselect) {
		this.ownselect = ownselect;
	}
	@Override
	public void onClick(View v) {

		ownselect.finish();
	}
}
