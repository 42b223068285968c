/*
 * Assembles the exported Koin module list: three of its modules are empty, the coroutine module
 * publishes the standard dispatchers and an application-wide supervisor scope under Dispatcher
 * qualifiers, and the library module adds the shared helpers and one DIComponent.
 */
package com.sysara.basedevgoogle.commons.koin

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.qualifier.named
import org.koin.dsl.module
import unnamed.ModuleRegistrar

private val viewModelModules = module { }

private val utilsModule = module { }

// Created eagerly but never used
private val applicationScope = CoroutineScope(SupervisorJob())

private val apiModule = module { }

/**
 * The library's definitions: InternetManager, SharedPreferenceUtils and the ads classes
 * (ModuleRegistrar cases 3, 4 and 6), plus the DIComponent that Java-style callers inject.
 */
private val libraryModule = module {
    ModuleRegistrar(3).invoke(this)
    ModuleRegistrar(4).invoke(this)
    ModuleRegistrar(6).invoke(this)
    // Declared as single, so every injection gets the same DIComponent.
    single { DIComponent() }
}

private val coroutineModule = module {
    single(named(Dispatcher.Main)) { Dispatchers.Main }
    single(named(Dispatcher.IO)) { Dispatchers.IO }
    single(named(Dispatcher.Default)) { Dispatchers.Default }
    single(named(Dispatcher.Unconfined)) { Dispatchers.Unconfined }
    // One shared scope with a SupervisorJob, so one failing child coroutine does not cancel the
    // others.
    single(named(Dispatcher.ApplicationScope)) {
        CoroutineScope(
            SupervisorJob()
        )
    }
   }

val modules = listOf(
    utilsModule,
    viewModelModules,
    apiModule,
    coroutineModule,
    libraryModule,
)

enum class Dispatcher {
    Main,
    Default,
    Unconfined,
    IO,
    ApplicationScope,
}
