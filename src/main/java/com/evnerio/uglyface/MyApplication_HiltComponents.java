/*
 * Defines the Dagger component tree for the application. It has a @Singleton root and nested
 * subcomponents for the activity-retained, activity, ViewModel, fragment, view, view-with-fragment
 * and service lifetimes. A parent reaches each child through a small builder module: its
 * subcomponents attribute installs the child, and its @Binds method exposes the child's Builder
 * under Hilt's builder type. Subcomponents inherit their ancestors' bindings, so the app modules
 * listed on the root are visible throughout the tree. The injector and entry-point interfaces a
 * component implements decide which classes it can inject and what Hilt's managers can pull from
 * it.
 */
package com.evnerio.uglyface;

import com.evnerio.uglyface.di.AppModule;
import com.evnerio.uglyface.di.CoroutinesDispatchersModule;
import com.evnerio.uglyface.di.CoroutinesScopesModule;
import com.evnerio.uglyface.di.DatabaseModule;
import com.evnerio.uglyface.di.NetworkModule;
import com.evnerio.uglyface.ui.CameraTestFragment_GeneratedInjector;
import com.evnerio.uglyface.ui.FakeFragment_GeneratedInjector;
import com.evnerio.uglyface.ui.MainActivity_GeneratedInjector;
import com.evnerio.uglyface.ui.collection.CollectionFragment_GeneratedInjector;
import com.evnerio.uglyface.ui.collection.child.ChildCollectionFragment_GeneratedInjector;
import com.evnerio.uglyface.ui.collection.preview.PreviewCollectionFragment_GeneratedInjector;
import com.evnerio.uglyface.ui.dialog.delete.DeleteDialog_GeneratedInjector;
import com.evnerio.uglyface.ui.dialog.delete.WatchAdsDialog_GeneratedInjector;
import com.evnerio.uglyface.ui.discover.DiscoverFragment_GeneratedInjector;
import com.evnerio.uglyface.ui.discover.child.ChildDiscoverFragment_GeneratedInjector;
import com.evnerio.uglyface.ui.discover.preview.PreviewDiscoverFragment_GeneratedInjector;
import com.evnerio.uglyface.ui.effect.EffectFragment_GeneratedInjector;
import com.evnerio.uglyface.ui.effect.bottom_effect.ChildBottomEffectFragment_GeneratedInjector;
import com.evnerio.uglyface.ui.search.SearchEffectBottomSheetFragment_GeneratedInjector;
import com.evnerio.uglyface.ui.search.child.ChildSearchEffectBottomSheetFragment_GeneratedInjector;
import com.evnerio.uglyface.ui.splash.SplashFragment_GeneratedInjector;
import com.evnerio.uglyface.viewmodel.ChildBottomEffectViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.ChildCollectionViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.ChildDiscoverViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.ChildSearchEffectBottomSheetViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.CollectionViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.DeleteDialogViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.DiscoverViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.EffectViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.MainViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.PreviewCollectionViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.PreviewDiscoverViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.ResultEffectViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.SearchEffectBottomSheetViewModel_HiltModules;
import com.evnerio.uglyface.viewmodel.WatchAdsDialogViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import javax.inject.Singleton;

