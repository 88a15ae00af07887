/*
 * Builds the edit dialog from the dialog_update layout and keeps its two EditText fields on
 * Own_Showdetail's enInput and cnInput. SaveEditListener reads the new text from those fields. The
 * English text, Chinese text and id are captured when this listener is made, so the dialog always
 * opens with those values.
 */
package nordetor.diydic;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Opens an edit dialog prefilled with the word. SaveEditListener saves the result under the given
 * id.
 */
class EditWordClickListener implements View.OnClickListener {
	final Own_Showdetail detailActivity;
	private final String englishText;
	private final String chineseText;
	private final int id;

	EditWordClickListener(Own_Showdetail showdetail, String wordEn,
			String wordCn, int id) {
		detailActivity = showdetail;
		englishText = wordEn;
		chineseText = wordCn;
		this.id = id;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(detailActivity);
		LinearLayout layout = (LinearLayout) detailActivity.getLayoutInflater()
				.inflate(R.layout.dialog_update, null);
		builder.setView(layout);
		// These fields must be assigned before the dialog shows. SaveEditListener reads them
		// through detailActivity and would otherwise get the views stored by an earlier dialog.
		detailActivity.enInput = (EditText) layout
				.findViewById(R.id.dialog_update_en);
		detailActivity.enInput.setText(englishText);
		detailActivity.cnInput = (EditText) layout
				.findViewById(R.id.dialog_update_cn);
		detailActivity.cnInput.setText(chineseText);

		builder.setTitle("修改词汇");

		DialogInterface.OnClickListener updateListener = new SaveEditListener(
				this, id);
		builder.setPositiveButton("确定", updateListener);

		DialogInterface.OnClickListener cancelListener = new EditCancelListener2(
				this);
		builder.setNegativeButton("取消", cancelListener);

		AlertDialog dialogUpdate = builder.create();
		dialogUpdate.show();
	}

}
