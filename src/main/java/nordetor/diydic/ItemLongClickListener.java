/*
 * On a long press, shows a menu of five actions for the pressed row and hands the choice and row
 * position to ItemMenuListener. The menu order must match the indexes 0 to 4 that ItemMenuListener
 * checks.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

// 条目长按监听器
class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final Ownselect ownselect;

	ItemLongClickListener(Ownselect ownselect) {
		this.ownselect = ownselect;

	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {

		AlertDialog.Builder builder = new AlertDialog.Builder(ownselect);

		builder.setTitle("请选择操作");

		String[] builderItems = new String[] { "批量管理", "删除词条", "修改词条", "查看详情",
				"复制词条" };
		DialogInterface.OnClickListener itemListener = new ItemMenuListener(
				this, position);
		builder.setItems(builderItems, itemListener);

		AlertDialog itemDialog = builder.create();
		itemDialog.show();


		// Returning true consumes the long press, so no ordinary item click follows for it.
		return true;
	}
}
