/*
 * Opens a dialog that asks for a folder name, pre-filled with a default. It passes the input field
 * to NewFolderOkListener, which reads the text only when OK is pressed and creates the folder in
 * the owner's current directory.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

class NewFolderClickListener implements View.OnClickListener {

	final Outputfile owner;

	NewFolderClickListener(Outputfile owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(owner);
		LayoutInflater inflater = owner.getLayoutInflater();
		LinearLayout dialogView = (LinearLayout) inflater.inflate(
				R.layout.dialog_addfolder, null);
		builder.setView(dialogView);
		// This same EditText instance goes to the OK listener, so whatever the user has typed by
		// the time OK is pressed is used.
		EditText newFolderName =(EditText) dialogView.findViewById(R.id.dialog_folder_name);
		newFolderName.setText("新建文件夹");
		builder.setTitle("新建文件夹");
		builder.setPositiveButton("确定", new NewFolderOkListener(this,
				newFolderName));
		builder.setNegativeButton("取消", new NewFolderCancelListener(this));
		owner.dbHelper.close();
		builder.create().show();
	}
}
