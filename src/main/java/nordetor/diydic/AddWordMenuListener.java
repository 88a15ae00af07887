/*
 * Runs the action chosen from a list dialog on the row position captured when the listener was
 * built.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class AddWordMenuListener implements DialogInterface.OnClickListener{
	final AddActivityItemLongClickListener host;
	private final int position;
	AddWordMenuListener(AddActivityItemLongClickListener ailcl,int position)
	{
		this.host = ailcl;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 删除
		if(which == 0)
		{
		  new AddWordDeleteDialog(host.activity, position).showDeleteDialog();
		}
		// 编辑
		else if(which == 1)
		{
		 new AddWordUpdateDialog(host.activity, position).showUpdateDialog();
		}
		// 添加至自选
		else if(which == 2)
		{
			new AddWordFavoriteAction(host.activity, position).addToFavorites();
		 }
		//复制
		else if(which == 3){
			new AddWordCopyAction(host.activity, position).copyWord();
		}
		
	}
}
