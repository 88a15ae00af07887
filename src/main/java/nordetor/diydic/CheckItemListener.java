/*
 * Keeps the adapter's set of selected row keys in step with a row's check box when it is tapped.
 * It moves the adapter's cursor to the row, reads the key column, and then adds or removes that
 * key. The count label, the selection popup and the activity's selectMode flag follow the
 * selection. Ticking a box opens the popup if it isn't already showing, and removing the last key
 * dismisses it and clears the label.
 */
package nordetor.diydic;

import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;

class CheckItemListener implements View.OnClickListener {

	final SelectableCursorAdapter adapter;
	private final int position;
	private final CheckBox checkBox;

	CheckItemListener(SelectableCursorAdapter adapter, int position, CheckBox checkBox) {
		this.adapter = adapter;
		this.position = position;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(View v) {
		Cursor cursor = adapter.getCursor();
		//动态移动指针对应的位置
		cursor.moveToPosition(position);
		boolean state = checkBox.isChecked();
		checkBox.setChecked(state);
		if (checkBox.isChecked()) {
		// The cursor must sit on this row before keyColumn is read. The listener holds a fixed
		// position that was set when it was created.
		adapter.selectedIds.add(cursor.getInt(cursor.getColumnIndex(adapter.keyColumn)));
		adapter.activity.checkedCountView.setText("已选" + adapter.activity.wordAdapter.selectedIds.size() + "条");
		if (adapter.activity.menuPopup!= null && adapter.activity.menuPopup.isShowing()) {
			adapter.activity.menuPopup.isShowing();
		} else {
			adapter.activity.showCheckPopup();
		}
		adapter.activity.selectMode = true;
		} else {
		// Boxing the key makes remove match by value. With ids [5, 9] in a List, remove(5) would
		// target index 5, while the boxed 5 removes the first element.
		adapter.selectedIds.remove(new Integer(cursor.getInt(cursor.getColumnIndex(adapter.keyColumn))));
		adapter.activity.checkedCountView.setText("已选" + adapter.activity.wordAdapter.selectedIds.size() + "条");
		// An empty selection ends select mode: the popup is dismissed and the label is cleared.
		if (adapter.selectedIds.size() == 0) {
		adapter.activity.menuPopup.dismiss();
		adapter.activity.checkedCountView.setText("");
		adapter.activity.selectMode = false;
	}
}
}
}
