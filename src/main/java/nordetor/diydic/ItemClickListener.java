/*
 * Opens the detail view for a tapped row. The position is reduced by one, so position 1 maps to
 * index 0 and position 3 to index 2.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final Ownselect ownselect;

	ItemClickListener(Ownselect ownselect) {
		this.ownselect = ownselect;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		new OwnShowDetailAction(ownselect, position - 1).showDetail();
	}
}
