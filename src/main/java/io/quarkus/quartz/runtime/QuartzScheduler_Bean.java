/*
 * Describes QuartzScheduler to the ArC container. The constructor prepares one supplier of
 * reference providers per QuartzScheduler constructor parameter; create pulls the six dependencies
 * from them in parameter order and calls that constructor, and destroy shuts the instance down.
 * get hands the work to the active Singleton context, which calls create only when it holds no
 * instance yet, so one scheduler is shared. Bean identity rests on a fixed identifier string that
 * equals compares, and the types set lists the types the bean can be injected as.
 */
package io.quarkus.quartz.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.impl.FixedValueSupplier;
import io.quarkus.arc.impl.InstanceProvider;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.Qualifiers;
import io.quarkus.arc.impl.Reflections;
import io.quarkus.arc.impl.Sets;
import io.quarkus.scheduler.runtime.SchedulerContext;
import io.quarkus.scheduler.runtime.SchedulerRuntimeConfig;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.event.Event;
import javax.enterprise.inject.Default;
import javax.enterprise.inject.Instance;
import javax.inject.Singleton;

public class QuartzScheduler_Bean implements InjectableBean<QuartzScheduler>, Supplier<Object> {

  /**
   * Holds Object, QuartzScheduler and Scheduler, loaded in the constructor and returned unchanged
   * by getTypes.
   */
  private final Set<Type> types;

  /**
   * Each provider supplier feeds one QuartzScheduler constructor argument, and the indexes passed
   * to the providers (0, 2, 4, 5) are those parameter positions.
   */
  private final Supplier<InjectableReferenceProvider<?>>
      schedulerContextProviderSupplier;

  private final Supplier<InjectableReferenceProvider<?>> quartzSupportProviderSupplier;

  private final Supplier<InjectableReferenceProvider<?>>
      schedulerRuntimeConfigProviderSupplier;

  private final Supplier<InjectableReferenceProvider<?>>
      skippedExecutionEventProviderSupplier;

  private final Supplier<InjectableReferenceProvider<?>>
      userTransactionInstanceProviderSupplier;

  private final Supplier<InjectableReferenceProvider<?>> jobInstanceProviderSupplier;

