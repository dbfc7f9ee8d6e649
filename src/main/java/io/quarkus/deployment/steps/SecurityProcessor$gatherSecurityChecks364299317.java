/*
 * Registers security checks for the constructors and intercept methods of four interceptor
 * classes. deploy_0 first creates eight SecurityCheck objects, two each from rolesAllowed,
 * permitAll, authenticated and denyAll, and stores them under proxykey89 to proxykey96. It then
 * stores a new storage builder under proxykey98. Each addMethod call reads that one builder back
 * and binds a class name, a method name, a parameter-type list and a check to it, so all eight
 * registrations collect in the same builder. create runs last, on that builder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.security.runtime.SecurityCheckRecorder;
import io.quarkus.security.spi.runtime.SecurityCheck;

public class SecurityProcessor$gatherSecurityChecks364299317 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SecurityProcessor.gatherSecurityChecks");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext,Object[] methodParam) {
        SecurityCheckRecorder securityCheckRecorder = new SecurityCheckRecorder();
        // Each rolesAllowed call gets its own one-element role array, so the init check and the
        // intercept check are separate objects even though their contents are equal.
        String[] rolesAllowedInitRoles = new String[1];
        rolesAllowedInitRoles[0] = "";
        SecurityCheck rolesAllowedInitCheck = securityCheckRecorder.rolesAllowed(rolesAllowedInitRoles);
        startupContext.putValue("proxykey89", rolesAllowedInitCheck);
        String[] rolesAllowedInterceptRoles = new String[1];
        rolesAllowedInterceptRoles[0] = "";
        SecurityCheck rolesAllowedInterceptCheck = securityCheckRecorder.rolesAllowed(rolesAllowedInterceptRoles);
        startupContext.putValue("proxykey90", rolesAllowedInterceptCheck);
        // permitAll, authenticated and denyAll are each called twice, giving one check for the
        // <init> entry and one for the intercept entry, each under its own key.
        SecurityCheck permitAllInitCheck = securityCheckRecorder.permitAll();
        startupContext.putValue("proxykey91", permitAllInitCheck);
        SecurityCheck permitAllInterceptCheck = securityCheckRecorder.permitAll();
        startupContext.putValue("proxykey92", permitAllInterceptCheck);
        SecurityCheck authenticatedInitCheck = securityCheckRecorder.authenticated();
        startupContext.putValue("proxykey93", authenticatedInitCheck);
        SecurityCheck authenticatedInterceptCheck = securityCheckRecorder.authenticated();
        startupContext.putValue("proxykey94", authenticatedInterceptCheck);
        SecurityCheck denyAllInitCheck = securityCheckRecorder.denyAll();
        startupContext.putValue("proxykey95", denyAllInitCheck);
        SecurityCheck denyAllInterceptCheck = securityCheckRecorder.denyAll();
        startupContext.putValue("proxykey96", denyAllInterceptCheck);
        // The builder must be stored before any addMethod call, because each registration fetches
        // it by proxykey98 instead of using this local variable.
        RuntimeValue storageBuilder = securityCheckRecorder.newBuilder();
        startupContext.putValue("proxykey98", storageBuilder);
        // A zero-length type array stands for a method with no parameters; every <init> entry uses
        // one.
        String[] permitAllInitParams = new String[0];
        RuntimeValue permitAllInitBuilder = (RuntimeValue)startupContext.getValue("proxykey98");
        // Reads back the check stored under proxykey91; the key chosen decides which check guards
        // which method, so a swapped key would attach the wrong rule.
        SecurityCheck permitAllInitValue = (SecurityCheck)startupContext.getValue("proxykey91");
        securityCheckRecorder.addMethod(permitAllInitBuilder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "<init>", permitAllInitParams, permitAllInitValue);
        String[] permitAllInterceptParams = new String[1];
        // Every intercept entry takes one parameter, given by its type name
        // javax.interceptor.InvocationContext.
        permitAllInterceptParams[0] = "javax.interceptor.InvocationContext";
        RuntimeValue permitAllInterceptBuilder = (RuntimeValue)startupContext.getValue("proxykey98");
        SecurityCheck permitAllInterceptValue = (SecurityCheck)startupContext.getValue("proxykey92");
        securityCheckRecorder.addMethod(permitAllInterceptBuilder, "io.quarkus.security.runtime.interceptor.PermitAllInterceptor", "intercept", permitAllInterceptParams, permitAllInterceptValue);
        String[] rolesAllowedInterceptParams = new String[1];
        rolesAllowedInterceptParams[0] = "javax.interceptor.InvocationContext";
        RuntimeValue rolesAllowedInterceptBuilder = (RuntimeValue)startupContext.getValue("proxykey98");
        SecurityCheck rolesAllowedInterceptValue = (SecurityCheck)startupContext.getValue("proxykey90");
        // RolesAllowedInterceptor's intercept gets the proxykey90 check, and its <init> gets the
        // separate proxykey89 check at the end.
        securityCheckRecorder.addMethod(rolesAllowedInterceptBuilder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "intercept", rolesAllowedInterceptParams, rolesAllowedInterceptValue);
        String[] authenticatedInitParams = new String[0];
        RuntimeValue authenticatedInitBuilder = (RuntimeValue)startupContext.getValue("proxykey98");
        SecurityCheck authenticatedInitValue = (SecurityCheck)startupContext.getValue("proxykey93");
        securityCheckRecorder.addMethod(authenticatedInitBuilder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "<init>", authenticatedInitParams, authenticatedInitValue);
        String[] authenticatedInterceptParams = new String[1];
        authenticatedInterceptParams[0] = "javax.interceptor.InvocationContext";
        RuntimeValue authenticatedInterceptBuilder = (RuntimeValue)startupContext.getValue("proxykey98");
        SecurityCheck authenticatedInterceptValue = (SecurityCheck)startupContext.getValue("proxykey94");
        securityCheckRecorder.addMethod(authenticatedInterceptBuilder, "io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor", "intercept", authenticatedInterceptParams, authenticatedInterceptValue);
        String[] denyAllInitParams = new String[0];
        RuntimeValue denyAllInitBuilder = (RuntimeValue)startupContext.getValue("proxykey98");
        SecurityCheck denyAllInitValue = (SecurityCheck)startupContext.getValue("proxykey95");
        securityCheckRecorder.addMethod(denyAllInitBuilder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "<init>", denyAllInitParams, denyAllInitValue);
        String[] denyAllInterceptParams = new String[1];
        denyAllInterceptParams[0] = "javax.interceptor.InvocationContext";
        RuntimeValue denyAllInterceptBuilder = (RuntimeValue)startupContext.getValue("proxykey98");
        SecurityCheck denyAllInterceptValue = (SecurityCheck)startupContext.getValue("proxykey96");
        securityCheckRecorder.addMethod(denyAllInterceptBuilder, "io.quarkus.security.runtime.interceptor.DenyAllInterceptor", "intercept", denyAllInterceptParams, denyAllInterceptValue);
        String[] rolesAllowedInitParams = new String[0];
        RuntimeValue rolesAllowedInitBuilder = (RuntimeValue)startupContext.getValue("proxykey98");
        SecurityCheck rolesAllowedInitValue = (SecurityCheck)startupContext.getValue("proxykey89");
        // The RolesAllowedInterceptor <init> entry is registered last of the eight.
        securityCheckRecorder.addMethod(rolesAllowedInitBuilder, "io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor", "<init>", rolesAllowedInitParams, rolesAllowedInitValue);
        // This must stay after every addMethod so that the builder it receives already holds all
        // eight entries.
        securityCheckRecorder.create((RuntimeValue)startupContext.getValue("proxykey98"));

    }
    public Object[] $quarkus$createArray() {
        return new Object[]{
        };
    }
}
