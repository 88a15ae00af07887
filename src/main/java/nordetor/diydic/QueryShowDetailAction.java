/*
 * Opens Showdetail for one search result, passing the row key from the cursor's first column with
 * word_en and word_cn as intent extras of the same names. A position off the cursor does nothing.
 */
package nordetor.diydic;

import android.content.Intent;

class QueryShowDetailAction {
	private int position;
	final QueryActivity activity;
	
	public QueryShowDetailAction(final QueryActivity activity,int position) {
		this.activity = activity;
		this.position = position;
	}
	
	public void showDetail() {
		if (activity.cursor.moveToPosition(position) == true) {
			int id = activity.cursor.getInt(0);
			String word_en = activity.cursor
					.getString(activity.cursor.getColumnIndex("word_en"));
			String word_cn = activity.cursor
					.getString(activity.cursor.getColumnIndex("word_cn"));
			
			
			Intent intent = new Intent();
			intent.putExtra("id", id);
			intent.putExtra("word_en", word_en);
			intent.putExtra("word_cn", word_cn);
			intent.setClass(activity, Showdetail.class);
			activity.startActivity(intent);

		}
	}

}
