/*
 * On a long press, shows a dialog asking to change the cover; its confirm button starts the image
 * picker and its cancel button does nothing.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.view.View;

class CoverLongClickListener implements View.OnLongClickListener{
	final Showstyle activity;
	CoverLongClickListener(Showstyle activity) {
		this.activity = activity;
	}
	@Override
	public boolean onLongClick(View v) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setTitle("更换封面");
		dialog.setMessage("点击确定更换封面");
		dialog.setPositiveButton("确定", new CoverPickClickListener(this) );
		dialog.setNegativeButton("取消", new CoverCancelClickListener(this));
		AlertDialog ad = dialog.create();
		ad.show();
		// Returning false reports the long click as not consumed.
		return false;
    }
}
