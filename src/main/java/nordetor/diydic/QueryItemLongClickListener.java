/*
 * Shows an action menu for a long-pressed search result and passes the row's position to
 * QueryItemMenuListener.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class QueryItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final QueryActivity activity;
	QueryItemLongClickListener(QueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
		dialog.setTitle("请选择操作");
		// The order of these labels must match indices 0 to 3, which QueryItemMenuListener maps to
		// delete, edit, add and copy.
		String[] items = {"删除词条","修改","加入自选","复制词条"};
		dialog.setItems(items, new QueryItemMenuListener(this,position));
		dialog.create().show();
		return true;
	}

}
