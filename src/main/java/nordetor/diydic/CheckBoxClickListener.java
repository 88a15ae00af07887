/*
 * Keeps the adapter's checkedIds list and the owning screen's selection mode in step with a row's
 * checkbox. Checking adds the row's key and shows the batch popup unless the settings popup is
 * already showing. Unchecking removes the key and leaves selection mode once no keys remain.
 */
package nordetor.diydic;

import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;

class CheckBoxClickListener implements View.OnClickListener {
	final WordAdapter adapter;
	private final CheckBox checkBox;
	private final int position;

	CheckBoxClickListener(WordAdapter adapter,int position,CheckBox checkBox) {
		this.adapter = adapter;
		this.position = position;
		this.checkBox = checkBox;
	}

	@Override
	public void onClick(View v) {
		Cursor cursor = adapter.getCursor();
		// Moves the shared cursor to this row so that the key column read below belongs to the
		// clicked item.
		cursor.moveToPosition(position);
		checkBox.setChecked( checkBox.isChecked() );
		if( checkBox.isChecked() ){
			adapter.checkedIds.add( cursor.getInt( cursor.getColumnIndex(adapter.keyColumn) ) );
			
			if (adapter.ownselect.settingsPopup!=null&&adapter.ownselect.settingsPopup.isShowing()) {
				adapter.ownselect.settingsPopup.isShowing();
			} else {
				adapter.ownselect.showBatchPopup();
			}
			adapter.ownselect.selectMode = true;
		} else {
			// Wrapping the key in Integer makes remove drop the matching value instead of treating
			// the number as a list index; for key 7, remove(7) alone would target the eighth
			// element.
			adapter.checkedIds.remove( new Integer( cursor.getInt( cursor.getColumnIndex(adapter.keyColumn) ) ) );
			if (adapter.checkedIds.size()==0) {
				adapter.ownselect.settingsPopup.dismiss();
				adapter.ownselect.selectMode = false;
			}
		}
		
	}
}
