/*
 * On a tap of a list row, opens the detail screen for that row by running
 * ShowstyleWordDetailAction with the tapped position.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.AdapterView;

class ShowstyleItemClickListener implements AdapterView.OnItemClickListener{
	final Showstyle activity;
	ShowstyleItemClickListener(Showstyle ss){
		this.activity = ss;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
        new ShowstyleWordDetailAction(activity, position).showDetail();		
	}
   
}
