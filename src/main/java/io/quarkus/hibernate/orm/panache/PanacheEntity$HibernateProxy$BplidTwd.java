/*
 * Acts as a Hibernate proxy for a PanacheEntity. Each overridden method passes four things to
 * Hibernate's ProxyConfiguration.InterceptorDispatcher: a cached Method, the call's arguments, a
 * stub value and the interceptor held by the instance, then returns the dispatcher's answer. The
 * interceptor arrives only through $$_hibernate_set_interceptor, so that call must come before the
 * proxy is used; until then the dispatcher receives null. Checked throwables leave the class
 * undeclared through rethrow.
 */
package io.quarkus.hibernate.orm.panache;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

public class PanacheEntity$HibernateProxy$BplidTwd extends PanacheEntity implements HibernateProxy, ProxyConfiguration {

  private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
  private static final java.lang.reflect.Method persistMethod;
  private static final java.lang.reflect.Method getHibernateLazyInitializerMethod;
  private static final java.lang.reflect.Method toStringMethod;
  private static final java.lang.reflect.Method persistAndFlushMethod;
  private static final java.lang.reflect.Method equalsMethod;
  private static final java.lang.reflect.Method writeReplaceMethod;
  private static final java.lang.reflect.Method cloneMethod;
  private static final java.lang.reflect.Method hashCodeMethod;
  private static final java.lang.reflect.Method deleteMethod;
  private static final java.lang.reflect.Method isPersistentMethod;

  static {
    // Resolves each Method once, at class initialization. A failed lookup is thrown out of the
    // initializer, which the JVM reports as an ExceptionInInitializerError unless it is an Error.
    try {
      persistMethod = PanacheEntityBase.class.getMethod("persist");
      getHibernateLazyInitializerMethod =
          HibernateProxy.class.getMethod("getHibernateLazyInitializer");
      // Looked up on PanacheEntity rather than Object, so the interceptor receives whichever
      // public toString getMethod resolves for that class.
      toStringMethod = PanacheEntity.class.getMethod("toString");
      persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
      equalsMethod = Object.class.getMethod("equals", Object.class);
      writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
      // clone is protected and getMethod finds only public methods, so getDeclaredMethod on Object
      // is needed here.
      cloneMethod = Object.class.getDeclaredMethod("clone");
      hashCodeMethod = Object.class.getMethod("hashCode");
      deleteMethod = PanacheEntityBase.class.getMethod("delete");
      isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
    } catch (Throwable t) {
      // Putting throw in front of rethrow tells the compiler this path ends, so every static final
      // field counts as definitely assigned.
      throw rethrow(t);
    }
  }

  @Override
  public boolean equals(Object obj) {
    // The stub is false rather than null because the result is unboxed to boolean, and unboxing
    // null would raise NullPointerException.
    return (boolean)
        intercept(
            this, equalsMethod, new Object[] {obj}, false, $$_hibernate_interceptor);
  }

  @Override
  public int hashCode() {
    // The stub is 0 for the same unboxing reason as equals.
    return (int)
        intercept(
            this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor);
  }

  @Override
  protected Object clone() throws CloneNotSupportedException {
    return intercept(
        this, cloneMethod, new Object[0], null, $$_hibernate_interceptor);
  }

  public void delete() {
    intercept(
        this, deleteMethod, new Object[0], null, $$_hibernate_interceptor);
  }

  public void persistAndFlush() {
    intercept(
        this, persistAndFlushMethod, new Object[0], null, $$_hibernate_interceptor);
  }

  public boolean isPersistent() {
    return (boolean)
        intercept(
            this, isPersistentMethod, new Object[0], false, $$_hibernate_interceptor);
  }

  public void persist() {
    intercept(
        this, persistMethod, new Object[0], null, $$_hibernate_interceptor);
  }

  @Override
  public String toString() {
    return (String)
        intercept(
            this, toStringMethod, new Object[0], null, $$_hibernate_interceptor);
  }

  public Object writeReplace() {
    return intercept(
        this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor);
  }

  public LazyInitializer getHibernateLazyInitializer() {
    return (LazyInitializer)
        intercept(
            this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor);
  }

  /**
   * A later call replaces the earlier interceptor; the forwarding methods read this field on every
   * call.
   */
  public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
    $$_hibernate_interceptor = interceptor;
  }

  // The dispatcher declares Throwable: whatever it throws passes on unchanged through rethrow
  private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
    try {
      return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Throws any throwable, checked or not, without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast to T is erased and never checked, so a checked throwable escapes as it is. The
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) throwable;
  }
}
