/*
 * Handles a tap in the folder list. A readable directory becomes the current directory, and its
 * filtered children become the shown list. The bottom panel and the add-folder button are then
 * shown and the exit button is hidden. An entry that can't be read only raises a toast.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import java.io.File;

class FolderItemClickListener implements AdapterView.OnItemClickListener {

	final Outputfile owner;

	FolderItemClickListener(Outputfile owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View v,
			int position, long id) {
		// The position indexes currentFiles directly, so the list on screen must follow that
		// array's order.
		if (owner.currentFiles[position].isFile()) {
			owner.currentFiles[position].toString().substring(
					owner.currentFiles[position].toString().length() - 4);
		} else if (owner.currentFiles[position].canRead()) {
			File[] files = owner.currentFiles[position]
					.listFiles(new FolderFileFilter(this));
			owner.currentDir = owner.currentFiles[position];
			owner.currentFiles = files;
			owner.showFiles(owner.currentFiles);
			if (owner.bottomPanel.getVisibility() == View.GONE) {
				owner.bottomPanel.setVisibility(View.VISIBLE);
			}
			if (owner.addFolderButton.getVisibility() != View.VISIBLE) {
				owner.addFolderButton.setVisibility(View.VISIBLE);
			}
			if (owner.exitButton.getVisibility() != View.GONE) {
				owner.exitButton.setVisibility(View.GONE);
			}
		} else {
			Toast.makeText(owner, "被占用", Toast.LENGTH_SHORT).show();
		}
	}
}
