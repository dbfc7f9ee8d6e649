/*
 * Assembles a QuarkusResteasyDeployment at static init and hands it to
 * ResteasyStandaloneRecorder.staticInit with the path /rest. deploy_0 fills the deployment through
 * a long run of setters. Most collections get fresh empty lists or maps, three application
 * resource classes are listed as scanned and 38 provider class names are registered. Several flags
 * and async-job settings are fixed. The recorder here is built on an empty RuntimeValue, unlike
 * the boot task, which wraps the HTTP configuration. staticInit is called last, so it sees the
 * fully populated deployment.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.resteasy.server.common.runtime.QuarkusResteasyDeployment;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class ResteasyStandaloneBuildStep$staticInit345281060 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,Object[] methodParam) {
        // This RuntimeValue holds no configuration; only staticInit is called on the recorder
        // built from it.
        RuntimeValue runtimeValue = new RuntimeValue();
        ResteasyStandaloneRecorder resteasyStandaloneRecorder = new ResteasyStandaloneRecorder(runtimeValue);
        QuarkusResteasyDeployment quarkusResteasyDeployment = new QuarkusResteasyDeployment();
        HashMap languageExtensions = new HashMap<>();
        // Each empty collection is a new instance handed to the deployment, so no two setters
        // share the same list or map.
        quarkusResteasyDeployment.setLanguageExtensions(languageExtensions);
        ArrayList resourceClasses = new ArrayList<>();
        quarkusResteasyDeployment.setResourceClasses(resourceClasses);
        HashMap constructedDefaultContextObjects = new HashMap<>();
        quarkusResteasyDeployment.setConstructedDefaultContextObjects(constructedDefaultContextObjects);
        // Wider request matching is off here. Deployment-sensitive factories, built-in provider
        // registration and container form params are switched off below.
        quarkusResteasyDeployment.setWiderRequestMatching(false);
        HashMap defaultContextObjects = new HashMap<>();
        quarkusResteasyDeployment.setDefaultContextObjects(defaultContextObjects);
        quarkusResteasyDeployment.setDeploymentSensitiveFactoryEnabled(false);
        // With built-in registration off, the deployment gets providers only from the names in
        // providerClasses and the lists set here.
        quarkusResteasyDeployment.setRegisterBuiltin(false);
        ArrayList resourceFactories = new ArrayList<>();
        quarkusResteasyDeployment.setResourceFactories(resourceFactories);
        quarkusResteasyDeployment.setUseContainerFormParams(false);
        // Capacity 3 equals the number of names added, so the list never grows; the names are
        // given as strings, not as Class objects.
        ArrayList<String> scannedResourceClasses = new ArrayList<>(3);
        scannedResourceClasses.add("org.kie.processmigration.rest.MigrationResource");
        scannedResourceClasses.add("org.kie.processmigration.rest.KieServiceResource");
        scannedResourceClasses.add("org.kie.processmigration.rest.PlanResource");
        // Only the scanned resource names carry entries; resourceClasses and actualResourceClasses
        // stay empty.
        quarkusResteasyDeployment.setScannedResourceClasses(scannedResourceClasses);
        ArrayList actualResourceClasses = new ArrayList<>();
        quarkusResteasyDeployment.setActualResourceClasses(actualResourceClasses);
        ArrayList jndiResources = new ArrayList<>();
        quarkusResteasyDeployment.setJndiResources(jndiResources);
        // The async job settings are 100 kept results, 100 pool threads, base path /asynch/jobs
        // and a max wait of 300000L. They are set even though setAsyncJobServiceEnabled(false)
        // switches the service off.
        quarkusResteasyDeployment.setAsyncJobServiceMaxJobResults(100);
        quarkusResteasyDeployment.setAsyncJobServiceThreadPoolSize(100);
        quarkusResteasyDeployment.setAsyncJobServiceBasePath("/asynch/jobs");
        HashMap scannedResourceClassesWithBuilder = new HashMap<>();
        quarkusResteasyDeployment.setScannedResourceClassesWithBuilder(scannedResourceClassesWithBuilder);
        quarkusResteasyDeployment.setAsyncJobServiceEnabled(false);
        // Charset adding is the only boolean in this block set to true.
        quarkusResteasyDeployment.setAddCharset(true);
        // Capacity 38 matches the 38 names added below, so the list never resizes. The names mix
        // exception mappers, readers, writers, filters, features and context resolvers, and they
        // are passed in this insertion order.
        ArrayList<String> providerClasses = new ArrayList<>(38);
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver");
        providerClasses.add("org.kie.processmigration.rest.provider.InvalidMigrationExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReactiveStreamProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.CacheControlFeature");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature");
        providerClasses.add("org.kie.processmigration.rest.provider.ReScheduleExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.CompletionStageProvider");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler");
        providerClasses.add("io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayReader");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonObjectReader");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.ForbiddenExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.CompositeExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ByteArrayProvider");
        providerClasses.add("io.quarkus.resteasy.runtime.SecurityContextFilter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StringTextStar");
        providerClasses.add("io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.vertx.JsonArrayWriter");
        providerClasses.add("org.kie.processmigration.rest.provider.RuntimeExceptionExceptionMapper");
        providerClasses.add("io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper");
        providerClasses.add("org.kie.processmigration.rest.provider.ResourceNotFoundExceptionMapper");
        providerClasses.add("org.jboss.resteasy.plugins.providers.StreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.ReaderProvider");
        providerClasses.add("org.kie.processmigration.rest.provider.ObjectMapperContextResolver");
        providerClasses.add("org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor");
        providerClasses.add("org.jboss.resteasy.plugins.providers.DataSourceProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider");
        providerClasses.add("org.jboss.resteasy.plugins.providers.FileRangeWriter");
        providerClasses.add("org.jboss.resteasy.plugins.providers.InputStreamProvider");
        // The list goes to the deployment only after all 38 adds, so the deployment receives it
        // complete.
        quarkusResteasyDeployment.setProviderClasses(providerClasses);
        // The injector factory is named by a class string, in the same way as the providers.
        quarkusResteasyDeployment.setInjectorFactoryClass("io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ArrayList resources = new ArrayList<>();
        quarkusResteasyDeployment.setResources(resources);
        quarkusResteasyDeployment.setAsyncJobServiceMaxWait(300000L);
        ArrayList jndiComponentResources = new ArrayList<>();
        quarkusResteasyDeployment.setJndiComponentResources(jndiComponentResources);
        HashMap mediaTypeMappings = new HashMap<>();
        quarkusResteasyDeployment.setMediaTypeMappings(mediaTypeMappings);
        ArrayList unwrappedExceptions = new ArrayList<>();
        quarkusResteasyDeployment.setUnwrappedExceptions(unwrappedExceptions);
        ArrayList actualProviderClasses = new ArrayList<>();
        quarkusResteasyDeployment.setActualProviderClasses(actualProviderClasses);
        ArrayList scannedProviderClasses = new ArrayList<>();
        quarkusResteasyDeployment.setScannedProviderClasses(scannedProviderClasses);
        ArrayList scannedJndiComponentResources = new ArrayList<>();
        quarkusResteasyDeployment.setScannedJndiComponentResources(scannedJndiComponentResources);
        // Security is switched off at the deployment level here.
        quarkusResteasyDeployment.setSecurityEnabled(false);
        // A TreeMap keeps properties sorted by key; it has no entries here.
        TreeMap properties = new TreeMap<>();
        quarkusResteasyDeployment.setProperties(properties);
        ArrayList providers = new ArrayList<>();
        quarkusResteasyDeployment.setProviders(providers);
        // This must stay after every setter, because staticInit receives the deployment as it
        // stands at this point; /rest is passed as the path argument.
        resteasyStandaloneRecorder.staticInit(quarkusResteasyDeployment, "/rest");

    }
    public Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }
}
