/*
 * Stands in for a Plan entity. Each overridden method does no work of its own, whether it is a
 * Plan property accessor, a Panache persistence call such as persist or delete, or an Object
 * method. It hands its reflected Method, its arguments and a default result to the Hibernate
 * interceptor dispatcher, together with the interceptor held in one instance field. The static
 * block resolves all those Method objects once per class load. $$_hibernate_set_interceptor must
 * run before calls reach a real interceptor, since every method reads the field at call time.
 */
package org.kie.processmigration.model;

import io.quarkus.hibernate.orm.panache.PanacheEntityBase;

import java.lang.reflect.Method;
import java.util.Map;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

/** @noinspection ALL*/
public class Plan$HibernateProxy$2lgyHzWf extends Plan implements HibernateProxy, ProxyConfiguration  {
    /**
     * Read anew on every call, so replacing it through $$_hibernate_set_interceptor redirects all
     * later calls; it stays null until that setter runs.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * Each static Method tells the interceptor which overridden call is being made; all are
     * assigned once in the static block and shared by every instance.
     */
    private static final Method setNameMethod;
    private static final Method persistMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getSourceMethod;
    private static final Method canEqualMethod;
    private static final Method toStringMethod;
    private static final Method setTargetMethod;
    private static final Method setDescriptionMethod;
    private static final Method setMappingsMethod;
    private static final Method getIdMethod;
    private static final Method equalsMethod;
    private static final Method cloneMethod;
    private static final Method hashCodeMethod;
    private static final Method getNameMethod;
    private static final Method isPersistentMethod;
    private static final Method setIdMethod;
    private static final Method persistAndFlushMethod;
    private static final Method getTargetMethod;
    private static final Method writeReplaceMethod;
    private static final Method deleteMethod;
    private static final Method copyMethod;
    private static final Method setSourceMethod;
    private static final Method getMappingsMethod;
    private static final Method getDescriptionMethod;

    static {
        try {
            // getMethod sees only public members, inherited ones included, which is why the
            // Panache methods resolve from PanacheEntityBase; parameter types must match the
            // overrides below exactly or the lookup throws.
            setNameMethod = Plan.class.getMethod("setName", new Class[]{String.class});
            persistMethod = PanacheEntityBase.class.getMethod("persist");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getSourceMethod = Plan.class.getMethod("getSource");
            // canEqual is protected, so getMethod would not find it; getDeclaredMethod on Plan
            // finds it whatever its access.
            canEqualMethod = Plan.class.getDeclaredMethod("canEqual", new Class[]{Object.class});
            toStringMethod = Plan.class.getMethod("toString");
            setTargetMethod = Plan.class.getMethod("setTarget", new Class[]{ProcessRef.class});
            setDescriptionMethod = Plan.class.getMethod("setDescription", new Class[]{String.class});
            setMappingsMethod = Plan.class.getMethod("setMappings", new Class[]{Map.class});
            getIdMethod = Plan.class.getMethod("getId");
            equalsMethod = Plan.class.getMethod("equals", new Class[]{Object.class});
            // clone is protected and declared on Object, so it is looked up there rather than on
            // Plan.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            hashCodeMethod = Plan.class.getMethod("hashCode");
            getNameMethod = Plan.class.getMethod("getName");
            isPersistentMethod = PanacheEntityBase.class.getMethod("isPersistent");
            setIdMethod = Plan.class.getMethod("setId", new Class[]{Long.class});
            persistAndFlushMethod = PanacheEntityBase.class.getMethod("persistAndFlush");
            getTargetMethod = Plan.class.getMethod("getTarget");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            deleteMethod = PanacheEntityBase.class.getMethod("delete");
            copyMethod = Plan.class.getMethod("copy", new Class[]{Plan.class});
            setSourceMethod = Plan.class.getMethod("setSource", new Class[]{ProcessRef.class});
            getMappingsMethod = Plan.class.getMethod("getMappings");
            getDescriptionMethod = Plan.class.getMethod("getDescription");
        } catch (Throwable undeclared) {
            // A failed lookup aborts class initialization with the original exception inside, so a
            // name or signature that no longer matches Plan shows up when the class first loads.
            throw rethrow(undeclared);
        }
    }

    protected Object clone() throws CloneNotSupportedException {
        // The fourth argument is the stub value the dispatcher may return in place of a real
        // result; void and reference-returning methods pass null.
        return intercept(this, cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void delete() {
        intercept(this, deleteMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public void persistAndFlush() {
        intercept(this, persistAndFlushMethod, new Object[0], null,  this.$$_hibernate_interceptor);
    }

    public boolean isPersistent() {
        // Primitive returns pass false or 0 as their stub so the Boolean or Integer cast has a
        // value to unbox; a null result here would throw NullPointerException.
        return (Boolean) intercept(this, isPersistentMethod, new Object[0],false,  this.$$_hibernate_interceptor);
    }

    public void persist() {
        intercept(this, persistMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public boolean equals(Object o) {
        return (Boolean) intercept(this, equalsMethod, new Object[]{o},false,  this.$$_hibernate_interceptor);
    }

    public String toString() {
        return (String) intercept(this, toStringMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public int hashCode() {
        return (Integer) intercept(this, hashCodeMethod, new Object[0],0,  this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String) intercept(this, getNameMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public Plan setName(String name) {
        // The returned Plan is whatever the interceptor yields, so chained setter calls continue
        // on that object, not necessarily on this proxy.
        return (Plan) intercept(this, setNameMethod, new Object[]{name},null,  this.$$_hibernate_interceptor);
    }

    public Long getId() {
        return (Long) intercept(this, getIdMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public Plan copy(Plan plan) {
        // The plan argument travels in the array unchanged; none of the copying happens in this
        // class.
        return (Plan) intercept(this, copyMethod, new Object[]{plan},null,  this.$$_hibernate_interceptor);
    }

    public ProcessRef getTarget() {
        return (ProcessRef) intercept(this, getTargetMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public Plan setTarget(ProcessRef target) {
        return (Plan) intercept(this, setTargetMethod, new Object[]{target},null,  this.$$_hibernate_interceptor);
    }

    public Plan setMappings(Map<String, String> mappings) {
        return (Plan) intercept(this, setMappingsMethod, new Object[]{mappings},null,  this.$$_hibernate_interceptor);
    }

    public Map<String, String> getMappings() {
        return (Map) intercept(this, getMappingsMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public String getDescription() {
        return (String) intercept(this, getDescriptionMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public Plan setDescription(String description) {
        return (Plan) intercept(this, setDescriptionMethod, new Object[]{description},null,  this.$$_hibernate_interceptor);
    }

    public ProcessRef getSource() {
        return (ProcessRef) intercept(this, getSourceMethod, new Object[0],null,  this.$$_hibernate_interceptor);
    }

    public Plan setId(Long id) {
        return (Plan) intercept(this, setIdMethod, new Object[]{id},null,  this.$$_hibernate_interceptor);
    }

    public Plan setSource(ProcessRef source) {
        return (Plan) intercept(this, setSourceMethod, new Object[]{source},null,  this.$$_hibernate_interceptor);
    }

    protected boolean canEqual(Object other) {
        return (Boolean) intercept(this, canEqualMethod, new Object[]{other},false,  this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        // Java serialization calls writeReplace, so serializing this proxy writes whatever
        // substitute the interceptor returns.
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
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged;
        // returning RuntimeException lets callers write throw rethrow(...) to end their path.
        throw (T) thrown;
    }
}
