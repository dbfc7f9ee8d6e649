/*
 * Builds the runtime description of one data source and hands it to the Agroal recorder, which
 * turns it into a supplier. The data source is an H2 entry keyed "<default>"; disableSslSupport
 * and mpMetricsPresent are both set to false. The supplier is stored in the startup context under
 * "proxykey21" so later startup steps can read it back. deploy records the build step name first,
 * then runs deploy_0 with an empty argument array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

public class AgroalProcessor$generateDataSourceSupportBean1786202856 implements StartupTask {

    /* frontend step method */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    /* recorded method */
    public void deploy_0(StartupContext context, Object[] args) {
        AgroalRecorder agroalRecorder = new AgroalRecorder();

        DataSourceSupport dataSourceSupport = new DataSourceSupport();

        dataSourceSupport.disableSslSupport = false;

        dataSourceSupport.mpMetricsPresent = false;

        HashMap hashMap = new HashMap();

        DataSourceSupport.Entry dataSourceSupportEntry = new DataSourceSupport.Entry();

        dataSourceSupportEntry.dataSourceName = "<default>";

        dataSourceSupportEntry.isDefault = true;

        dataSourceSupportEntry.resolvedDbKind = "h2";

        dataSourceSupportEntry.resolvedDriverClass = "org.h2.Driver";

        // The map key repeats the entry's dataSourceName, so a lookup by that name finds this
        // entry.
        hashMap.put("<default>", dataSourceSupportEntry);

        dataSourceSupport.entries = hashMap;

        Object supplier = agroalRecorder.dataSourceSupportSupplier(dataSourceSupport);
        // Later steps must read the value with exactly this key.
        context.putValue("proxykey21", supplier);
    }

    /* method for creating the context array */
    public Object[] $quarkus$createArray() {
        // deploy_0 never reads args, so an empty array is enough.
        return new Object[0];
    }

}
