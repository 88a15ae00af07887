/*
 * On click, shows the manage dialog, which has one list item for changing the avatar, a confirm
 * button that opens the main screen, and a cancel button.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.view.View;

class ManageDialogClickListener implements View.OnClickListener {
	final Showstyle activity;
	ManageDialogClickListener(Showstyle ss){
		this.activity = ss;
	}
	@Override
	public void onClick(View v) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setTitle("进入管理");
		// This single item is index 0, the only index that AvatarSelectClickListener acts on.
		String m[] = { "更换头像" };
		dialog.setItems(m, new AvatarSelectClickListener(this));
		dialog.setPositiveButton("确定", new ManageGoMainClickListener(this));
		dialog.setNegativeButton("取消", new ManageCancelClickListener(this));
		AlertDialog ad = dialog.create();
		ad.show();
	}
}
