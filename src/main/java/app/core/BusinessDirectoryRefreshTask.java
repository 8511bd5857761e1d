/*
 * TimerTask that, each time it fires, posts a BusinessDirectoryRefreshRunnable built from this
 * task to the activity's UI thread rather than touching the activity from the timer's thread.
 */
package app.core;

import com.lanvedor.businessdirectory.view.activity.BusinessDirectoryActivity;

import java.util.TimerTask;

public class BusinessDirectoryRefreshTask extends TimerTask {
    public final BusinessDirectoryActivity activity;

    public BusinessDirectoryRefreshTask(BusinessDirectoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 切换到主线程执行
        activity.runOnUiThread(new BusinessDirectoryRefreshRunnable(this, 27));
    }

}
