/*
 * Opens the Ownselect screen for the custom word list and leaves the main activity running
 * underneath.
 */
package nordetor.diydic;

import android.content.Intent;
import android.view.View;

/**
 * 开启自选窗口按钮的响应类
 * */
class OwnSelectClickListener implements View.OnClickListener {

    final MainActivity activity;

    OwnSelectClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent intent =  new Intent(activity,Ownselect.class );
        activity.startActivity(intent);
    }
}
