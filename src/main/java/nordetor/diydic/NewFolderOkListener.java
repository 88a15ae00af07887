/*
 * Creates a folder, named by the dialog's text, inside the owner's current directory, or shows a
 * toast if that name already exists there.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

class NewFolderOkListener implements DialogInterface.OnClickListener {

	final NewFolderClickListener owner;
	private final EditText newFolderName;

	NewFolderOkListener(NewFolderClickListener owner, EditText newFolderName) {
		this.owner = owner;
		this.newFolderName = newFolderName;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		File mkFolder = new File(owner.owner.currentDir, newFolderName.getText().toString());
		if (mkFolder.exists()) {
			Toast.makeText(owner.owner, "文件夹已经存在", Toast.LENGTH_LONG).show();
		} else {
			// A DelayedMessageThread then runs on a new thread, whatever mkdir returns.
			mkFolder.mkdir();
			DelayedMessageThread dmThread = new DelayedMessageThread(owner.owner);
			new Thread(dmThread).start();
		}
	}
}
