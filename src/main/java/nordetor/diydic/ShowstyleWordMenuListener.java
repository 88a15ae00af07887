/*
 * Runs the item picked in the Showstyle long-press menu for the row position captured when the
 * menu opened: index 0 shows details, 1 adds to favorites and 2 copies.
 */
package nordetor.diydic;

import android.content.DialogInterface;

class ShowstyleWordMenuListener implements DialogInterface.OnClickListener{
	final ShowstyleItemLongClickListener itemListener;
	private final int position;
    ShowstyleWordMenuListener(ShowstyleItemLongClickListener itemLongClickListener,int position)
	{
		this.itemListener = itemLongClickListener;
		this.position = position;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
      //查看详情
      if(which == 0)
      {
         new ShowstyleWordDetailAction(itemListener.activity,position).showDetail();
      }
      //加入自选集
      else if(which == 1)
      {
          new ShowstyleWordAddAction(itemListener.activity,position).addToFavorites();
      }
      //复制词条
      else if(which == 2)
      {
          new ShowstyleWordCopyAction(itemListener.activity,position).copyWord();
      }
		
	}

}
