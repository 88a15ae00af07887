/*
 * Reads the id and both texts of the word at a list position and starts Showdetail with them as
 * extras named id, word_en and word_cn.
 */
package nordetor.diydic;

import android.content.Intent;
import android.widget.Toast;

class ShowstyleWordDetailAction {
    final Showstyle activity;
	private  int position;
	
	public ShowstyleWordDetailAction(Showstyle ss, int position) {
	    this.activity = ss;
		this.position = position;
	}

	public void showDetail() {
		// No screen opens if the position is outside the cursor.
		if (activity.cursor.moveToPosition(position)) {
		      int id = activity.cursor.getInt(0);
		      String wordEn = activity.cursor.getString(activity.cursor.getColumnIndex("word_en"));
  	          String wordCn = activity.cursor.getString(activity.cursor.getColumnIndex("word_cn"));
  	          Intent intent = new Intent();    
              // The id goes in as an int extra, taken from column 0.
              intent.putExtra("id",id);
              intent.putExtra("word_en", wordEn);
              intent.putExtra("word_cn", wordCn);
              intent.setClass(activity, Showdetail.class);
		      activity.startActivity(intent);
	      	  // The toast shows the row id after the start request has been made.
	      	  Toast.makeText(activity,"你查看的是: "+id, 2).show();
			}
	 }
}
