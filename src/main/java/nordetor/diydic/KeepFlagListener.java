package nordetor.diydic;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

/**
 * 保留原词库的RadioGroup的响应事件
 * */
class KeepFlagListener implements RadioGroup.OnCheckedChangeListener {

    final MoveWordsClickListener owner;
    private final RadioButton yes;
    private final RadioButton no;

    KeepFlagListener(MoveWordsClickListener owner, RadioButton yes,
            RadioButton no) {
        this.owner = owner;
        this.yes = yes;
        this.no = no;
    }

    /**
     * yes sets keepOriginal true, which copies the words and keeps the original rows. no sets it
     * false, which moves them. Any other id leaves the flag unchanged.
     */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        //外层修改keepOriginal为true,保留原词库
        if(checkedId==yes.getId()){
            Toast.makeText(owner.activity, "保留", 5).show();
            owner.activity.keepOriginal=true;
            //外层修改keepOriginal为false,不保留原词库
        }else if(checkedId==no.getId()){
            Toast.makeText(owner.activity, "不保留", 5).show();
            owner.activity.keepOriginal=false;
        }
    }
}
