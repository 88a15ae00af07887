/*
 * Starts QueryActivity for searching words. Unlike the add-word listener, it does not finish the
 * main activity, so back returns to it.
 */
package nordetor.diydic;

import android.content.Intent;
import android.view.View;

/**
 * 开启词条查找界面的监听类
 * */
class OpenQueryClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenQueryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent =  new Intent(activity,QueryActivity.class );
        activity.startActivity(intent);
    }
}
