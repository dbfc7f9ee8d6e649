/*
 * Assembles at startup the full description of the single "<default>" persistence unit and hands
 * it to Hibernate ORM for metadata initialization. It enlists the entity class names, then builds
 * a serialized unit definition with its Hibernate properties and managed classes. It also fixes
 * the class-scan result and maps each managed class to its proxy class. All these pieces meet in
 * one initMetadata call, whose result is stored under "proxykey113" in the shared startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition;
import io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.persistence.SharedCacheMode;
import javax.persistence.spi.PersistenceUnitTransactionType;

import org.hibernate.MultiTenancyStrategy;
import org.hibernate.boot.archive.scan.spi.ClassDescriptor;
import org.hibernate.id.SequenceMismatchStrategy;

public class HibernateOrmProcessor$build1373687952 implements StartupTask {

    @Override
    public void deploy(StartupContext $quarkus$privdeployContext) {
        $quarkus$privdeployContext.setCurrentBuildStepName("HibernateOrmProcessor.build");
        deploy_0($quarkus$privdeployContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext deployContext, Object[] parameters) {
         io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder $quarkus$recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder();
        $quarkus$recorder.callHibernateFeatureInit(true);
        // A TreeSet keeps the names sorted and drops duplicates, so the set handed over reads
        // Migration, MigrationReport, Plan whatever order they are added in.
        Set<String> entityClassNames = new TreeSet<>();
        entityClassNames.add("org.kie.processmigration.model.Migration");
        entityClassNames.add("org.kie.processmigration.model.MigrationReport");
        entityClassNames.add("org.kie.processmigration.model.Plan");
        // These are the same three classes later given to the scanner as model classes; the
        // managed class list below is wider, with eight entries.
        $quarkus$recorder.enlistPersistenceUnit(entityClassNames);

        // Only one unit is described, so the list is sized for one entry.
        List<QuarkusPersistenceUnitDefinition> persistenceUnits = new ArrayList<>(1);
        QuarkusPersistenceUnitDefinition.Serialized serialized = new QuarkusPersistenceUnitDefinition.Serialized();
        // The name "<default>" links this unit to the steps that refer to it by the same name,
        // such as the JPA config support and the session suppliers.
        serialized.setPuName("<default>");
        // JTA means transactions come from the container's transaction manager rather than from
        // resource-local entity manager transactions.
        serialized.setPuTransactionType(PersistenceUnitTransactionType.valueOf("JTA"));
        // Properties accepts any object as a value. The Boolean and enum values stored below are
        // visible through get, but getProperty returns null for them, so readers must use get.
        Properties properties = new Properties();
        // "none" leaves the placement of nulls in ORDER BY to the database.
        properties.put("hibernate.order_by.default_null_ordering", "none");
        // ENABLE_SELECTIVE limits the second-level cache to entities that are explicitly marked
        // cacheable.
        SharedCacheMode sharedCacheMode = SharedCacheMode.valueOf("ENABLE_SELECTIVE");
        properties.put("javax.persistence.sharedCache.mode", sharedCacheMode);
        // Selects the H2 dialect class, which sets the SQL Hibernate generates.
        properties.put("hibernate.dialect", "io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect");
        // The query cache only takes effect together with the second-level cache, which is enabled
        // a few lines below.
        properties.put("hibernate.cache.use_query_cache", true);
        properties.put("hibernate.hbm2ddl.charset_name", "UTF-8");
        // Caps the query plan cache at 2048 entries.
        properties.put("hibernate.query.plan_cache_max_size", "2048");
        // NONE means a mismatch between an entity's sequence increment size and the database
        // sequence's increment is not checked.
        SequenceMismatchStrategy mismatchStrategy = SequenceMismatchStrategy.valueOf("NONE");
        properties.put("hibernate.id.sequence.increment_size_mismatch_strategy", mismatchStrategy);
        // Reference entries let immutable entities sit in the second-level cache by reference
        // instead of in disassembled form.
        properties.put("hibernate.cache.use_reference_entries", true);
        properties.put("hibernate.cache.use_second_level_cache", true);
        // "false" keeps an explicit discriminator column in use on JOINED inheritance rather than
        // ignoring it.
        properties.put("hibernate.discriminator.ignore_explicit_for_joined", "false");
        properties.put("hibernate.hbm2ddl.import_files", "");
        // Together with PADDED, lazy proxies and collections load in batches of up to 16 keys from
        // a fixed set of statement sizes. For example, 12 pending keys can go through the 16-slot
        // statement with the spare slots padded.
        properties.put("hibernate.default_batch_fetch_size", "16");
        properties.put("hibernate.batch_fetch_style", "PADDED");
        serialized.setPuProperties(properties);
        // The unit is not multi-tenant.
        serialized.setMultitenancyStrategy(MultiTenancyStrategy.valueOf("NONE"));
        // The unit is blocking rather than reactive, its identifiers are not quoted, and it is not
        // described by a persistence.xml file.
        serialized.setReactive(false);
        serialized.setPuUseQuotedIdentifiers(false);
        serialized.setFromPersistenceXml(false);
        serialized.setIntegrationStaticDescriptors(Collections.emptyList());
        // ofNullable on a non-null literal gives a present Optional, so the unit is bound to the
        // data source named "<default>".
        serialized.setDataSource(Optional.ofNullable("<default>"));
        // Sized for its eight entries. These are the same eight classes keyed in the proxy map
        // below.
        List<String> managedClassNames = new ArrayList<>(8);
        managedClassNames.add("org.kie.processmigration.model.Plan");
        managedClassNames.add("org.kie.processmigration.model.Execution");
        managedClassNames.add("org.kie.processmigration.model.ProcessRef");
        managedClassNames.add("org.kie.processmigration.model.MigrationReport");
        managedClassNames.add("org.kie.processmigration.model.Migration");
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntityBase");
        managedClassNames.add("org.kie.processmigration.model.MigrationDefinition");
        managedClassNames.add("io.quarkus.hibernate.orm.panache.PanacheEntity");
        serialized.setPuManagedClassNames(managedClassNames);
        serialized.setXmlMappingBindings(Collections.emptyList());
        // The serialized form is turned into the runtime definition by Substitution.deserialize
        // before it joins the list.
        persistenceUnits.add(new QuarkusPersistenceUnitDefinition.Substitution().deserialize(serialized));

        // The scanner holds a fixed scan result: three classes categorized as MODEL and no
        // packages.
        QuarkusScanner scanner = new QuarkusScanner();
        Set<ClassDescriptor> classDescriptors = new HashSet<>();
        QuarkusScanner.ClassDescriptorImpl migrationDescriptor = new QuarkusScanner.ClassDescriptorImpl();
        migrationDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        migrationDescriptor.setName("org.kie.processmigration.model.Migration");
        classDescriptors.add(migrationDescriptor);
        QuarkusScanner.ClassDescriptorImpl planDescriptor = new QuarkusScanner.ClassDescriptorImpl();
        planDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        planDescriptor.setName("org.kie.processmigration.model.Plan");
        classDescriptors.add(planDescriptor);
        QuarkusScanner.ClassDescriptorImpl migrationReportDescriptor = new QuarkusScanner.ClassDescriptorImpl();
        migrationReportDescriptor.setCategorization(ClassDescriptor.Categorization.valueOf("MODEL"));
        migrationReportDescriptor.setName("org.kie.processmigration.model.MigrationReport");
        classDescriptors.add(migrationReportDescriptor);
        scanner.setClassDescriptors(classDescriptors);
        // An empty package set means no package-level metadata is reported.
        scanner.setPackageDescriptors(new HashSet<>());

        // No additional integrators are registered; the LinkedHashSet would keep insertion order
        // if any were added.
        Set additionalIntegrators = new LinkedHashSet<>();

        // Maps each managed class name to a holder with its proxy class name and interfaces.
        // HibernateProxy is the only interface for each entry, and a repeated key would replace
        // the earlier holder.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        Map<String, PreGeneratedProxies.ProxyClassDetailsHolder> proxyClasses = new HashMap<>();
        PreGeneratedProxies.ProxyClassDetailsHolder planProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> planProxyInterfaces = new TreeSet<>();
        planProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        planProxy.setProxyInterfaces(planProxyInterfaces);
        planProxy.setClassName("org.kie.processmigration.model.Plan$HibernateProxy$2lgyHzWf");
        proxyClasses.put("org.kie.processmigration.model.Plan", planProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder executionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> executionProxyInterfaces = new TreeSet<>();
        executionProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        executionProxy.setProxyInterfaces(executionProxyInterfaces);
        executionProxy.setClassName("org.kie.processmigration.model.Execution$HibernateProxy$vWah8Qsl");
        proxyClasses.put("org.kie.processmigration.model.Execution", executionProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder processRefProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> processRefProxyInterfaces = new TreeSet<>();
        processRefProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        processRefProxy.setProxyInterfaces(processRefProxyInterfaces);
        processRefProxy.setClassName("org.kie.processmigration.model.ProcessRef$HibernateProxy$Pw3BYcRk");
        proxyClasses.put("org.kie.processmigration.model.ProcessRef", processRefProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder migrationReportProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> migrationReportProxyInterfaces = new TreeSet<>();
        migrationReportProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        migrationReportProxy.setProxyInterfaces(migrationReportProxyInterfaces);
        migrationReportProxy.setClassName("org.kie.processmigration.model.MigrationReport$HibernateProxy$BSDtAJA3");
        proxyClasses.put("org.kie.processmigration.model.MigrationReport", migrationReportProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder migrationProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> migrationProxyInterfaces = new TreeSet<>();
        migrationProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        migrationProxy.setProxyInterfaces(migrationProxyInterfaces);
        migrationProxy.setClassName("org.kie.processmigration.model.Migration$HibernateProxy$WrdBTXPJ");
        proxyClasses.put("org.kie.processmigration.model.Migration", migrationProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityBaseProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> panacheEntityBaseProxyInterfaces = new TreeSet<>();
        panacheEntityBaseProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        panacheEntityBaseProxy.setProxyInterfaces(panacheEntityBaseProxyInterfaces);
        panacheEntityBaseProxy.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntityBase$HibernateProxy$ePao6hBr");
        proxyClasses.put("io.quarkus.hibernate.orm.panache.PanacheEntityBase", panacheEntityBaseProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder migrationDefinitionProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> migrationDefinitionProxyInterfaces = new TreeSet<>();
        migrationDefinitionProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        migrationDefinitionProxy.setProxyInterfaces(migrationDefinitionProxyInterfaces);
        migrationDefinitionProxy.setClassName("org.kie.processmigration.model.MigrationDefinition$HibernateProxy$qgtnUXGL");
        proxyClasses.put("org.kie.processmigration.model.MigrationDefinition", migrationDefinitionProxy);
        PreGeneratedProxies.ProxyClassDetailsHolder panacheEntityProxy = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set<String> panacheEntityProxyInterfaces = new TreeSet<>();
        panacheEntityProxyInterfaces.add("org.hibernate.proxy.HibernateProxy");
        panacheEntityProxy.setProxyInterfaces(panacheEntityProxyInterfaces);
        panacheEntityProxy.setClassName("io.quarkus.hibernate.orm.panache.PanacheEntity$HibernateProxy$BplidTwd");
        proxyClasses.put("io.quarkus.hibernate.orm.panache.PanacheEntity", panacheEntityProxy);
        // The map now holds eight entries, one for every name in the managed class list.
        proxies.setProxies(proxyClasses);

        // The unit list, scanner, integrators and proxies are all complete before this call,
        // because initMetadata receives them together.
        deployContext.putValue("proxykey113",$quarkus$recorder.initMetadata(persistenceUnits, scanner, additionalIntegrators, proxies));
    }

    public Object[] $quarkus$createArray() { return new Object[0]; }

}
