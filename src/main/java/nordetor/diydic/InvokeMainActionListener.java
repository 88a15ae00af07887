/*
 * Click handler that opens the main menu by calling the activity's showMainMenu.
 */
package nordetor.diydic;

import android.view.View;

/**
 * 打开主菜单按钮的监听类
 * */
class InvokeMainActionListener implements View.OnClickListener{

    final MainActivity activity;

    InvokeMainActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showMainMenu();
    }
}
