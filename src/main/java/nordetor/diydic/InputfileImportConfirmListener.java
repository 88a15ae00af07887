/*
 * Checks that the path in the import dialog's field names an existing regular file and shows an
 * error toast if it does not; otherwise it passes the path to a new TaskDialog.
 */
package nordetor.diydic;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;

class InputfileImportConfirmListener
		implements
			android.content.DialogInterface.OnClickListener {
	final InputfileItemClickListener itemHandler;
    private final EditText pathText;
	InputfileImportConfirmListener(InputfileItemClickListener iicl,EditText pathText) {
		itemHandler = iicl;
		this.pathText = pathText;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		// The path is read when the button is clicked, so any edits made in the field are used.
		File file = new File(pathText.getText().toString());
		if (!file.exists() || !file.isFile()) {
			Toast.makeText(itemHandler.activity, "无此文件或文件类型不对", Toast.LENGTH_LONG)
					.show();
		} else {
			// The TaskDialog is created only for what its constructor does, and no reference to it
			// is kept.
			new TaskDialog(itemHandler.activity, pathText
					.getText().toString());

		}

	}

}
