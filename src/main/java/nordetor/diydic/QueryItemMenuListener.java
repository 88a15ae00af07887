/*
 * Turns the chosen menu index into one action on the pressed row: 0 confirms a delete, 1 opens the
 * edit dialog, 2 adds the row to the own list and 3 copies it; any other index does nothing.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class QueryItemMenuListener implements DialogInterface.OnClickListener{
	final QueryItemLongClickListener owner;
	private final int position;
	QueryItemMenuListener(QueryItemLongClickListener owner,int position ) {
		this.owner = owner;
		this.position = position;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if ( which == 0 )    
			new QueryDeleteAction(owner.activity,position).confirmDelete();
		else if ( which == 1 )    
			new QueryEditAction(owner.activity,position).showEditDialog();
		else if ( which == 2 )    
			new QueryAddAction(owner.activity,position).addWord();
		else if ( which == 3 )    
			new QueryCopyAction(owner.activity,position).copy();
	}

}
