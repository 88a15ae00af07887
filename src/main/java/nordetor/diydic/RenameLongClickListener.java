/*
 * On a long press in the file list, opens a rename dialog that reuses the new-folder layout. The
 * dialog is pre-filled with the pressed entry's current name. It hands the position and the input
 * field to RenameOkListener.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

class RenameLongClickListener implements AdapterView.OnItemLongClickListener {

	final Outputfile owner;

	RenameLongClickListener(Outputfile owner) {
		this.owner = owner;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> adapterView, View v,
			int position, long id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(owner);
		LayoutInflater inflater = owner.getLayoutInflater();
		LinearLayout dialogView = (LinearLayout) inflater.inflate(
				R.layout.dialog_addfolder, null);
		builder.setView(dialogView);
		EditText newName =(EditText) dialogView.findViewById(R.id.dialog_folder_name);		
		newName.setText(owner.currentFiles[position].getName().toString());
		builder.setTitle("修改名称");
		builder.setPositiveButton("确定", new RenameOkListener(this,
				position, newName));
		builder.setNegativeButton("取消", new RenameCancelListener(this));
		owner.dbHelper.close();
		builder.create().show();
		// Returning true consumes the long press, so the item's normal click handler doesn't also
		// run.
		return true;
	}
}
