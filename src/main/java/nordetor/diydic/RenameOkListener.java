/*
 * Renames the file at a captured position in the current directory to the text typed in the
 * dialog. An entry that can't be written, a target that already exists, and a failed rename each
 * show a toast.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

class RenameOkListener implements DialogInterface.OnClickListener {

	final RenameLongClickListener owner;
	private final int position;
	private final EditText newName;

	RenameOkListener(RenameLongClickListener owner, int position,
			EditText newName) {
		this.owner = owner;
		this.position = position;
		this.newName = newName;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (owner.owner.currentFiles[position].canWrite()) {
			File sourceFile = new File(owner.owner.currentDir, owner.owner.currentFiles[position]
					.getName().toString());
			File targetFile = new File(owner.owner.currentDir, this.newName.getText()
					.toString());
			// Keeping the old name also lands here, because the target is then the existing file
			// itself.
			if (targetFile.exists()) {
				Toast.makeText(owner.owner, "文件已经存在", Toast.LENGTH_LONG).show();
			} else {
				if (!sourceFile.renameTo(targetFile)) {
					Toast.makeText(owner.owner, "重命名失败", Toast.LENGTH_LONG).show();
				}
				// The delayed message thread starts even when renameTo fails.
				DelayedMessageThread dmThread = new DelayedMessageThread(owner.owner);
				new Thread(dmThread).start();
			}
		} else {
			Toast.makeText(owner.owner, "无更改权限", Toast.LENGTH_LONG).show();
		}
	}
}
