package nordetor.diydic;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

/**
 * 批量管理面板移动词条按钮的响应类，包括移动词条，打开提示是否要保留原词库的对话框
 * */
class MoveWordsClickListener implements View.OnClickListener {
    final MainActivity activity;

    MoveWordsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Builds the move dialog with a keep-original radio group, a spinner of target libraries, and
     * confirm and cancel buttons. keepOriginal is reset to false on each open, so a choice from an
     * earlier dialog does not carry over.
     */
    @Override
    public void onClick(View v) {
        //初始化对话框，用来提示是否移动到某个指定词库
        AlertDialog.Builder ad=new AlertDialog.Builder(activity);

        //初始化对话框的布局内容
        LayoutInflater factory=activity.getLayoutInflater();
        final LinearLayout  textEntryView     =   (LinearLayout) factory.inflate(R.layout.dialog_change, null);

        ad.setView(textEntryView);
        RadioGroup group=(RadioGroup)textEntryView.findViewById(R.id.changegroup);
        final RadioButton yes=(RadioButton)textEntryView.findViewById(R.id.change_yes);
        final RadioButton no=(RadioButton)textEntryView.findViewById(R.id.change_no);
        //默认不保留原词库
        activity.keepOriginal=false;
        //选择是否需改keepOriginal的值（true保留原词库、false不保留原词库）
        group.setOnCheckedChangeListener(new KeepFlagListener(this,yes,no));

        Toast.makeText(activity, "" + activity.keepOriginal, Toast.LENGTH_LONG).show();

        //生成可选择的下拉列表，用于指定移动到哪个词库
        Spinner spinner = (Spinner)textEntryView.findViewById(R.id.spinner_change); 
        // Target library names come from the plante_file array resource. The main_lv row layout is
        // used for both the closed view and the drop-down view.
        ArrayAdapter<CharSequence> adapter2=ArrayAdapter.createFromResource(activity, R.array.plante_file, R.layout.main_lv);
        adapter2.setDropDownViewResource(R.layout.main_lv);
        spinner.setAdapter(adapter2);
        spinner.setOnItemSelectedListener(new DictSpinnerListener(activity));
        spinner.setVisibility(View.VISIBLE);



        ad.setTitle("移动词汇");
        // The move task started from confirm reads keepOriginal, so the radio choice only counts if
        // it is made before confirming.
        ad.setPositiveButton("确定", new MoveWordsConfirmListener(this));
        ad.setNegativeButton("取消", new MoveWordsCancelListener(this));
        ad.create().show();

    }

}
