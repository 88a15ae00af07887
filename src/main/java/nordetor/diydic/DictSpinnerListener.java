package nordetor.diydic;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * Maps the dictionary spinner index to a key in activity.targetMark, from 0 "add" to 7
 * "primary". Only indices 0 and 1 show a toast.
 */
class DictSpinnerListener implements AdapterView.OnItemSelectedListener {

	final MainActivity activity;

	DictSpinnerListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent,
			View view, int pos, long id) {
		switch (pos) {
		case 0:
			activity.targetMark = "add";
			Toast.makeText(activity, "补充词汇", 2).show();
			break;
		case 1:
			activity.targetMark = "eight";
			Toast.makeText(activity, "八级词汇", 2).show();
			break;
		case 2:
			activity.targetMark = "six";
			break;
		case 3:
			activity.targetMark = "four";
			break;
		case 4:
			activity.targetMark = "three";
			break;
		case 5:
			activity.targetMark = "high";
			break;
		case 6:
			activity.targetMark = "junior";
			break;
		case 7:
			activity.targetMark = "primary";
			break;
		// Other indices leave targetMark unchanged.
		default:
			break;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}