  /**
   * Only three providers come from outside; the event and the two Instance lookups are built here
   * from types alone.
   */
  public QuartzScheduler_Bean(
      Supplier<InjectableReferenceProvider<?>> schedulerContextSupplier,
      Supplier<InjectableReferenceProvider<?>> quartzSupportSupplier,
      Supplier<InjectableReferenceProvider<?>> schedulerRuntimeConfigSupplier) {
    try {
      // Every Class.forName call below passes false, so classes are loaded without running their
      // static initializers.
      ClassLoader cl = Thread.currentThread().getContextClassLoader();
      Set<Annotation> qualifiers = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set<Annotation> ipAnnotations = new HashSet<>();
      // The QuartzScheduler constructor is resolved so the injection point can name the member it
      // belongs to.
      Constructor<?> ipJava = Reflections.findConstructor(QuartzScheduler.class, SchedulerContext.class,
          QuartzSupport.class, SchedulerRuntimeConfig.class, Event.class,
          javax.enterprise.inject.Instance.class, Instance.class);
      Class<?> ipClass = Class.forName("io.quarkus.scheduler.runtime.SchedulerContext", false, cl);
      // Wraps the outer supplier with the SchedulerContext type, the default qualifiers and the
      // constructor, describing the injection point at parameter 0.
      CurrentInjectionPointProvider ipProvider = new CurrentInjectionPointProvider(this, schedulerContextSupplier, ipClass,
          qualifiers, ipAnnotations, ipJava,
          0);
      schedulerContextProviderSupplier = new FixedValueSupplier<>(ipProvider);
      // QuartzSupport is taken as given, with no injection-point wrapper.
      quartzSupportProviderSupplier = quartzSupportSupplier;

      Set<Annotation> qualifiers_1 = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Set<Annotation> ipAnnotations_1 = new HashSet<>();
      Constructor<?> ipJava_1 = Reflections.findConstructor(QuartzScheduler.class, SchedulerContext.class,
          QuartzSupport.class, SchedulerRuntimeConfig.class, Event.class,
          javax.enterprise.inject.Instance.class, Instance.class);
      Class<?> ipClass_1 = Class.forName("io.quarkus.scheduler.runtime.SchedulerRuntimeConfig",
          false, cl);
      // Same wrapping for SchedulerRuntimeConfig, at parameter index 2.
      CurrentInjectionPointProvider ipProvider_1 = new CurrentInjectionPointProvider(this,
          schedulerRuntimeConfigSupplier, ipClass_1, qualifiers_1, ipAnnotations_1, ipJava_1,
          2);
      schedulerRuntimeConfigProviderSupplier = new FixedValueSupplier<>(ipProvider_1);
      // A fresh set holding only @Default, unlike the shared IP_DEFAULT_QUALIFIERS used for the
      // other injection points.
      Set<Annotation> qualifiers_3 = new HashSet<>();
      qualifiers_3.add(Default.Literal.INSTANCE);
      Class<?> typeArg = Class.forName("io.quarkus.scheduler.SkippedExecution", false,
          Thread
              .currentThread().getContextClassLoader());
      // Builds an Event<SkippedExecution> directly, with no injection point, for constructor
      // parameter 3.
      EventProvider<Object> eventProvider = new EventProvider<Object>(
          new ParameterizedTypeImpl(
              Class.forName("javax.enterprise.event.Event", false,
                  Thread.currentThread().getContextClassLoader()),
              typeArg),
          qualifiers_3);
      skippedExecutionEventProviderSupplier = new FixedValueSupplier<>(eventProvider);
      Set<Annotation> qualifiers_4 = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Class<?> typeArg_1 = Class.forName("org.quartz.Job", false,
          Thread
              .currentThread().getContextClassLoader());
      ParameterizedTypeImpl parameterizedType = new ParameterizedTypeImpl(
          Class.forName("javax.enterprise.inject.Instance", false, Thread
              .currentThread().getContextClassLoader()),
          typeArg_1);
      Set<Annotation> ipAnnotations_2 = new HashSet<>();
      Constructor<?> ipJava_2 = Reflections.findConstructor(QuartzScheduler.class, SchedulerContext.class,
          QuartzSupport.class, SchedulerRuntimeConfig.class, Event.class,
          javax.enterprise.inject.Instance.class, Instance.class);
      // An Instance<Job> lookup for parameter 4; the provider is tied to this bean and to the
      // constructor member.
      InstanceProvider instanceProvider = new InstanceProvider(parameterizedType, qualifiers_4, this,
          ipAnnotations_2, ipJava_2, 4);
      jobInstanceProviderSupplier = new FixedValueSupplier<>(instanceProvider);
      Set<Annotation> qualifiers_5 = Qualifiers.IP_DEFAULT_QUALIFIERS;
      Class<?> typeArg_2 = Class.forName("javax.transaction.UserTransaction", false,
          Thread
              .currentThread().getContextClassLoader());
      ParameterizedTypeImpl parameterizedType_1 = new ParameterizedTypeImpl(
          Class.forName("javax.enterprise.inject.Instance", false, Thread
              .currentThread().getContextClassLoader()),
          typeArg_2);
      Set<Annotation> ipAnnotations_3 = new HashSet<>();
      Constructor<?> ipJava_3 = Reflections.findConstructor(QuartzScheduler.class, SchedulerContext.class,
          QuartzSupport.class, SchedulerRuntimeConfig.class, Event.class,
          javax.enterprise.inject.Instance.class, Instance.class);
      // An Instance<UserTransaction> lookup for parameter 5, built the same way as the Job lookup.
      InstanceProvider instanceProvider_1 = new InstanceProvider(parameterizedType_1, qualifiers_5, this,
          ipAnnotations_3, ipJava_3, 5);
      userTransactionInstanceProviderSupplier = new FixedValueSupplier<>(instanceProvider_1);

      this.types = Sets.of(Class.forName("java.lang.Object", false, cl),
          Class.forName("io.quarkus.quartz.runtime.QuartzScheduler", false, cl),
          Class.forName("io.quarkus.scheduler.Scheduler", false, cl));
    } catch (Throwable t) {
      // Lookup failures such as ClassNotFoundException leave the constructor unwrapped and
      // undeclared.
      throw rethrow(t);
    }
  }

  @Override
  public String getIdentifier() {
    return "a9426a1ed332ba393807c19fdbd8bbeeaab3b464";
  }

  @Override
  public Object get() {
    return this;
  }

  /**
   * The scheduler is shut down before the context is released, so the dependencies created for it
   * in create are still available while it stops.
   */
  public void destroy(QuartzScheduler scheduler, CreationalContext<QuartzScheduler> context) {
    scheduler.destroy();
    context.release();
  }