public final class MyApplication_HiltComponents {
  /**
   * The private constructor keeps this holder from being instantiated, so only its nested types
   * are used.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * Root of the tree: each scoped binding in these modules gets one instance per SingletonC. Only
   * ActivityRetainedCBuilderModule and ServiceCBuilderModule add children here, so
   * ActivityRetainedC and ServiceC are its direct subcomponents. Implementing
   * MyApplication_GeneratedInjector makes injectMyApplication a members-injection method. The
   * entry points let Hilt's managers fetch the retained and service builders from this component.
   */
  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CoroutinesDispatchersModule.class,
          CoroutinesScopesModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ChildBottomEffectViewModel_HiltModules.KeyModule.class,
          ChildCollectionViewModel_HiltModules.KeyModule.class,
          ChildDiscoverViewModel_HiltModules.KeyModule.class,
          ChildSearchEffectBottomSheetViewModel_HiltModules.KeyModule.class,
          CollectionViewModel_HiltModules.KeyModule.class,
          DeleteDialogViewModel_HiltModules.KeyModule.class,
          DiscoverViewModel_HiltModules.KeyModule.class,
          EffectViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PreviewCollectionViewModel_HiltModules.KeyModule.class,
          PreviewDiscoverViewModel_HiltModules.KeyModule.class,
          ResultEffectViewModel_HiltModules.KeyModule.class,
          SearchEffectBottomSheetViewModel_HiltModules.KeyModule.class,
          WatchAdsDialogViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this builder as ActivityRetainedComponentBuilder, the
    // type requested from SingletonC.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component under ActivityRetainedC. MainActivity_GeneratedInjector is the only
   * activity injector it implements, so MainActivity is the only activity it can inject.
   * FragmentCBuilderModule and ViewCBuilderModule make FragmentC and ViewC its children.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ChildBottomEffectViewModel_HiltModules.BindsModule.class,
          ChildCollectionViewModel_HiltModules.BindsModule.class,
          ChildDiscoverViewModel_HiltModules.BindsModule.class,
          ChildSearchEffectBottomSheetViewModel_HiltModules.BindsModule.class,
          CollectionViewModel_HiltModules.BindsModule.class,
          DeleteDialogViewModel_HiltModules.BindsModule.class,
          DiscoverViewModel_HiltModules.BindsModule.class,
          EffectViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PreviewCollectionViewModel_HiltModules.BindsModule.class,
          PreviewDiscoverViewModel_HiltModules.BindsModule.class,
          ResultEffectViewModel_HiltModules.BindsModule.class,
          SearchEffectBottomSheetViewModel_HiltModules.BindsModule.class,
          WatchAdsDialogViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements CameraTestFragment_GeneratedInjector,
      FakeFragment_GeneratedInjector,
      CollectionFragment_GeneratedInjector,
      ChildCollectionFragment_GeneratedInjector,
      PreviewCollectionFragment_GeneratedInjector,
      DeleteDialog_GeneratedInjector,
      WatchAdsDialog_GeneratedInjector,
      DiscoverFragment_GeneratedInjector,
      ChildDiscoverFragment_GeneratedInjector,
      PreviewDiscoverFragment_GeneratedInjector,
      EffectFragment_GeneratedInjector,
      ChildBottomEffectFragment_GeneratedInjector,
      SearchEffectBottomSheetFragment_GeneratedInjector,
      ChildSearchEffectBottomSheetFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules of its own, so everything it provides comes from ActivityC
   * and its ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Direct child of SingletonC, outside the activity branch, so a service sees singleton bindings
   * only, never activity, fragment or ViewModel ones.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * ActivityC includes this module, which is what makes FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases Dagger's builder to Hilt's FragmentComponentBuilder type so
     * FragmentComponentBuilderEntryPoint on ActivityC can return it. Without this binding, that
     * request would have no provider and the graph would fail to build.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, so ViewModelC is its child rather than ActivityC's.
   */
  @Module(
      subcomponents = {
          ViewModelC.class
      }
  )
  interface ViewModelCBuilderModule {
    // The binding lives in ActivityRetainedC, so a ViewModelC built from it inherits retained and
    // singleton bindings.
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, so each ActivityC is built from one retained component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Satisfies ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Included by ActivityC.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Satisfies ViewComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Included by FragmentC, which is why ViewWithFragmentC can see fragment bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Satisfies ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Included by SingletonC; this is the only path from the root into the activity and ViewModel
   * branch.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Satisfies the retained builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included by SingletonC, placing ServiceC beside ActivityRetainedC rather than under it.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Satisfies ServiceComponentBuilderEntryPoint, which SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
