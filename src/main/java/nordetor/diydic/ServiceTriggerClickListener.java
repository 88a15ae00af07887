/*
 * Exit button handler. It gets the AppExitManager instance and calls exit.
 */
package nordetor.diydic;

import android.view.View;

import nordetor.dictionary.AppExitManager;

/**
 * 退出按钮的监听类
 * */
class ServiceTriggerClickListener implements View.OnClickListener {

    final MainActivity activity;

    ServiceTriggerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        AppExitManager manager=AppExitManager.getInstance();
        manager.exit();

    }
}
