/*
 * Builds one Koin module when the class loads and registers HomeController in it as a root-scope
 * singleton. getAppModule returns that module to whatever starts Koin. The controller's Context is
 * looked up in the Koin scope only when the controller is first requested, so a Context must
 * already be declared there by then.
 */
package com.ralneno.aiyizhiboapp.vcamxc.data.di;

import android.content.Context;

import com.ralneno.aiyizhiboapp.vcamxc.modules.home.controllers.HomeController;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;

import java.util.Collections;

import kotlin.jvm.internal.Reflection;

/**
 * The virtual camera's Koin module: one HomeController for the app, made with the app's context.
 */
public final class AppModuleKt {
    private static final Module appModule = new Module(false);

    static {
        // The definition has kind Singleton and is wrapped in a SingleInstanceFactory. The
        // creation lambda therefore runs on the first get only, and every later get returns the
        // same controller. It takes no qualifier and no secondary types.
        BeanDefinition<HomeController> definition = new BeanDefinition<>(
                ScopeRegistry.Companion.getRootScopeQualifier(),
                Reflection.getOrCreateKotlinClass(HomeController.class),
                null,
                (scope, parameters) -> new HomeController((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)),
                Kind.Singleton,
                Collections.emptyList());
        SingleInstanceFactory<HomeController> factory = new SingleInstanceFactory<>(definition);
        // Indexing the factory by its primary type is what lets HomeController be resolved.
        // Without this step the module would be empty.
        appModule.indexPrimaryType(factory);
    }

    public static Module getAppModule() {
        return appModule;
    }
}
