/*
 * Opens the Ownselect screen when the bound view is clicked, using an explicit intent built from
 * the query activity.
 */
package nordetor.diydic;

import android.content.Intent;
import android.view.View;

class OpenOwnSelectListener implements View.OnClickListener{
    final QueryActivity activity;
    
    OpenOwnSelectListener(QueryActivity activity) { 
    	this.activity = activity;
    	
    }
    
    @Override
    public void onClick(View v) {
    	Intent intent = new Intent(activity,Ownselect.class);
		activity.startActivity(intent);
    }
}
