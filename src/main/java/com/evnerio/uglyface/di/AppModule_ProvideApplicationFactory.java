/*
 * Dagger factory that supplies MyApplication by asking AppModule to derive it from a Context.
 * get() pulls a Context from the injected provider on each call and passes it to the static
 * provideApplication, which can also be called directly.
 */
package com.evnerio.uglyface.di;

import android.content.Context;

import com.evnerio.uglyface.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideApplicationFactory implements Factory<MyApplication> {
  private final Provider<Context> appContextProvider;

  public AppModule_ProvideApplicationFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MyApplication get() {
    // This class caches nothing, so each call resolves the Context and calls the module again.
    return provideApplication(appContextProvider.get());
  }

  public static AppModule_ProvideApplicationFactory create(Provider<Context> appContextProvider) {
    return new AppModule_ProvideApplicationFactory(appContextProvider);
  }

  public static MyApplication provideApplication(Context appContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so null
    // never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApplication(appContext));
  }
}
