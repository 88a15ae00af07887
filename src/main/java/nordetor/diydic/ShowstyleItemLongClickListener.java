/*
 * On a long press of a list row, shows a three-item menu and lets ShowstyleWordMenuListener act on
 * the chosen item for that row.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class ShowstyleItemLongClickListener implements AdapterView.OnItemLongClickListener{
	final Showstyle activity;
	ShowstyleItemLongClickListener(Showstyle ss){
		this.activity = ss;
	}
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			final int position, long id) {
		AlertDialog.Builder uDialog = new AlertDialog.Builder(activity);  
    	uDialog.setTitle("请选择操作");   
    	// The order of these items fixes the indices 0, 1 and 2 that the menu listener checks.
    	String[] menu = {"查看详情","加入自选","复制词条"};
    	uDialog.setItems(menu, new ShowstyleWordMenuListener(this,position));
    	uDialog.create().show();
    	return true;
		
	}
}
