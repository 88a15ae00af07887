/*
 * Responds to a long press on a list row by opening a four-item action dialog, and hands the
 * choice, with the pressed row's position, to an AddWordMenuListener.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class AddActivityItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final AddActivity activity;
	
	AddActivityItemLongClickListener(AddActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("请选择操作");
		String[] menuItems = new String[] { "删除词条", "修改", "加入自选", "复制词条" };
		builder.setItems(menuItems, new AddWordMenuListener(this,position));
		builder.create().show();
		// Returning true consumes the long press, so no ordinary click follows it.
		return true;
		
	}

}