  /**
   * Each dependency is fetched under its own child of the given context, so dependent objects made
   * for it are released along with the scheduler. The fetch order matches the constructor
   * parameters.
   */
  public QuartzScheduler create(CreationalContext<QuartzScheduler> context) {

    InjectableReferenceProvider<Object> schedulerContextProvider = (InjectableReferenceProvider<Object>) schedulerContextProviderSupplier
        .get();
    CreationalContextImpl<Object> creationalContext = CreationalContextImpl.child(schedulerContextProvider,
        context);
    SchedulerContext schedulerContext = (SchedulerContext) schedulerContextProvider.get(creationalContext);

    InjectableReferenceProvider<Object> quartzSupportProvider = (InjectableReferenceProvider<Object>) quartzSupportProviderSupplier
        .get();
    CreationalContextImpl<Object> creationalContext_1 = CreationalContextImpl.child(quartzSupportProvider,
        context);
    QuartzSupport quartzSupport = (QuartzSupport) quartzSupportProvider.get(creationalContext_1);
    InjectableReferenceProvider<Object> schedulerRuntimeConfigProvider = (InjectableReferenceProvider<Object>) schedulerRuntimeConfigProviderSupplier
        .get();
    CreationalContextImpl<Object> creationalContext_2 = CreationalContextImpl.child(
        schedulerRuntimeConfigProvider, context);
    SchedulerRuntimeConfig schedulerRuntimeConfig = (SchedulerRuntimeConfig) schedulerRuntimeConfigProvider
        .get(creationalContext_2);

    InjectableReferenceProvider<Object> eventProvider = (InjectableReferenceProvider<Object>) skippedExecutionEventProviderSupplier
        .get();
    CreationalContextImpl<Object> creationalContext_3 = CreationalContextImpl.child(eventProvider, context);
    Event<Object> skippedExecutionEvent = (Event<Object>) eventProvider.get(creationalContext_3);

    InjectableReferenceProvider<Object> instanceProvider = (InjectableReferenceProvider<Object>) jobInstanceProviderSupplier
        .get();
    CreationalContextImpl<Object> creationalContext_4 = CreationalContextImpl.child(instanceProvider, context);
    Instance<?> jobInstance = (Instance<?>) instanceProvider.get(creationalContext_4);

    InjectableReferenceProvider<Object> instanceProvider_1 = (InjectableReferenceProvider<Object>) userTransactionInstanceProviderSupplier
        .get();
    CreationalContextImpl<Object> creationalContext_5 = CreationalContextImpl.child(instanceProvider_1,
        context);
    Instance<?> userTransaction = (Instance<?>) instanceProvider_1.get(creationalContext_5);
    // Raw casts fit the wildcard-typed and Object-typed values to the constructor's generic
    // parameter types.
    return new QuartzScheduler(schedulerContext, quartzSupport, schedulerRuntimeConfig,
        (Event) skippedExecutionEvent, (Instance) jobInstance,
        (Instance) userTransaction);
  }

  /**
   * The passed context is not used. The Singleton context receives a fresh CreationalContextImpl
   * and either returns the existing instance or calls create with it.
   */
  public QuartzScheduler get(CreationalContext<QuartzScheduler> context) {
    return (QuartzScheduler) Arc.container()
        .getActiveContext(javax.inject.Singleton.class)
        .get(this, new CreationalContextImpl<>(this));
  }

  public Set<java.lang.reflect.Type> getTypes() {
    return types;
  }

  public Class<? extends Annotation> getScope() {
    return Singleton.class;
  }

  public Class<?> getBeanClass() {
    return QuartzScheduler.class;
  }

  /**
   * Always false: this bean has no suppression condition.
   */
  public boolean isSuppressed() {
    return false;
  }

  /**
   * Two beans are equal when they are the same object or when the other InjectableBean reports the
   * same identifier; any other object, including null, is unequal.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (other instanceof InjectableBean) {
      return "a9426a1ed332ba393807c19fdbd8bbeeaab3b464".equals(((InjectableBean) other).getIdentifier());
    } else {
      return false;
    }
  }

  /**
   * A fixed value that does not depend on any field.
   */
  public int hashCode() {
    return 2144368162;
  }

  // Throws any throwable, checked or not, without declaring it
  private static <E extends java.lang.Throwable> java.lang.RuntimeException rethrow(
      java.lang.Throwable
          $ex)
      throws E {
    // The unchecked cast is erased, so the original throwable, checked or not, is thrown as it is.
    throw (E) $ex;
  }
}
