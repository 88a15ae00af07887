/*
 * Opens the detail screen for a tapped search result by handing its list position to a new
 * QueryShowDetailAction.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.AdapterView;

class QueryItemClickListener implements AdapterView.OnItemClickListener { 
	final QueryActivity activity;
	
	QueryItemClickListener(QueryActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		new QueryShowDetailAction(activity,position).showDetail();
		
	}

}
