/*
 * Finishes the Outputfile activity when its button is tapped, leaving the export screen.
 */
package nordetor.diydic;

import android.view.View;

class FinishClickListener2 implements View.OnClickListener {
	final  Outputfile  outputFile;

	FinishClickListener2(Outputfile outputfile) {
		this.outputFile = outputfile;
	}

	@Override
	public void onClick(View v) {
		outputFile.finish();

	}
}
