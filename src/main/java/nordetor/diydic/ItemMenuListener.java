/*
 * Routes a choice from the long-press menu to an action on the Ownselect screen. Index 0 turns on
 * batch selection. Indexes 1 to 4 build a delete, edit, detail or copy action for the row at
 * position minus one, so position 4 targets entry 3.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class ItemMenuListener implements DialogInterface.OnClickListener {
	final ItemLongClickListener itemLongClickListener;
	private final int position;

	ItemMenuListener(ItemLongClickListener listener, int position) {
		itemLongClickListener = listener;

		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		if (which == 0) {
			itemLongClickListener.ownselect.showBatchPopup();
			// selectMode is set after the popup opens, the same as in the menu button's click
			// handler.
			itemLongClickListener.ownselect.selectMode = true;
		} else if (which == 1) {
			new OwnDeleteAction(itemLongClickListener.ownselect, position - 1)
					.showDeleteConfirm();
		} else if (which == 2) {
			new OwnEditAction(itemLongClickListener.ownselect, position - 1)
					.showEditDialog();
		} else if (which == 3) {
			new OwnShowDetailAction(itemLongClickListener.ownselect,
					position - 1).showDetail();
		} else if (which == 4) {
			new OwnCopyAction(itemLongClickListener.ownselect, position - 1)
					.copy();
		}
	}
}
