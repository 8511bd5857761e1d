/*
 * Runs as an async child of fetchData on the default dispatcher. It queries the device table
 * through the repository's database and returns the rows as an ImmutableList. The body never
 * suspends, so label stays 0. create and invoke only build fresh instances bound to the same view
 * model.
 */
package com.lanvedor.smbmultideviceagents.view.viewmodel;

import app.core.CollectionUtils;
import app.core.CollectionUtils2;
import app.core.Database;
import app.core.DeviceQuery;
import app.core.Function2;
import com.google.common.collect.ImmutableList;
import app.core.Assertions;
import app.core.ResultUtils;
import app.core.UnitResult;
import app.core.Strings;
import app.core.SuspendLambda;
import app.core.Consumer;
import app.core.Selection;

public final class BizAgentDevicesViewModel$fetchData$1$agentDevicesDeferred$1 extends SuspendLambda implements Function2 {
    public int label;
    public final BizAgentDevicesViewModel viewModel;

    public BizAgentDevicesViewModel$fetchData$1$agentDevicesDeferred$1(BizAgentDevicesViewModel bizAgentDevicesViewModel, Consumer continuation) {
        super(continuation, 2);
        this.viewModel = bizAgentDevicesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // With no suspension point, the only valid entry state is label 0. Any other value means
        // the lambda was resumed incorrectly.
        if (this.label != 0) {
            throw CollectionUtils.createIllegalStateException();
        }
        ResultUtils.throwOnFailure(result);
        Database database = this.viewModel.deviceRepository.database;
        // The database is opened before its device query and selection are read.
        database.ensureOpen();
        DeviceQuery deviceQuery = database.deviceQuery;
        Selection sel = database.getSelection();
        StringBuilder newStringBuilder = CollectionUtils.newStringBuilder();
        newStringBuilder.append("device != 0");
        CollectionUtils2.appendAnd(newStringBuilder, " AND ");
        // The filter text is assembled from is_deleted = 0 and device != 0. The ordering sorts by
        // device ascending and, within one device, puts the most recently modified row first.
        ImmutableList query = deviceQuery.query(sel, Strings.join("is_deleted = 0", newStringBuilder), "device ASC, last_modified_time DESC", null);
        // Guarantees fetchData receives a non-null list to cast and store in agentDevices.
        Assertions.assertNotNull(query);
        return query;
    }

    @Override
    public final Consumer create(Object line, Consumer continuation) {
        return new BizAgentDevicesViewModel$fetchData$1$agentDevicesDeferred$1(this.viewModel, continuation);
    }

    @Override
    public Object invoke(Object wrapped, Object line) {
        Consumer continuation = (Consumer) line;
        // The first argument is ignored. A new instance is created for the given continuation and
        // wrapped with UnitResult.wrap.
        return UnitResult.wrap(new BizAgentDevicesViewModel$fetchData$1$agentDevicesDeferred$1(this.viewModel, continuation));
    }
}
