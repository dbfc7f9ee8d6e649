/*
 * Stands in for a ProcessRef by the same scheme as the Plan proxy. The containerId and processId
 * accessors, equality, hashing, toString, clone and the Hibernate proxy hooks each forward their
 * reflected Method and arguments to the dispatcher with the current interceptor. Each returns the
 * result cast to its declared type. The static block resolves those Method objects once, and
 * $$_hibernate_set_interceptor has to install an interceptor before calls reach a real handler.
 */
package org.kie.processmigration.model;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/** @noinspection ALL*/
public class ProcessRef$HibernateProxy$Pw3BYcRk extends ProcessRef implements HibernateProxy, ProxyConfiguration  {
    /**
     * Shared by every forwarding method below and null until the setter assigns it.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * The static Method fields name the target of each forwarded call and are fixed once the
     * static block completes.
     */
    private static final Method equalsMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method setContainerIdMethod;
    private static final Method getContainerIdMethod;
    private static final Method toStringMethod;
    private static final Method canEqualMethod;
    private static final Method writeReplaceMethod;
    private static final Method setProcessIdMethod;
    private static final Method cloneMethod;
    private static final Method getProcessIdMethod;
    private static final Method hashCodeMethod;

    static {
        try {
            equalsMethod = ProcessRef.class.getMethod("equals", new Class[]{Object.class});
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            setContainerIdMethod = ProcessRef.class.getMethod("setContainerId", new Class[]{String.class});
            getContainerIdMethod = ProcessRef.class.getMethod("getContainerId");
            toStringMethod = ProcessRef.class.getMethod("toString");
            // canEqual is protected on ProcessRef, hence getDeclaredMethod, which ignores access,
            // instead of getMethod.
            canEqualMethod = ProcessRef.class.getDeclaredMethod("canEqual", new Class[]{Object.class});
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setProcessIdMethod = ProcessRef.class.getMethod("setProcessId", new Class[]{String.class});
            // clone is found on Object because that is where the protected declaration lives.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getProcessIdMethod = ProcessRef.class.getMethod("getProcessId");
            hashCodeMethod = ProcessRef.class.getMethod("hashCode");
        } catch (Throwable undeclared) {
            // Any lookup failure escapes class initialization unwrapped by this block, so the
            // class cannot be used afterwards.
            throw rethrow(undeclared);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        return intercept(this, cloneMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        // A false stub keeps the Boolean unboxing from failing if the dispatcher answers with the
        // stub.
        return (Boolean) intercept(this, equalsMethod, new Object[]{o},false,  this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String) intercept(this, toStringMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public int hashCode() {
        return (Integer) intercept(this, hashCodeMethod, new Object[0],0,  this.$$_hibernate_interceptor);
    }

    public String getContainerId() {
        return (String) intercept(this, getContainerIdMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public ProcessRef setContainerId(String containerId) {
        // Returns the interceptor's result as ProcessRef, which need not be this proxy, so fluent
        // chains follow that object.
        return (ProcessRef) intercept(this, setContainerIdMethod, new Object[]{containerId},null,  this.$$_hibernate_interceptor);
    }

    public String getProcessId() {
        return (String) intercept(this, getProcessIdMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public ProcessRef setProcessId(String processId) {
        return (ProcessRef) intercept(this, setProcessIdMethod, new Object[]{processId},null,  this.$$_hibernate_interceptor);
    }

    protected boolean canEqual(Object other) {
        return (Boolean) intercept(this, canEqualMethod, new Object[]{other},false,  this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        return intercept(this, writeReplaceMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept(this, getHibernateLazyInitializerMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    // The dispatcher declares Throwable: whatever it throws passes on unchanged through rethrow
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue, ProxyConfiguration.Interceptor interceptor) {
        try {
            // A null interceptor field is passed as is; how that case is handled belongs to the
            // dispatcher.
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast leaves the throwable's real type intact, so callers still catch the
        // original checked or unchecked exception.
        throw (T) thrown;
    }
}
