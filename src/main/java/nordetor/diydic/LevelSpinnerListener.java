package nordetor.diydic;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

/**
 * Maps spinner positions to the mark value used by ExportWorker's query: 0 is "add" and 7 is
 * "primary".
 */
class LevelSpinnerListener implements AdapterView.OnItemSelectedListener {
	final Outputfile outputFile;

	LevelSpinnerListener(Outputfile outputfile) {
		outputFile = outputfile;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Positions outside 0 to 7 leave mode unchanged. Only the first three positions show a
		// toast.
		switch (position) {

		case 0:
			outputFile.mode = "add";
			Toast.makeText(outputFile, "补充词汇", 2).show();
			break;
		case 1:
			outputFile.mode = "eight";
			Toast.makeText(outputFile, "八级词汇", 2).show();
			break;
		case 2:
			outputFile.mode = "six";
			Toast.makeText(outputFile, "六级词汇", 2).show();
			break;
		case 3:
			outputFile.mode = "four";
			break;
		case 4:
			outputFile.mode = "three";
			break;
		case 5:
			outputFile.mode = "high";
			break;
		case 6:
			outputFile.mode = "junior";
			break;
		case 7:
			outputFile.mode = "primary";
			break;

		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
}
