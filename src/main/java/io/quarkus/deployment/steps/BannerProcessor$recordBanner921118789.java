/*
 * Wraps the banner runtime configuration in a RuntimeValue and builds a BannerRecorder from it. A
 * fixed multi-line text banner goes to provideBannerSupplier, and the supplier it returns is
 * stored in the startup context under "proxykey35" for later steps. deploy records the build step
 * name before it delegates to deploy_0.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask {

    /* frontend step method */
    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        Object[] args = $quarkus$createArray();
        deploy_0(context, args);
    }

    /* recorded method */
    public void deploy_0(StartupContext context, Object[] args) {
        BannerRuntimeConfig bannerRuntimeConfig = Config.BannerRuntimeConfig;
        // The BannerRecorder constructor takes the config through this RuntimeValue holder, not
        // directly.
        RuntimeValue runtimeValue = new RuntimeValue(bannerRuntimeConfig);
        BannerRecorder bannerRecorder = new BannerRecorder(runtimeValue);
        // Each doubled backslash is a Java escape that prints as one backslash, and each of the
        // four lines ends in a newline.
        String str = "__  ____  __  _____   ___  __ ____  ______ \n" +
                " --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n" +
                " -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n" +
                "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n";
        Object supplier = bannerRecorder.provideBannerSupplier(str);
        context.putValue("proxykey35", supplier);
    }

    /* method for creating the context array */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }

}
