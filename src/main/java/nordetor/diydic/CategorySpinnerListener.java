package nordetor.diydic;

import android.view.View;
import android.widget.AdapterView;

	/**
	 * Maps the spinner position to the category tag that WordImportThread stores in the mark
	 * column, so the case order must match the spinner's entries. A position past 7 keeps the
	 * previous tag.
	 */
	class CategorySpinnerListener implements AdapterView.OnItemSelectedListener{  //选择分类
		final Inputfile activity ;
		CategorySpinnerListener(Inputfile importfile){
			activity = importfile;
		}

		@Override
		public void onItemSelected(AdapterView arg0, View arg1, int arg2,
				long arg3) {
			switch (arg2) {
			case 0:			
				activity. pendingPath = "add";			
				break;
			case 1:	
				activity.pendingPath = "eight";
				break;
			case 2:
				activity.pendingPath = "six";
				break;
			case 3:
				activity.pendingPath = "four";			
				break;
			case 4:	
				activity.pendingPath = "three";
				break;
			case 5:	
				activity.pendingPath = "high";			
				break;
			case 6:	
				activity.pendingPath = "junior";
				break;
			case 7:
				activity.pendingPath = "primary";
				break;
			default:			
						break;	
				}
		}

		@Override
		public void onNothingSelected(AdapterView arg0) {
			
		}		
	}
