/*
 * Closes the query screen by finishing its activity when the bound view is clicked.
 */
package nordetor.diydic;

import android.view.View;

class QueryCloseClickListener implements View.OnClickListener {
	final QueryActivity activity;
	
	QueryCloseClickListener(QueryActivity actvity) {
		this.activity = actvity;
	}
	
	@Override
	public void onClick(View v) {
		
		activity.finish();
	}

}
