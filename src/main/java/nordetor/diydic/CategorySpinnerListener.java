/*
 * Turns the position picked in a category spinner into a category string and writes it into the
 * Inputfile's mark field; positions 0 to 7 each set one string, and any other position leaves mark
 * unchanged.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.AdapterView;

	class CategorySpinnerListener implements AdapterView.OnItemSelectedListener{  //选择分类
		final Inputfile activity ;
		CategorySpinnerListener(Inputfile importfile){
			activity = importfile;
		}

		@Override
		public void onItemSelected(AdapterView parent, View view, int position,
				long id) {
			// Position 0 writes "add" and positions 1 to 7 write the other strings in list order;
			// for example, position 3 writes "four".
			switch (position) {
			case 0:			
				activity. mark = "add";			
				break;
			case 1:	
				activity.mark = "eight";
				break;
			case 2:
				activity.mark = "six";
				break;
			case 3:
				activity.mark = "four";			
				break;
			case 4:	
				activity.mark = "three";
				break;
			case 5:	
				activity.mark = "high";			
				break;
			case 6:	
				activity.mark = "junior";
				break;
			case 7:
				activity.mark = "primary";
				break;
			default:			
						break;	
				}
		}

		@Override
		public void onNothingSelected(AdapterView parent) {
			
		}		
	}
