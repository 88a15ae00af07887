/*
 * On click, asks the shared AppExitManager instance to exit; the clicked view is not used.
 */
package nordetor.diydic;

import android.view.View;

class ShowstyleActionClickListener implements View.OnClickListener{
	final Showstyle activity;
	ShowstyleActionClickListener(Showstyle ss){
		this.activity = ss;
	}
	@Override
	public void onClick(View v) {
	     nordetor.dictionary.AppExitManager.getInstance().exit();
	}
}
