/*
 * TimerTask that, on each run, refreshes the view model's updates when some are already loaded and
 * loads them when the current value is null or empty.
 */
package app.core;

import com.lanvedor.updates.viewmodels.UpdatesViewModel;

import java.util.Collection;
import java.util.TimerTask;

public final class UpdatesRefreshTask extends TimerTask {
    // 持有 UpdatesViewModel 的引用
    public final UpdatesViewModel viewModel;

    /**
     * 构造函数，初始化 UpdatesViewModel 引用
     * @param viewModel 视图模型实例
     */
    public UpdatesRefreshTask(UpdatesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * The current value is cast to Collection, so a value of any other type throws
     * ClassCastException before either call is made.
     */
    @Override
    public void run() {
        // 获取当前的更新列表
        Collection<?> currentUpdates = (Collection<?>) viewModel.updates.getValue();

        // 判断更新列表是否为空，根据结果执行不同的操作
        if (currentUpdates != null && !currentUpdates.isEmpty()) {
            viewModel.refreshUpdates();  // 刷新更新
        } else {
            viewModel.loadUpdates();  // 加载更新
        }
    }
}
