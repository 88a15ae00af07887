/*
 * Stores the spinner choice as Outputfile's mark string, which ExportWorker uses to pick the rows
 * to export. Each of the eight positions maps to one mark, from add at 0 to primary at 7.
 */
package nordetor.diydic;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class LevelSpinnerListener implements AdapterView.OnItemSelectedListener {
	final Outputfile outputFile;

	LevelSpinnerListener(Outputfile outputfile) {
		outputFile = outputfile;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Positions outside 0 to 7 leave mark unchanged. Only the first three positions show a
		// toast.
		switch (position) {

		case 0:
			outputFile.mark = "add";
			Toast.makeText(outputFile, "补充词汇", 2).show();
			break;
		case 1:
			outputFile.mark = "eight";
			Toast.makeText(outputFile, "八级词汇", 2).show();
			break;
		case 2:
			outputFile.mark = "six";
			Toast.makeText(outputFile, "六级词汇", 2).show();
			break;
		case 3:
			outputFile.mark = "four";
			break;
		case 4:
			outputFile.mark = "three";
			break;
		case 5:
			outputFile.mark = "high";
			break;
		case 6:
			outputFile.mark = "junior";
			break;
		case 7:
			outputFile.mark = "primary";
			break;

		}
	}

	/**
	 * With nothing selected, the last mark stays in place.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
