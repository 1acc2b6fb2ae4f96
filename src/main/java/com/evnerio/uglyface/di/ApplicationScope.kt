package com.evnerio.uglyface.di

import javax.inject.Qualifier

/** The application-wide CoroutineScope that MainRepository works in. */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
